/*
 * Full-screen image viewer that hands a list of image URLs from the launching intent to a Banner
 * widget. Both factory methods store the list under the "object" key that initView reads, and any
 * RxEvent delivered on the main thread closes the screen.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.data.entity.RxEvent;
import com.raltevex.school.teacher.ui.widget.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;

    @Override
    protected boolean getNeedEventBus() {
        // Returning true opts this screen into the event bus so the RxEvent subscriber below can
        // receive posted events.
        return true;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_space_img_detail;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ArrayList<String> list = getIntent().getStringArrayListExtra("object");
        banner.setImage(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RxEvent(RxEvent event) {
        finish();
    }

    public static Intent createIntentForList(Context context, List<String> imgList) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        // The cast requires the caller to pass an ArrayList; any other List type fails here with a
        // ClassCastException.
        intent.putStringArrayListExtra("object", (ArrayList<String>) imgList);
        return intent;
    }

    public static Intent createIntentForImage(Context context, String imgUrl) {
        List<String> list = new ArrayList<>();
        list.add(imgUrl);
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putStringArrayListExtra("object", (ArrayList<String>) list);
        return intent;
    }
}

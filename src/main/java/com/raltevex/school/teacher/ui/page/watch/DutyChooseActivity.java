/*
 * Offers two duty entries and opens the duty index route for whichever is tapped, passing a title
 * and a type. The ll_duty_participate row sends type 2 and the ll_duty_statistics row sends type
 * 1.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;

public class DutyChooseActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_duty_choose;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bound title view gets a fixed literal rather than a string resource.
        mTvTitle.setText("选择角色");
    }


    @OnClick({R.id.ll_duty_participate, R.id.ll_duty_statistics})
    public void clickView(View view) {
        // Both rows share this one handler and are told apart only by view id.
        switch (view.getId()) {
            case R.id.ll_duty_participate://我参与的值班
                ARouter.getInstance().build("/app/DutyIndexActivity")
                        .withString("title", "我参与的值班").withInt("type", 2).navigation();
                break;
            case R.id.ll_duty_statistics://全校值班
                ARouter.getInstance().build("/app/DutyIndexActivity")
                        .withString("title", "全校值班").withInt("type", 1).navigation();
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }

}

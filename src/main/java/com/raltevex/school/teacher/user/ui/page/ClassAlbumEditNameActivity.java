/*
 * Lets the user edit the name of one album item and saves it through the presenter, choosing the
 * video or image update call from the media type passed in. initView fills the text field with the
 * current name and installs the input filters; clickView handles back, clear and save. When doSuc
 * receives 1, it posts an AlbumEditEvent carrying the received URL and the typed text, which the
 * detail screen uses to update its entry, and then closes.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.MaxTextLengthFilter;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.R2;
import com.raltevex.school.teacher.user.data.entity.event.AlbumEditEvent;
import com.raltevex.school.teacher.user.ui.contract.ClassAlbumDetailContract;
import com.raltevex.school.teacher.user.ui.presenter.ClassAlbumDetailPresenter;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:班级相册大图编辑名字
 */
@Route(path = "/user/ClassAlbumEditNameActivity")
public class ClassAlbumEditNameActivity extends MvpActivity<ClassAlbumDetailContract.Presenter, ClassAlbumDetailContract.MvpView>
        implements ClassAlbumDetailContract.MvpView {

    @BindView(R2.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R2.id.tv_right)
    TextView mTvRight;
    @BindView(R2.id.et_container)
    EditText mEtContainer;

    @Autowired(name = "id")
    public String mCurrentID;
    @Autowired(name = "name")
    public String mCurrentName;
    @Autowired(name = "type")
    public int mType;
    @Autowired(name = "url")
    public String mUrl;
    @Autowired(name = "grade_id")
    public String mGradeId;
    @Autowired(name = "classes_id")
    public String mClassId;
    @Autowired(name = "album_media_type")
    public int mMediaType;

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.user_class_album_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mTvTitle.setText("编辑名称");
        mTvRight.setText("保存");
        Log.e("type_info", mType + "---");
        // inject sets the name to null when the extra is absent; this turns it into empty text for
        // the field.
        if (mCurrentName == null) mCurrentName = "";
        mEtContainer.setText(mCurrentName);

        //定义表情规则  黑名单0x1F000-0x1F7FF,0x2600-0x27FF
        InputFilter filter = new InputFilter() {
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                // find() rejects the whole inserted chunk if any character matches, so pasting
                // text that contains one emoji drops all of it. Returning null keeps the input
                // unchanged, per the InputFilter contract.
                if (emoji.matcher(charSequence).find()) {
                    ToastHelper.show(getApplicationContext(), "不支持输入表情");
                    return "";
                } else {
                    return null;
                }
            }
        };

        // Filters run in array order, so emoji rejection happens before the filter built with a
        // limit of 80 sees the text.
        mEtContainer.setFilters(new InputFilter[]{filter, new MaxTextLengthFilter(getApplicationContext(), 80)});
    }

    @OnClick({R2.id.tv_title_back, R2.id.tv_right, R2.id.iv_clean})
    public void clickView(View view) {

        int id = view.getId();
        if (id == R.id.tv_title_back) {
            finish();
        } else if (id == R.id.iv_clean) {
            mEtContainer.setText("");
        } else if (id == R.id.tv_right) {
            // Empty input is refused with a toast, and no request is sent.
            if (TextUtils.isEmpty(mEtContainer.getText().toString())) {
                ToastHelper.show(this, "请输入名称!");
                return;
            }

            // Media type 9 takes the video update; any other value, including the default 0, takes
            // the image update.
            if(mMediaType == 9){
                mvpPresenter.updateClassVideo(mGradeId, mClassId, mCurrentID, mType, mEtContainer.getText().toString().trim());
            }else{
                mvpPresenter.updateClassImage(mGradeId, mClassId, mCurrentID, mType, mEtContainer.getText().toString().trim());
            }
        }
    }

    @Override
    protected ClassAlbumDetailContract.Presenter createPresenter() {
        return new ClassAlbumDetailPresenter();
    }

    /**
     * This screen shows no loading dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only a result of 1 posts the edit event and closes the screen; any other value leaves it
     * open. The event carries the untrimmed text, while the request was sent the trimmed text.
     */
    @Override
    public void doSuc(int index) {
        if (index != 1) return;
        EventBus.getDefault().post(new AlbumEditEvent(mUrl, mEtContainer.getText().toString()));
        finish();
    }

    @Override
    public void doFail(String message) {

    }
}

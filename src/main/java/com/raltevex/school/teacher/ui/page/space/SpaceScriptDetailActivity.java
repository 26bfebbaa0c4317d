/*
 * Shows one comment in full with its author's name and avatar, plus a delete action when type is
 * 1. The entity and type arrive through the "object" and "type" autowired fields. initView fills
 * the header from them and asks the presenter for the detail, which comes back in setCommentInfo.
 * Confirming delete calls the presenter, and deleteSuc posts a SpaceEvent so subscribed lists
 * reload before the screen closes.
 */
package com.raltevex.school.teacher.ui.page.space;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.widget.CircleImageView;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.MyAlertDialog;
import com.raltevex.school.teacher.data.entity.CommentEntity;
import com.raltevex.school.teacher.data.entity.event.SpaceEvent;
import com.raltevex.school.teacher.ui.contract.space.SpaceDetailContract;
import com.raltevex.school.teacher.ui.presenter.space.SpaceDetailPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/SpaceScriptDetailActivity")
public class SpaceScriptDetailActivity extends MvpActivity<SpaceDetailContract.Presenter, SpaceDetailContract.MvpView> implements SpaceDetailContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_teacher_head)
    CircleImageView ivTeacherHead;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @Autowired(name = "object")
    CommentEntity commentEntity;
    /**
     * 1 means the user's own space, 2 a teacher's post and any other value a student's post, as
     * initView branches on it; SpaceIndexActivity passes 2 or 3.
     */
    @Autowired(name = "type")
    int type;


    @Override
    public void setImageUrlList(List<String> urlList) {
    }

    @Override
    public void showLoading() {

    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(R.string.details);
        visible(tvRight);
        // The right-hand action reads "delete" only for type 1; other types get empty text.
        tvRight.setText(type==1?getString(R.string.delete):"");
        tvRight.setTextColor(getResources().getColor(R.color.main_blue));
        TeacherEntity entity = UserManager.getInstance().getTeacherEntity(this);
        // Type 1 takes the name from the signed-in teacher and does not read commentEntity here;
        // other types need a non-null commentEntity.
        tvTeacherName.setText(type==1?entity.getName():commentEntity.getName());
        if(type==1){
            //我的空间
            ImageHelper.loadTeacherAvatar(ivTeacherHead,entity.getId(), R.mipmap.portrait_man);
        }else if(type==2){
            //家校空间 老师
            ImageHelper.loadTeacherAvatar(ivTeacherHead,commentEntity.getUserId(), R.mipmap.portrait_man);
        }else{
            //家校空间 学生
            ImageHelper.loadStudentAvatar(ivTeacherHead,commentEntity.getUserId(), R.mipmap.portrait_boy);
        }
        // The presenter receives the whole intent and answers through setCommentInfo; failures go
        // to doFail.
        mvpPresenter.getSpaceDetail(getIntent());
    }

    @Override
    protected SpaceDetailContract.Presenter createPresenter() {
        return new SpaceDetailPresenter();
    }

    @Override
    public void setCommentInfo(CommentEntity entity) {
        tvContent.setText(entity.getText());
        // Drops the first five characters of the creation time; a string shorter than five
        // characters throws StringIndexOutOfBoundsException.
        tvTime.setText(entity.getCreateTime().substring(5));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void deleteSuc() {
        // Posted before finish, so SpaceIndexActivity, subscribed on the main thread, refreshes
        // its list.
        EventBus.getDefault().post(new SpaceEvent());
        ToastHelper.show(this,getString(R.string.tip_delete_suc));
        finish();
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_space_script_detail;
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                new MyAlertDialog(this).builder()
                        .setTitle(getString(R.string.confirm_delete))
                        .setMsg(getString(R.string.tip_delete_space))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), v -> mvpPresenter.deleteDetail(getIntent())).show();
                break;
        }
    }
}

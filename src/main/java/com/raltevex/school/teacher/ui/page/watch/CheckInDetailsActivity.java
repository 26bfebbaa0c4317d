/*
 * Shows the sign-in state of one duty. initView writes the date and time range from the extras
 * into the header, then asks the presenter for the duty by "id" and "duty_date". doSuc fills three
 * sections (signed in, not signed in, late). Each section goes through show, which turns the
 * server's member beans into MemberEntity rows and puts them in a five-column grid with the count
 * in its title.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.data.entity.DutyInfoEntity;
import com.raltevex.school.teacher.data.entity.MemberEntity;
import com.raltevex.school.teacher.ui.adapter.CheckInMemberAdapter;
import com.raltevex.school.teacher.ui.contract.watch.SingInInfoContract;
import com.raltevex.school.teacher.ui.presenter.watch.SingInInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到详情: who of a duty ("id" = duty arrangement, "duty_date") has signed in, who has not and who
 * came late.
 */
@Route(path = "/app/CheckInDetailsActivity")
public class CheckInDetailsActivity extends MvpActivity<SingInInfoContract.Presenter, SingInInfoContract.MvpView>
        implements SingInInfoContract.MvpView {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_check_in_details;
    }

    @Override
    protected SingInInfoContract.Presenter createPresenter() {
        return new SingInInfoPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_back)).setText("签到详情");
        ((TextView) findViewById(R.id.tv_duty_time)).setText(getIntent().getStringExtra("duty_date") + " "
                + getIntent().getStringExtra("duty_start") + "-" + getIntent().getStringExtra("duty_end"));
        // The duty is looked up by its arrangement id together with the date, both taken unchanged
        // from the extras.
        mvpPresenter.findDutyInfoById(getIntent().getStringExtra("id"), getIntent().getStringExtra("duty_date"));
    }

    @Override
    public void doSuc(DutyInfoEntity data) {
        // A null result leaves all three sections as the layout defines them.
        if (data == null) {
            return;
        }
        show(R.id.tv_sign_in_has, R.id.rv_sign_in_has, "已签到", data.getSIGN_IN_HAS_NAME());
        show(R.id.tv_sign_in_not, R.id.rv_sign_in_not, "未签到", data.getSIGN_IN_NOT_NAME());
        show(R.id.tv_sign_in_late, R.id.rv_sign_in_late, "迟到", data.getSIGN_IN_LATE_NAME());
    }

    /**
     * Builds a fresh list on every call, so a null member list gives an empty grid titled, for
     * example, "未签到(0)"; three late members give "迟到(3)" and three cells in the first row of five.
     */
    private void show(int titleId, int listId, String title, List<DutyInfoEntity.MemberBean> members) {
        List<MemberEntity> list = new ArrayList<>();
        if (members != null) {
            for (DutyInfoEntity.MemberBean bean : members) {
                list.add(new MemberEntity(bean.getTeacherName(), bean.getTeacherId()));
            }
        }
        ((TextView) findViewById(titleId)).setText(title + "(" + list.size() + ")");
        RecyclerView rv = findViewById(listId);
        // A new layout manager and adapter are set on each call, replacing whatever the list
        // showed before.
        rv.setLayoutManager(new GridLayoutManager(this, 5));
        rv.setAdapter(new CheckInMemberAdapter(list));
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showLoading() {
        // The running dialog stays up while the duty query is in flight.
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}

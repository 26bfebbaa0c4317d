/*
 * Shows, for one activity, either who signed up, asked for leave or leads check-in, or who has and
 * has not checked in, as titled member groups in a vertical list. initView reads the activity id
 * and page type from the launching intent, sets the title, attaches a RegistrationAdapter over
 * mDataList and asks the presenter for the records. The presenter answers through onSuccess or
 * onFail. onSuccess fills that same list, and the rows appear once the adapter is notified.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.MemberEntity;
import com.raltevex.school.teacher.data.entity.RegistrationInfoData;
import com.raltevex.school.teacher.data.entity.SignUpEntity;
import com.raltevex.school.teacher.data.entity.request.RegistrationRequest;
import com.raltevex.school.teacher.ui.adapter.RegistrationAdapter;
import com.raltevex.school.teacher.ui.contract.party_building.RegistrationListContract;
import com.raltevex.school.teacher.ui.presenter.party_building.RegistrationListPresenter;

import java.util.ArrayList;
import java.util.List;

public class RegistrationListActivity extends MvpActivity<RegistrationListContract.Presenter,RegistrationListContract.MvpView>
        implements RegistrationListContract.MvpView {

   /**
    * Values expected in the "type" intent extra; only SIGN_UP is tested in this class, so CHECK_IN
    * or any other value gets the check-in titles and grouping.
    */
   public static final int SIGN_UP=1;
    public static final int CHECK_IN=2;
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;

    @Override
    protected RegistrationListContract.Presenter createPresenter() {
        return new RegistrationListPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_registration_list;
    }
    @BindView(R.id.rv_situation_view)
    RecyclerView mRvSituationView;

    private String mActivityId;
    private int mPageType;
    /**
     * Starts empty and is handed to the adapter in initView; only onSuccess adds groups to it.
     */
    private List<RegistrationInfoData> mDataList=new ArrayList<>();
    private RegistrationAdapter mAdapter;
    @Override
    protected void initView(Bundle savedInstanceState) {
        mActivityId=getIntent().getStringExtra("id");
        // A missing extra yields -1, which is not SIGN_UP, so the page falls back to the check-in
        // title and grouping.
        mPageType=getIntent().getIntExtra("type",-1);
        if (mPageType==SIGN_UP)
            tvTitleName.setText("报名情况");
        else
            tvTitleName.setText("签到情况");
        mRvSituationView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new RegistrationAdapter(mDataList);
        mRvSituationView.setAdapter(mAdapter);
        // Sends one request with a fixed Pager(1, 100) for this activity id; no later pages are
        // requested, and the result arrives in onSuccess or onFail.
        mvpPresenter.getList(new RegistrationRequest(mActivityId,new Pager(1,100)));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onFail(Throwable reason) {
        // Errors go to the base class's default handling, and no groups are added, so the list
        // stays empty.
        defOnError(reason);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(SignUpEntity data) {
        // Sign-up page: three groups are added in a fixed order, and each user is tested against
        // each flag separately, so one user can appear in several groups or in none.
        if (mPageType==SIGN_UP){
            RegistrationInfoData data1=new RegistrationInfoData();
            data1.title="报名人数";
            data1.memberList=new ArrayList<>();
            mDataList.add(data1);
            RegistrationInfoData data2=new RegistrationInfoData();
            data2.title="请假人数";
            data2.memberList=new ArrayList<>();
            mDataList.add(data2);
            RegistrationInfoData data3=new RegistrationInfoData();
            data3.title="签到负责人";
            data3.memberList=new ArrayList<>();
            mDataList.add(data3);
            for (SignUpEntity.XwDjActivityUsersBean u :data.getXwDjActivityUsers()){
                if (u.getIsSignUp()==1) {
                    MemberEntity m = new MemberEntity();
                    m.setAvatar(u.getActivityUserId());
                    m.setName(u.getName());
                    data1.memberList.add(m);
                }
                if (u.getIsVacate()==1) {
                    MemberEntity m = new MemberEntity();
                    m.setAvatar(u.getActivityUserId());
                    m.setName(u.getName());
                    data2.memberList.add(m);
                }
                if (u.getIsSignInLeader()==1) {
                    MemberEntity m = new MemberEntity();
                    m.setAvatar(u.getActivityUserId());
                    m.setName(u.getName());
                    data3.memberList.add(m);
                }
            }
        }else{
            RegistrationInfoData data1=new RegistrationInfoData();
            data1.title="已签到人数";
            data1.memberList=new ArrayList<>();
            mDataList.add(data1);
            RegistrationInfoData data2=new RegistrationInfoData();
            data2.title="未签到人数";
            data2.memberList=new ArrayList<>();
            mDataList.add(data2);
            // Check-in page: every user lands in exactly one of the two groups, because anyone
            // whose isSignIn is not 1 counts as not checked in; users with isSignIn 1, 0 and 2
            // give groups of one and two.
            for (SignUpEntity.XwDjActivityUsersBean u :data.getXwDjActivityUsers()){
                MemberEntity m=new MemberEntity();
                m.setAvatar(u.getActivityUserId());
                m.setName(u.getName());
                if (u.getIsSignIn()==1)
                    data1.memberList.add(m);
                else
                    data2.memberList.add(m);
            }
        }
        // Needed because mDataList was changed outside the adapter; without it the newly added
        // groups do not show.
        mAdapter.notifyDataSetChanged();
    }
}

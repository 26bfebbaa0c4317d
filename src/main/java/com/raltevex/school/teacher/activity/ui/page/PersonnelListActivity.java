/*
 * Lets the user pick people for an item, starting from those the server marks as signed up, and
 * returns the picks to the caller. initView reads classId and itemId from the launching Intent and
 * asks the presenter for the list. getPersonnelSuc pre-selects the entries whose isSignUp is 1,
 * and both row taps and the all toggle flip each entry's selected flag while keeping signUpList in
 * step. checkCount rebuilds the counter text and the all icon from the adapter data. Confirm
 * returns itemId, the incoming position and signUpList as RESULT_OK, then finishes.
 */
package com.raltevex.school.teacher.activity.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.activity.R;
import com.raltevex.school.teacher.activity.data.entity.PersonnelEntity;
import com.raltevex.school.teacher.activity.data.entity.request.PersonnelRequest;
import com.raltevex.school.teacher.activity.ui.adapter.PersonnelAdapter;
import com.raltevex.school.teacher.activity.ui.contract.PersonnelListContract;
import com.raltevex.school.teacher.activity.ui.presenter.PersonnelListPresenter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 人员列表
 */
public class PersonnelListActivity extends MvpActivity<PersonnelListPresenter, PersonnelListContract.MvpView> implements PersonnelListContract.MvpView {
    private PersonnelAdapter adapter;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    /**
     * Read from the launching Intent, sent with the request, and echoed back in the result.
     */
    private String itemId;
    //已报名的人员信息
    private ArrayList<PersonnelEntity> signUpList;
    private String classId;//班级id

    public PersonnelListActivity() {
        // Created in the constructor so the list exists before any callback adds to it. It is an
        // ArrayList because confirm passes it as a Parcelable list extra.
        this.signUpList = new ArrayList<>();
    }

    @Override
    protected PersonnelListPresenter createPresenter() {
        return new PersonnelListPresenter();
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personnel_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitleBack.setText("选择人员");
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive later through setNewData in getPersonnelSuc.
        adapter = new PersonnelAdapter(null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped entry and mirrors its new state in signUpList. The contains
                // checks keep duplicates out of the list, and removing an entry that is not there
                // does nothing.
                PersonnelEntity personnel = (PersonnelEntity) adapter.getData().get(position);
                personnel.selected = !personnel.selected;

                if (personnel.selected && !signUpList.contains(personnel)) {
                    signUpList.add(personnel);
                } else if (!personnel.selected && signUpList.contains(personnel)) {
                    signUpList.remove(personnel);
                }
                // Redraws only the tapped row, then checkCount refreshes the counter and the all
                // icon.
                adapter.notifyItemChanged(position);
                checkCount();
            }
        });
        rv.setAdapter(adapter);
        // getStringExtra gives null when the caller did not put a value, and that null is passed
        // into the request as it is.
        classId = getIntent().getStringExtra("classId");
        itemId = getIntent().getStringExtra("itemId");
        mvpPresenter.getPersonnel(new PersonnelRequest(classId, itemId));
    }

    @Override
    public void getPersonnelSuc(List<PersonnelEntity> personnelList) {
        // Entries with isSignUp equal to 1 are marked selected and added to signUpList before the
        // data reaches the adapter, so they appear checked on the first draw.
        for (int i = 0; i < personnelList.size(); i++) {
            if (personnelList.get(i).getIsSignUp() == 1) {
                signUpList.add(personnelList.get(i));
                personnelList.get(i).selected = true;
            }
        }
        adapter.setNewData(personnelList);
        checkCount();
    }

    /**
     * Counts selected entries across all adapter data, and the all icon is selected only when
     * every entry is selected. With 5 entries and 3 selected it shows 已选:3人 and leaves the icon
     * unselected. With an empty list, 0 equals 0, so the icon shows as selected.
     */
    private void checkCount() {
        int selectedCount = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            PersonnelEntity personnel = adapter.getData().get(i);
            if (personnel.selected) {
                selectedCount++;
            }
        }
        ivAll.setSelected(selectedCount == adapter.getData().size());
        tvCount.setText(String.format("已选:%d人", selectedCount));
    }

    @OnClick({R.id.iv_all, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all:
                // The count comes from the icon's state before the toggle. If it is selected,
                // every entry is about to be cleared, so the count is 0; otherwise every entry is
                // about to be picked, so the count is the list size.
                if (ivAll.isSelected())
                    tvCount.setText(String.format("已选:%d人", 0));
                else
                    tvCount.setText(String.format("已选:%d人", adapter.getData().size()));
                for (int i = 0; i < adapter.getData().size(); i++) {
                    PersonnelEntity personnel = adapter.getData().get(i);
                    // Every entry takes the opposite of the icon's current state, and signUpList
                    // is kept in step the same way as for a single tap.
                    personnel.selected = !ivAll.isSelected();

                    if (personnel.selected && !signUpList.contains(personnel)) {
                        signUpList.add(personnel);
                    } else if (!personnel.selected && signUpList.contains(personnel)) {
                        signUpList.remove(personnel);
                    }
                }
                adapter.notifyDataSetChanged();
                // The icon is flipped only after the loop, because the loop reads its old state.
                ivAll.setSelected(!ivAll.isSelected());
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                intent.putExtra("itemId", itemId);
                // Echoes back the position the caller sent, or 0 if none was given.
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                intent.putParcelableArrayListExtra("signUpList", signUpList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onFail(Throwable e) {
        // Shows the error message as a toast and leaves the current selection unchanged.
        ToastHelper.show(this, e.getMessage());
    }
}

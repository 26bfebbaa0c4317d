/*
 * Shows one inspection record with its object, rule and signed score, time, text, photo grid and
 * appeal list. The type extra decides which presenter call loads the record. The view callbacks
 * doSuccess and doAppealSuccess both fill the screen through show, and only doAppealSuccess sets
 * whether the appeal button is visible. The button opens AppealActivity with the record id, and a
 * RESULT_OK coming back runs load again.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.data.entity.MyInspectDetailsEntity;
import com.raltevex.school.teacher.inspect.ui.adapter.AppealAdapter;
import com.raltevex.school.teacher.inspect.ui.adapter.ImageViewAdapter;
import com.raltevex.school.teacher.inspect.ui.contract.InspectionRecordContract;
import com.raltevex.school.teacher.inspect.ui.presenter.InspectionRecordPresenter;

/**
 * One inspection record: what was found, when, the photos and the appeals with their answers.
 * type "0": a record I made (from 我的记录, "name" is 学生 or 班级); type "1": a notice about my
 * class (我的通报, push 46), which loads the record as the appeal reference and offers 申诉.
 */
@Route(path = "/inspect/InspectionRecordActivity")
public class InspectionRecordActivity extends MvpActivity<InspectionRecordContract.Presenter, InspectionRecordContract.MvpView> implements InspectionRecordContract.MvpView {

    /**
     * Request code that onActivityResult matches to recognise the answer from the appeal screen.
     */
    private static final int REQUEST_APPEAL = 100;

    /**
     * ARouter injects these route extras under these keys. Each is null when its extra is absent,
     * which load treats as a type other than "1" and show treats as no name label.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "name")
    String name;

    private ImageViewAdapter imageAdapter;
    private AppealAdapter appealAdapter;

    @Override
    protected InspectionRecordContract.Presenter createPresenter() {
        return new InspectionRecordPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inspection_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title_back)).setText("检查详情");
        RecyclerView rvImg = findViewById(R.id.rv_img);
        rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new ImageViewAdapter(null);
        rvImg.setAdapter(imageAdapter);
        RecyclerView rvAppeal = findViewById(R.id.rv_appeal);
        rvAppeal.setLayoutManager(new LinearLayoutManager(this));
        appealAdapter = new AppealAdapter(null);
        rvAppeal.setAdapter(appealAdapter);
        // Passes this record's id on as the "id" extra and waits for the answer under
        // REQUEST_APPEAL.
        findViewById(R.id.tv_appeal).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AppealActivity.class).putExtra("id", id), REQUEST_APPEAL));
        load();
    }

    private void load() {
        // Only the exact string "1" selects getDetails; "0", null or any other value calls
        // getInspectionRecordContract.
        if ("1".equals(type)) {
            mvpPresenter.getDetails(id);
        } else {
            mvpPresenter.getInspectionRecordContract(id);
        }
    }

    @Override
    public void doSuccess(MyInspectDetailsEntity entity) {
        show(entity);
    }

    /**
     * The record as a notice to my class: it may be appealed while no appeal is open or decided.
     */
    @Override
    public void doAppealSuccess(MyInspectDetailsEntity entity) {
        show(entity);
        // A null entity or any non-null miaStatus hides the button, so only a record whose
        // miaStatus is null can be appealed.
        findViewById(R.id.tv_appeal).setVisibility(entity != null && entity.miaStatus == null ? View.VISIBLE : View.GONE);
    }

    /**
     * With name "学生" and objectName "A", the first line reads "学生：A"; with no name it reads just
     * "A". A positive institutionScore is prefixed with "+", a negative one keeps its own minus,
     * and zero gets no sign.
     */
    private void show(MyInspectDetailsEntity entity) {
        // A null record changes nothing, so the previous contents stay on screen.
        if (entity == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_object)).setText((name == null ? "" : name + "：") + entity.objectName);
        ((TextView) findViewById(R.id.tv_institution)).setText(entity.institutionName + "  " + (entity.institutionScore > 0 ? "+" : "") + entity.institutionScore + "分");
        ((TextView) findViewById(R.id.tv_time)).setText(entity.happenDate);
        ((TextView) findViewById(R.id.tv_info)).setText(entity.info);
        imageAdapter.setNewData(entity.mesAttachFiles);
        appealAdapter.setNewData(entity.mesOperateRecords);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under REQUEST_APPEAL reloads; leaving the appeal screen with back gives
        // RESULT_CANCELED by default and changes nothing.
        if (requestCode == REQUEST_APPEAL && resultCode == RESULT_OK) {
            load();
        }
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }
}

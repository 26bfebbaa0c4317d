/*
 * Lists the current teacher's textbooks, loaded by the teacher id from UserManager, and returns
 * the tapped one to the caller. A tap puts the textbook's material id under "subjectMateriaId" and
 * its name under "subjectMateria", sets result code 201 and finishes. "subjectMateriaId" is the
 * same extra SelectChapterActivity reads to load its chapter tree.
 */
package com.raltevex.school.teacher.minilesson.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonMateriaEntity;
import com.raltevex.school.teacher.minilesson.ui.adapter.SelectMateriaAdapter;
import com.raltevex.school.teacher.minilesson.ui.contract.SelectMateriaContract;
import com.raltevex.school.teacher.minilesson.ui.presenter.SelectMateriaPresenter;

import java.util.List;

public class SelectMateriaActivity extends MvpActivity<SelectMateriaContract.Presenter, SelectMateriaContract.MvpView> implements SelectMateriaContract.MvpView {
    private SelectMateriaAdapter mSelectMateriaAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected int getLayoutResID() {
        // Uses the chapter picker's layout, which supplies the tv_title_back and rv views used
        // below.
        return R.layout.activity_select_chapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvBack = findViewById(R.id.tv_title_back);
        tvBack.setText("选择教材");
        mRecyclerView = findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mSelectMateriaAdapter = new SelectMateriaAdapter(null);
        mRecyclerView.setAdapter(mSelectMateriaAdapter);

        mSelectMateriaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entity's getMaterial must be non-null, because its name is read for the
                // result.
                MiniLessonMateriaEntity miniLessonMateriaEntity = mSelectMateriaAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("subjectMateriaId", miniLessonMateriaEntity.getMaterialId());
                intent.putExtra("subjectMateria",miniLessonMateriaEntity.getMaterial().getName());
                setResult(MATERIA_RESULT_CODE, intent);
                finish();

            }
        });

        // The fetch starts only after the adapter and click listener are set up, so doSuc fills an
        // adapter that is already attached. UserManager must return a teacher here.
        mvpPresenter.getMateria(UserManager.getInstance().getTeacherEntity(this).getId());
    }

    private static final int MATERIA_RESULT_CODE = 201;

    @Override
    protected SelectMateriaContract.Presenter createPresenter() {
        return new SelectMateriaPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doSuc(List<MiniLessonMateriaEntity> mMiniLessonMateriaEntities) {
        // Replaces the adapter's list; positions in the click handler index into this list.
        mSelectMateriaAdapter.setNewData(mMiniLessonMateriaEntities);
    }

    @Override
    public void doFail(Throwable throwable) {

    }
}

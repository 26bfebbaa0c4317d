/*
 * Lets the user pick a chapter from a tree loaded for the textbook id passed as
 * "subjectMateriaId", and returns the chosen node together with its ancestors. When an end chapter
 * is clicked, getChapterIdS collects that path into a shared set. Each collected node is then
 * written into the result under lv1 to lv4 keys by its level, and the activity finishes with
 * result code 203. The set is cleared before each collection, so nodes from an earlier click are
 * not returned.
 */
package com.raltevex.school.teacher.minilesson.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonChapterEntity;
import com.raltevex.school.teacher.minilesson.ui.adapter.SelectChapterAdapter;
import com.raltevex.school.teacher.minilesson.ui.contract.SelectChapterContract;
import com.raltevex.school.teacher.minilesson.ui.presenter.SelectChapterPresenter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectChapterActivity extends MvpActivity<SelectChapterContract.Presenter, SelectChapterContract.MvpView> implements SelectChapterContract.MvpView {
    private SelectChapterAdapter mSelectChapterAdapter;
    private RecyclerView mRecyclerView;
    private String subjectMateriaId;
    /**
     * A HashSet has no iteration order, so the switch below keys each node by its level instead of
     * its position.
     */
    private Set<MiniLessonChapterEntity> selectMiniLessonChapterEntities;

    {
        // Runs during construction, so the adapter exists before initView attaches it and
        // registers the click listener.
        mSelectChapterAdapter = new SelectChapterAdapter(null);
        selectMiniLessonChapterEntities = new HashSet<>();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_select_chapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvBack = findViewById(R.id.tv_title_back);
        tvBack.setText("选择章节");
        mRecyclerView = findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mSelectChapterAdapter);
        subjectMateriaId = getIntent().getStringExtra("subjectMateriaId");
        mvpPresenter.getChapter(subjectMateriaId);

        mSelectChapterAdapter.setEndChapterClickListener(new SelectChapterAdapter.EndChapterClickListener() {
            @Override
            public void onEndChapterClickListener(MiniLessonChapterEntity miniLessonChapterEntity) {
                List<MiniLessonChapterEntity> miniLessonChapterEntityList = mSelectChapterAdapter.getData();
                selectMiniLessonChapterEntities.clear();
                getChapterIdS(miniLessonChapterEntityList, miniLessonChapterEntity.getId());
                Intent intent = new Intent();
                for (MiniLessonChapterEntity miniLessonChapterEntity1 : selectMiniLessonChapterEntities) {
                    // Only levels 1 to 4 produce extras. For a level-3 pick, the intent gets lv1,
                    // lv2 and lv3 with their names, and no lv4.
                    switch (miniLessonChapterEntity1.getLevel()) {
                        case 1:
                            intent.putExtra("lv1", miniLessonChapterEntity1.getId());
                            intent.putExtra("lv1Name", miniLessonChapterEntity1.getName());
                            break;
                        case 2:
                            intent.putExtra("lv2", miniLessonChapterEntity1.getId());
                            intent.putExtra("lv2Name", miniLessonChapterEntity1.getName());
                            break;
                        case 3:
                            intent.putExtra("lv3", miniLessonChapterEntity1.getId());
                            intent.putExtra("lv3Name", miniLessonChapterEntity1.getName());
                            break;
                        case 4:
                            intent.putExtra("lv4", miniLessonChapterEntity1.getId());
                            intent.putExtra("lv4Name", miniLessonChapterEntity1.getName());
                            break;
                    }

                }
                setResult(RESULT_CHAPTER, intent);
                finish();
            }
        });
    }

    /**
     * Result code for the chapter path; it differs from the 201 that SelectMateriaActivity uses.
     */
    private static final int RESULT_CHAPTER = 203;

    /**
     * Finds the node with the given id anywhere in the tree, then walks upward by parentId. Each
     * parent search starts again from the adapter's full list. For example, choosing a level-3
     * node collects it, then its level-2 parent, then its level-1 parent, which has parentId "-1".
     */
    private void getChapterIdS(List<MiniLessonChapterEntity> miniLessonChapterEntity, String id) {
        for (MiniLessonChapterEntity miniLessonChapterEntity1 : miniLessonChapterEntity) {
            // Ids are compared as strings, so the id being searched for must be non-null.
            if (id.equals(miniLessonChapterEntity1.getId())) {
                selectMiniLessonChapterEntities.add(miniLessonChapterEntity1);
                // A parentId of "-1" marks a top-level node; reaching one ends this branch of the
                // search.
                if (!miniLessonChapterEntity1.getParentId().equals("-1")) {
                    getChapterIdS(mSelectChapterAdapter.getData(), miniLessonChapterEntity1.getParentId());
                    // The loop keeps scanning this node's remaining siblings after the parent
                    // search returns.
                    continue;
                }
                return;
            } else {
                // Nodes that do not match are searched through their getMaterialItem children for
                // the same id.
                if (miniLessonChapterEntity1.getMaterialItem() != null && miniLessonChapterEntity1.getMaterialItem().size() > 0) {
                    getChapterIdS(miniLessonChapterEntity1.getMaterialItem(), id);
                }
            }
        }
    }

    @Override
    protected SelectChapterContract.Presenter createPresenter() {
        return new SelectChapterPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doSuc(List<MiniLessonChapterEntity> mMiniLessonChapterEntities) {
        // The new list holds the top-level nodes, which are the starting point for every ancestor
        // search in getChapterIdS.
        mSelectChapterAdapter.setNewData(mMiniLessonChapterEntities);
    }

    @Override
    public void doFail(Throwable throwable) {

    }
}

/*
 * Shows the teacher's mini lessons as a list sorted newest first, and handles each row's actions:
 * play, upload a video kept on the device, delete, or edit details. The presenter gets the local
 * database in getData and returns a set through doMiniLessonListSuc, which copies it into a sorted
 * list for the adapter. The upload and server-delete success callbacks change stored or shown data
 * and then redraw the adapter. Every restart calls getData again, so coming back from the create,
 * edit or player screens reloads the list.
 */
package com.raltevex.school.teacher.minilesson.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hani.coolcode.utils.SdFileUtil;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.common.MiniLessonEmptyView;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.data.MiniLessonDatabase;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;
import com.raltevex.school.teacher.minilesson.ui.adapter.MiniLessonAdapter;
import com.raltevex.school.teacher.minilesson.ui.contract.MiniLessonListContract;
import com.raltevex.school.teacher.minilesson.ui.presenter.MiniLessonListPresenter;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * describe:微课列表
 */

@Route(path = "/minilesson/MiniLessonListActivity")
public class MiniLessonListActivity extends BaseListActivity<MiniLessonVideoEntity, MiniLessonListContract.Presenter, MiniLessonListContract.MvpView> implements MiniLessonListContract.MvpView {
    /**
     * Floating create button. It is hidden while the list is empty because the empty view has its
     * own add button, tv_add_mini_lesson, that opens the same screen.
     */
    private ImageView ivCreateMinilesson;

    @Override
    public String getTitleName() {
        return getString(R.string.mini_lesson);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MiniLessonDatabase.getAppDatabase(this);
        super.initView(savedInstanceState);
        ivCreateMinilesson = findViewById(R.id.iv_create_minilesson);
        UserManager.getInstance().getTeacherEntity(this);
        ivCreateMinilesson.setOnClickListener(v -> startActivity(new Intent(this, CreateMiniLessonActivity.class)));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_minilesson_list;
    }

    /**
     * Sets up the adapter, its empty view and the row callbacks. The cast to MiniLessonAdapter
     * below relies on getAdapter returning that type.
     */
    @Override
    protected void initRecyclerView(RecyclerView rvList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.rvList.setLayoutManager(layoutManager);
        mAdapter = getAdapter();
        this.rvList.setAdapter(mAdapter);
        View emptyView = getEmptyView();
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(this::itemClick);
        mAdapter.setOnItemChildClickListener(this::itemChildClick);
        emptyView.findViewById(R.id.tv_add_mini_lesson).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MiniLessonListActivity.this, CreateMiniLessonActivity.class));
            }
        });

        ((MiniLessonAdapter) mAdapter).setSynchronizationMiniLessonLisenter(new MiniLessonAdapter.SynchronizationMiniLessonLisenter() {
            @Override
            public void onSynchronizationMiniLessonLisenter(MiniLessonVideoEntity miniLessonVideoEntity, ProgressBar progressBar) {
                // A device-stored video is a file named by the lesson id in the "video" folder.
                // itemChildClick builds the same path for the player.
                File file = new File(SdFileUtil.getVideosPath("video", MiniLessonListActivity.this) + "/" + miniLessonVideoEntity.getId());
                if (!file.exists()) {
                    ToastHelper.show(MiniLessonListActivity.this, "未知错误");
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                // Stores the file length as a decimal string before uploading; a 1048576-byte file
                // gives "1048576".
                miniLessonVideoEntity.setResSize("" + file.length());
                mvpPresenter.uploadVideo(file, progressBar, miniLessonVideoEntity);
            }

            @Override
            public void onDeleteMiniLessonLisenter(MiniLessonVideoEntity miniLessonVideoEntity) {
                // A flag of "1" marks a lesson whose video is on the device, so it is removed
                // through the database. Any other value goes to the server-side delete. The flag
                // must be non-null, because equals is called on it.
                if (miniLessonVideoEntity.getLocalResources().equals("1"))
                    mvpPresenter.deleteLocalResources(MiniLessonDatabase.getAppDatabase(MiniLessonListActivity.this), miniLessonVideoEntity);
                else
                    mvpPresenter.deleteCourseRes(miniLessonVideoEntity);
            }

            @Override
            public void onUpDataRemarkMiniLessonLisenter(MiniLessonVideoEntity miniLessonVideoEntity) {
                Intent intent = new Intent(MiniLessonListActivity.this, EditMiniLessonActivity.class);
                // The whole entity travels under the key "object", so it has to be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("object", miniLessonVideoEntity);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setResolution() {

    }

    @Override
    protected View getEmptyView() {
        // Builds a new view on each call. initRecyclerView calls this once and attaches the
        // add-button listener to that instance.
        return new MiniLessonEmptyView(this);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; rows arrive through setNewData in doMiniLessonListSuc.
        return new MiniLessonAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {


    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.itemChildClick(adapter, view, position);
        // The "title" and "url" extras are the keys MiniLessonPlayerActivity reads in onCreate.
        Intent intent = new Intent(this, MiniLessonPlayerActivity.class);

        MiniLessonVideoEntity entity = (MiniLessonVideoEntity) adapter.getData().get(position);
        intent.putExtra("title", entity.getTitle());

        // Device lessons play from the local file path. The others play from the server resource
        // URL, expanded by CommonUtils.getFullPic.
        if (entity.getLocalResources().equals("1"))
            intent.putExtra("url", SdFileUtil.getVideosPath("video", this) + "/" + entity.getId());
        else
            intent.putExtra("url", CommonUtils.getFullPic(entity.getResUrl()));
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //刷新数据
        getData();
    }

    @Override
    public void getData() {
        // The result comes back asynchronously through doMiniLessonListSuc.
        mvpPresenter.getMiniLessonListData(this, MiniLessonDatabase.getAppDatabase(this));
    }


    @Override
    protected MiniLessonListContract.Presenter createPresenter() {
        return new MiniLessonListPresenter();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doMiniLessonListSuc(Set<MiniLessonVideoEntity> miniLessonVideoEntities) {
        //判断是否显示創建微課按鈕
        if (miniLessonVideoEntities != null && miniLessonVideoEntities.size() > 0) {
            // Shown only when the set holds at least one lesson.
            ivCreateMinilesson.setVisibility(View.VISIBLE);
        } else {
            ivCreateMinilesson.setVisibility(View.GONE);
        }
        //set集合转为的list集合，便于排序
        ArrayList<MiniLessonVideoEntity> lessonVideoEntities = new ArrayList<>();
        lessonVideoEntities.addAll(miniLessonVideoEntities);
        //排序
        Collections.sort(lessonVideoEntities, new Comparator<MiniLessonVideoEntity>() {
            @Override
            public int compare(MiniLessonVideoEntity o1, MiniLessonVideoEntity o2) {
                return Long.compare(getCurrentTimeMillis(o2.getCreateTime()), getCurrentTimeMillis(o1.getCreateTime()));
            }
        });
        // Replaces the adapter's whole data list with the sorted copy.
        mAdapter.setNewData(lessonVideoEntities);
    }

    @Override
    public void doUploadSuc(MiniLessonVideoEntity miniLessonVideoEntity) {
        // After a successful upload, the lesson's row is removed from the local database. The
        // adapter only redraws what it already holds until the next getData.
        MiniLessonDatabase.getAppDatabase(this).miniLessonDao().deleteMiniLessonVideo(miniLessonVideoEntity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void dodeleteCourseResSuc(MiniLessonVideoEntity miniLessonVideoEntity) {
        // The cast holds because the adapter data is the ArrayList built in doMiniLessonListSuc.
        // remove matches the entity using its equals.
        ArrayList<MiniLessonVideoEntity> data = (ArrayList<MiniLessonVideoEntity>) mAdapter.getData();
        data.remove(miniLessonVideoEntity);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 将时间转换为时间戳
     */
    private long getCurrentTimeMillis(String time) {
        long timeStamp = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeStamp = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

}

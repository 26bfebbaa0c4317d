/*
 * File-picker page that browses storage one folder at a time. showDir lists a folder's non-hidden
 * entries, sorted by FileComparator, into mFileList, and swaps in PickerManager's stored entity
 * for any path already picked so selection marks survive navigation. Tapping a folder opens it,
 * and tapping a file toggles it in PickerManager and reports the size change to the listener.
 * Tapping the path bar goes one folder up until the storage root is reached.
 */
package com.raltevex.school.teacher.common.filepicker;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.filepicker.adapter.AllFileAdapter;
import com.raltevex.school.teacher.common.filepicker.model.FileEntity;
import com.raltevex.school.teacher.common.filepicker.util.FileComparator;
import com.raltevex.school.teacher.common.filepicker.util.PickerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全部文件：从存储根目录逐级浏览，目录在前；点目录进入，点路径返回上一级，点文件选择。
 */
public class FileAllFragment extends Fragment {

    private OnUpdateDataListener mOnUpdateDataListener;
    private List<FileEntity> mFileList = new ArrayList<>();
    private AllFileAdapter mAdapter;
    private TextView mTvPath;
    private File mRoot;
    /**
     * Folder currently listed; every showDir call sets it, and it is compared with mRoot before
     * going up.
     */
    private File mCurrentDir;

    public static FileAllFragment newInstance() {
        return new FileAllFragment();
    }

    public void setOnUpdateDataListener(OnUpdateDataListener onUpdateDataListener) {
        mOnUpdateDataListener = onUpdateDataListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_all, container, false);
        mTvPath = view.findViewById(R.id.tv_path);
        RecyclerView rvFile = view.findViewById(R.id.rv_file_list);
        rvFile.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AllFileAdapter(mFileList);
        rvFile.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((a, v, position) -> {
            FileEntity entity = mFileList.get(position);
            if (entity.mFile.isDirectory()) {
                showDir(entity.mFile);
                return;
            }
            if (!PickerManager.getInstance().toggle(entity)) {
                Toast.makeText(getActivity(), "最多只能选择" + PickerManager.getInstance().maxCount + "个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            mAdapter.notifyItemChanged(position);
            // The sign follows isSelected as read after the toggle: a 2048-byte file gives 2048
            // when it becomes picked and -2048 when it is unpicked.
            mOnUpdateDataListener.update(entity.isSelected ? entity.mFile.length() : -entity.mFile.length());
        });
        mTvPath.setOnClickListener(v -> {
            // At the root nothing happens, so browsing never climbs above the storage directory.
            if (!mCurrentDir.equals(mRoot)) {
                showDir(mCurrentDir.getParentFile());
            }
        });
        mRoot = Environment.getExternalStorageDirectory();
        // mTvPath and mAdapter must already exist before this first showDir, which fills the list
        // and the path bar.
        showDir(mRoot);
        return view;
    }

    private void showDir(File dir) {
        mCurrentDir = dir;
        mTvPath.setText(dir.getAbsolutePath());
        // listFiles returns null when the folder cannot be read, and the list is then shown empty.
        File[] files = dir.listFiles(file -> !file.isHidden());
        mFileList.clear();
        if (files != null) {
            Arrays.sort(files, new FileComparator());
            for (File file : files) {
                FileEntity entity = new FileEntity(file);
                // A file picked earlier shows as picked when its folder is opened again.
                for (FileEntity selected : PickerManager.getInstance().files) {
                    if (entity.path.equals(selected.path)) {
                        // Reusing the stored object keeps one instance for each picked path, so
                        // toggling here changes the same entity that PickerManager.files holds.
                        entity = selected;
                        break;
                    }
                }
                mFileList.add(entity);
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}

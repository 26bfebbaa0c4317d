/*
 * File-picker page listing documents and media found through the MediaStore files table.
 * queryFiles builds one LIKE clause for each extension in PickerFileUtil.FILE_TYPES, sorts newest
 * first, and reuses PickerManager's stored entity for paths already picked. Tapping a row toggles
 * it in PickerManager and reports the size change, positive or negative, to the listener. The
 * query runs again each time the view is created.
 */
package com.raltevex.school.teacher.common.filepicker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.filepicker.adapter.CommonFileAdapter;
import com.raltevex.school.teacher.common.filepicker.model.FileEntity;
import com.raltevex.school.teacher.common.filepicker.model.FileType;
import com.raltevex.school.teacher.common.filepicker.util.PickerFileUtil;
import com.raltevex.school.teacher.common.filepicker.util.PickerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用文件：媒体库中扩展名属于 PickerFileUtil.FILE_TYPES 的文件，最新的在前。
 */
public class FileCommonFragment extends Fragment {

    private OnUpdateDataListener mOnUpdateDataListener;
    private List<FileEntity> mFileList = new ArrayList<>();

    public static FileCommonFragment newInstance() {
        return new FileCommonFragment();
    }

    public void setOnUpdateDataListener(OnUpdateDataListener onUpdateDataListener) {
        mOnUpdateDataListener = onUpdateDataListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_common, container, false);
        RecyclerView rvFile = view.findViewById(R.id.rv_file_list);
        rvFile.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Cleared first because onCreateView can run again on the same fragment, which would
        // otherwise append a second copy of the results.
        mFileList.clear();
        mFileList.addAll(queryFiles());
        CommonFileAdapter adapter = new CommonFileAdapter(mFileList);
        rvFile.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            FileEntity entity = mFileList.get(position);
            if (!PickerManager.getInstance().toggle(entity)) {
                Toast.makeText(getActivity(), "最多只能选择" + PickerManager.getInstance().maxCount + "个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            a.notifyItemChanged(position);
            // size is the byte count stored as text, so it parses back to a long; a 1536-byte file
            // reports 1536 when picked or -1536 when unpicked.
            long size = Long.valueOf(entity.size);
            mOnUpdateDataListener.update(entity.isSelected ? size : -size);
        });
        return view;
    }

    private List<FileEntity> queryFiles() {
        List<FileEntity> files = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (FileType type : PickerFileUtil.FILE_TYPES) {
            for (String extension : type.filterType) {
                // Joins the clauses with OR and puts nothing before the first: for doc and docx
                // this gives "_data LIKE ? OR _data LIKE ?".
                selection.append(selection.length() == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
                // Each pattern matches paths ending in the extension, such as %.pdf; SQLite LIKE
                // ignores ASCII case, so .PDF matches too.
                args.add("%." + extension);
            }
        }
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE},
                selection.toString(), args.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        // A null cursor, which ContentResolver.query may return, yields an empty list.
        if (cursor == null) {
            return files;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (path != null) {
                // The name is the text after the last slash; a path with no slash keeps its whole
                // text, since lastIndexOf gives -1 and substring then starts at 0.
                FileEntity entity = new FileEntity(path.substring(path.lastIndexOf('/') + 1), path, String.valueOf(cursor.getLong(1)));
                // A file picked earlier shows as picked when the list is built again.
                for (FileEntity selected : PickerManager.getInstance().files) {
                    if (path.equals(selected.path)) {
                        entity = selected;
                        break;
                    }
                }
                files.add(entity);
            }
        }
        cursor.close();
        return files;
    }
}

/*
 * Bottom-sheet filter dialog that lets the user pick a grade, a class and a status, then hands the
 * choice to a callback. initView reads the grade tree and the role code from the arguments "list"
 * and "id1", so setArguments must happen before the dialog is created. In school mode every grade
 * is listed; otherwise only the grade matching the teacher's grade post is listed. Clicking a
 * grade rebuilds the shared class list from that grade's children. Class and state clicks record
 * ids in fields that reset restores and confirm passes to OnSuccessClickListener.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.attendance.ui.adapter.GridGradeAdapter;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.PostEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生筛选弹窗
 */

public class ToSchoolFiltrateDialogFragment extends DialogFragment {
    /**
     * Grade entries from the "list" argument; in school mode index 0 becomes the "全部" entry, so
     * grade adapter positions equal indices in this list.
     */
    private List<ApartmentEntity> dataList = new ArrayList<>();
    private RecyclerView rv_class, rv_grade, rv_state;
    private TextView reset, affirm;
    private String ddid;
    private GridGradeAdapter mClassesAdapter, mGradeAdapter, mStateAdapter;
    /**
     * Class entries backing mClassesAdapter; it is cleared and refilled in place, with the "全部"
     * entry at its head.
     */
    private List<ApartmentEntity> dataChildList = new ArrayList<>();
    private List<ApartmentEntity> gradeDataList = new ArrayList<>();
    private ApartmentEntity apartmentEntity;
    /**
     * Status code sent on confirm; 3 matches the id of the first state item, which is the one
     * preselected.
     */
    private int nowStatus = 3;
    /**
     * Empty ids stand for "全部", matching apartmentEntity's empty id; gradeId holds the grade of
     * the teacher's grade post.
     */
    private String mGradeId = "", mClassesId = "", gradeId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Bottom-anchored, full-width, content-height window; the host activity's window is also
        // set to keep the soft keyboard hidden and to pan instead of resizing.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.att_fragment_filtrate);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        dataList.clear();
        dataChildList.clear();
        gradeDataList.clear();
        // dataList is reassigned to the list stored under "list", so the clear above only affected
        // the previous list object.
        dataList = (List<ApartmentEntity>) getArguments().get("list");
        ddid = (String) getArguments().get("id1");
        reset = (TextView) dialog.findViewById(R.id.tv_filtrate_reset);
        affirm = (TextView) dialog.findViewById(R.id.tv_filtrate_affirm);
        rv_class = (RecyclerView) dialog.findViewById(R.id.rv_class);
        rv_grade = (RecyclerView) dialog.findViewById(R.id.rv_grade);
        rv_state = (RecyclerView) dialog.findViewById(R.id.rv_state);
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(getActivity());
        // Takes the grade of the post whose ddId equals the grade role code "73" (TYPE_GRADE);
        // with several such posts the last one wins, and with none gradeId stays null, so the
        // grade-mode lists hold only "全部" for classes and no grade.
        if (teacherEntity.getPostList() != null) {
            List<PostEntity> postList = teacherEntity.getPostList();
            for (int k = 0; k < postList.size(); k++) {
                if ("73".equals(postList.get(k).getDdId())) {
                    gradeId = postList.get(k).getGradeId();
                }
            }
        }
        // All three grids use three columns, and each adapter starts with position 0 selected.
        rv_grade.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mGradeAdapter = new GridGradeAdapter(null);
        mGradeAdapter.setSelected(0);
        rv_grade.setAdapter(mGradeAdapter);
        rv_class.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mClassesAdapter = new GridGradeAdapter(null);
        mClassesAdapter.setSelected(0);
        rv_class.setAdapter(mClassesAdapter);
        rv_state.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // State ids are the codes sent on confirm; their order defines the positions used by the
        // state click handler.
        List<ApartmentEntity> mStateList = new ArrayList<>();
        mStateList.add(new ApartmentEntity("3", "离校"));
        mStateList.add(new ApartmentEntity("1", "请假(在校)"));
        mStateList.add(new ApartmentEntity("2", "请假(离校)"));
        mStateList.add(new ApartmentEntity("0", "在校"));
        mStateAdapter = new GridGradeAdapter(mStateList);
        mStateAdapter.setSelected(0);
        rv_state.setAdapter(mStateAdapter);
        // Shared "全部" entry with an empty id, reused as the head of the grade list and of every
        // rebuilt class list.
        apartmentEntity = new ApartmentEntity();
        apartmentEntity.setName("全部");
        apartmentEntity.setId("");
        // School role: grades are "全部" plus every grade, and classes start as just "全部" until a
        // grade is picked.
        if (ddid.equals(ToSchoolSituationActivity.TYPE_SCHOOL)) {//学校
            dataList.add(0, apartmentEntity);
            dataChildList.add(0, apartmentEntity);
            apartmentEntity.setChildren(dataChildList);
            mGradeAdapter.setNewData(dataList);
            mClassesAdapter.setNewData(dataChildList);
        } else {
            // Grade role: only the matching grade is shown and preselected through mGradeId, and
            // its classes follow the "全部" head.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId().equals(gradeId)) {
                    mGradeId = dataList.get(i).getId();
                    gradeDataList.add(dataList.get(i));

                    dataChildList.addAll(dataList.get(i).getChildren());
                }
            }
            dataChildList.add(0, apartmentEntity);
            mGradeAdapter.setNewData(gradeDataList);
            mClassesAdapter.setNewData(dataChildList);
        }

        // The grade role cannot change grade. Position 0 is "全部" and clears both ids; any other
        // position indexes dataList directly, e.g. position 2 takes dataList.get(2), the second
        // real grade.
        mGradeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ddid.equals(ToSchoolSituationActivity.TYPE_GRADE)) {//年级
                return;
            }
            dataChildList.clear();
            mGradeAdapter.setSelected(position);
            if (position == 0) {
                dataChildList.add(0, apartmentEntity);
                mClassesAdapter.setSelected(0);
                mClassesId = "";
                mClassesAdapter.setNewData(dataChildList);
                mGradeAdapter.notifyDataSetChanged();
                mGradeId = "";
            } else {
                mGradeId = dataList.get(position).getId();
                dataChildList.add(0, apartmentEntity);
                // Classes are rebuilt as "全部" followed by the chosen grade's children; the class
                // selection goes back to "全部", so mClassesId is cleared.
                dataChildList.addAll(dataList.get(position).getChildren());
                mClassesAdapter.setSelected(0);
                mClassesId = "";
                mClassesAdapter.setNewData(dataChildList);
                mClassesAdapter.notifyDataSetChanged();
                mGradeAdapter.notifyDataSetChanged();
            }
        });
        // Reads from dataChildList, the same list the adapter shows, so the position maps to the
        // clicked class; picking "全部" sets mClassesId to "".
        mClassesAdapter.setOnItemClickListener((adapter, view, position) -> {
            mClassesAdapter.setSelected(position);
            mClassesId = dataChildList.get(position).getId();
            mClassesAdapter.notifyDataSetChanged();
        });
        // Example: tapping position 2 parses "2" into nowStatus 2.
        mStateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mStateAdapter.setSelected(position);
            nowStatus = Integer.parseInt(mStateList.get(position).getId());
            mStateAdapter.notifyDataSetChanged();
        });
        affirm.setOnClickListener(listener);
        reset.setOnClickListener(listener);
    }

    /**
     * Reset reselects position 0 everywhere and restores status 3. In school mode it also clears
     * the grade id and shrinks the classes back to "全部"; in grade mode the fixed grade id and its
     * classes stay. Confirm dismisses the dialog and reports the current field values.
     */
    View.OnClickListener listener = v -> {
        int id = v.getId();
        if (id == R.id.tv_filtrate_reset) {//重置
            mClassesAdapter.setSelected(0);
            mGradeAdapter.setSelected(0);
            mStateAdapter.setSelected(0);
            mGradeAdapter.notifyDataSetChanged();
            mClassesAdapter.notifyDataSetChanged();
            mStateAdapter.notifyDataSetChanged();
            if (ddid.equals(ToSchoolSituationActivity.TYPE_SCHOOL)) {
                dataChildList.clear();
                dataChildList.add(0, apartmentEntity);
                mClassesAdapter.setNewData(dataChildList);
                mGradeId = "";
            }
            mClassesId = "";
            nowStatus = 3;
        } else if (id == R.id.tv_filtrate_affirm) {//确认
            getDialog().dismiss();
            if (this.onSuccessClickListener != null) {
                this.onSuccessClickListener.OnSuccess(nowStatus, mGradeId, mClassesId);
                getDialog().dismiss();
            }
        }
    };

    public interface OnSuccessClickListener {
        void OnSuccess(int nowStatus, String gradeId, String classesId);
    }

    /**
     * Set by the host after show(); it is read only in the confirm branch.
     */
    private ToSchoolFiltrateDialogFragment.OnSuccessClickListener onSuccessClickListener;

    public void setOnSuccessClickListener(ToSchoolFiltrateDialogFragment.OnSuccessClickListener onSuccessClickListener) {
        this.onSuccessClickListener = onSuccessClickListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the list dataList refers to when the fragment is destroyed.
        dataList.clear();
    }

}

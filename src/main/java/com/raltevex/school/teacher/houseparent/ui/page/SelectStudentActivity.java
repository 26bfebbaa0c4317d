/*
 * Shows a pageable list of students, or in single mode of teachers, and lets the user pick entries
 * to return to the calling screen. ARouter fills classId, the preselected studentArrayList and
 * isSingle from the intent. isSingle then decides the title, whether search and select-all are
 * shown, which presenter call getData makes, and how item clicks behave. In multi mode,
 * studentArrayList is the running selection: clicks, select-all and incoming pages add to it or
 * remove from it by id, and its size is shown in tvChooseNum. Submitting returns the selection
 * under the "list" extra with RESULT_OK.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.base.search.SearchActivity;
import com.raltevex.school.teacher.common.util.VerifyUtil;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.houseparent.R;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryPersonnelEntity;
import com.raltevex.school.teacher.houseparent.data.entity.DormitoryStudentEntity;
import com.raltevex.school.teacher.houseparent.ui.adapter.SelectStudentAdapter;
import com.raltevex.school.teacher.houseparent.ui.contract.DormitoryApplyContract;
import com.raltevex.school.teacher.houseparent.ui.presenter.DormitoryApplyPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/houseparent/SelectStudentActivity")
public class SelectStudentActivity extends BaseListActivity<DormitoryStudentEntity, DormitoryApplyContract.Presenter, DormitoryApplyContract.MyView> implements DormitoryApplyContract.MyView {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_apartment_selector)
    ImageView ivApartmentSelector;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ll_tree_all)
    LinearLayout llTreeAll;
    @BindView(R.id.tv_apartment_submit)
    TextView tvApartmentSubmit;
    /**
     * Running multi-select selection. Entities are compared by id, and addToSelectList skips any
     * entity whose id is already present.
     */
    @Autowired(name = "list")
    ArrayList<DormitoryStudentEntity> studentArrayList;
    @Autowired(name = "classes_id")
    String classId;
    /**
     * True picks a single approver from the teacher list; false picks any number of students.
     */
    @Autowired(name = "is_select")
    boolean isSingle;

    /**
     * Single-mode choice. It stays null until an item is clicked, and submit shows a toast instead
     * of finishing while it is null.
     */
    private DormitoryStudentEntity dormitoryStudentEntity;

    private SelectStudentAdapter selectStudentAdapter;

    /**
     * Search filters passed to getStudentList. Both start null, and after a search result at most
     * one of them is non-null.
     */
    private String name, studentCode;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_organization_tree;
    }

    @Override
    public String getTitleName() {
        return isSingle ? "选择审批人" : "选择学生";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Search is offered only in multi mode, since single mode loads teachers without filters.
        ivRight.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_blue_search);
        ivRight.setOnClickListener(v -> {
            // onActivityResult checks only the result code, not 10013, so any OK result is read as
            // a search term.
            startActivityForResult(SearchActivity.getNewIntent(this, "dormitory_personnel_student"), 10013);
        });
        super.initView(savedInstanceState);
        if (isSingle) {
            tvApartmentSubmit.setBackground(getDrawable(R.drawable.shape_blue_dialog));
            llTreeAll.setVisibility(View.GONE);
        }
        // Shows the preselected count, which requires the "list" extra to have been supplied.
        tvChooseNum.setText("已选:" + studentArrayList.size() + "人");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data and receives the single-mode flag. Student rows reach it through
        // doSucNew in doStudentList.
        selectStudentAdapter = new SelectStudentAdapter(null, isSingle);
        return selectStudentAdapter;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isSingle) {
            dormitoryStudentEntity = (DormitoryStudentEntity) adapter.getItem(position);
            // The adapter keeps the highlighted position, and the full refresh below redraws both
            // the old and the new choice.
            selectStudentAdapter.setSelected(position);
            adapter.notifyDataSetChanged();
        } else {
            DormitoryStudentEntity dormitoryStudentEntity = (DormitoryStudentEntity) adapter.getItem(position);
            // Toggles the row's own flag first; the selection list is then brought in line with it
            // by id.
            dormitoryStudentEntity.isSelect = !dormitoryStudentEntity.isSelect;
            if (!dormitoryStudentEntity.isSelect) {
                // Removes only the first entry with the same id. Breaking right after the remove
                // also stops the for-each from continuing over a modified list.
                for (DormitoryStudentEntity dormitoryStudentEntity1 : studentArrayList) {
                    if (dormitoryStudentEntity1.id.equals(dormitoryStudentEntity.id)) {
                        studentArrayList.remove(dormitoryStudentEntity1);
                        break;
                    }
                }
            } else {
                addToSelectList(dormitoryStudentEntity);
            }
            adapter.notifyDataSetChanged();
            tvChooseNum.setText("已选:" + studentArrayList.size() + "人");
        }
    }

    @Override
    public void getData() {
        // Single mode ignores the pager and the search filters.
        if (isSingle)
            mvpPresenter.getTeacherList();
        else
            mvpPresenter.getStudentList(getPager(), classId, name, studentCode);
    }

    @Override
    protected DormitoryApplyContract.Presenter createPresenter() {
        return new DormitoryApplyPresenter();
    }


    /**
     * For each row of an incoming student page whose id is already in studentArrayList, sets
     * isSelect, then hands the page to doSucNew for display.
     */
    @Override
    public void doStudentList(List<DormitoryStudentEntity> dormitoryStudentEntityList) {
        if (studentArrayList != null) {
            for (DormitoryStudentEntity dormitoryStudentEntity : dormitoryStudentEntityList) {
                checkDataStatus(dormitoryStudentEntity);
            }
        } else {
            for (DormitoryStudentEntity newEntity : dormitoryStudentEntityList) {
                for (DormitoryStudentEntity oldEntity : studentArrayList) {
                    if (newEntity.id.equals(oldEntity.id)) {
                        newEntity.isSelect = true;
                        break;
                    }
                }
            }
        }
        doSucNew(dormitoryStudentEntityList);
    }

    /**
     * Matches one fetched row against the selection by id. On a match, isSelect is set, and
     * addToSelectList then finds the id already present and adds nothing; rows with no match are
     * left unchanged.
     */
    private void checkDataStatus(DormitoryStudentEntity dormitoryStudentEntity) {
        if (studentArrayList != null) {
            for (DormitoryStudentEntity dormitoryStudentEntity1 : studentArrayList) {
                if (dormitoryStudentEntity.id.equals(dormitoryStudentEntity1.id)) {
                    dormitoryStudentEntity.isSelect = true;
                    addToSelectList(dormitoryStudentEntity);
                    return;
                }
            }
        } else {
            addToSelectList(dormitoryStudentEntity);
        }
    }

    /**
     * Appends the entity unless one with the same id is already selected. The check is a linear
     * scan, so each add costs one pass over the selection.
     */
    private void addToSelectList(DormitoryStudentEntity dormitoryStudentEntity) {
        boolean isSelect = false;
        for (DormitoryStudentEntity selectEntity : studentArrayList) {
            if (selectEntity.id.equals(dormitoryStudentEntity.id)) {
                isSelect = true;
                break;
            }
        }
        if (!isSelect)
            studentArrayList.add(dormitoryStudentEntity);
    }


    @Override
    public void doApplyList(List<DormitoryPersonnelEntity> dormitoryPersonnelEntityList) {

    }

    @Override
    public void doSuc(String msg) {

    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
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
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, the result intent is expected to be non-null.
        if (resultCode == Activity.RESULT_OK) {
            String nameOrCode = data.getStringExtra("name");
            // A numeric term is treated as a student code, anything else as a name; the other
            // field is cleared.
            boolean isNum = VerifyUtil.isNum(nameOrCode);
            if (isNum) {
                studentCode = nameOrCode;
                name = null;
            } else {
                name = nameOrCode;
                studentCode = null;
            }
            // Reloads the list so the updated filter fields take effect.
            refresh();
        }
    }

    @OnClick({R.id.tv_apartment_submit, R.id.ll_tree_all})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_apartment_submit) {
            if (isSingle) {
                if (dormitoryStudentEntity == null) {
                    ToastHelper.show(this, "请选择审批人");
                    return;
                }
                // Wraps the single choice in a list so callers read the same "list" extra in both
                // modes.
                ArrayList<DormitoryStudentEntity> arrayList = new ArrayList<>();
                arrayList.add(dormitoryStudentEntity);
                Intent intent = new Intent();
                intent.putExtra("list", arrayList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent();
                // Returns the whole selection, including preselected entries that are not on the
                // loaded pages.
                intent.putExtra("list", studentArrayList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        } else {
            // Select-all rebuilds the selection from scratch. Example: with 3 preselected ids, 2
            // of them among 20 loaded rows, selecting gives 20 entries and deselecting gives 0, so
            // the unloaded preselected entry is lost either way.
            studentArrayList.clear();
            if (ivApartmentSelector.isSelected()) {
                selectStudentAdapter.setSelectAll(false);
            } else {
                selectStudentAdapter.setSelectAll(true);
                studentArrayList.addAll(selectStudentAdapter.getData());
            }
            // The selector icon's selected state holds the toggle's state and is flipped only
            // after the list is updated.
            ivApartmentSelector.setSelected(!ivApartmentSelector.isSelected());
            tvChooseNum.setText("已选:" + studentArrayList.size() + "人");
        }
    }
}

/*
 * Shows a teacher's contacts on two tabs: colleagues as a flat list and students grouped by class.
 * initView builds both lists, asks the presenter for the colleagues and the class groups, and
 * opens on the colleague tab. The presenter answers through three callbacks: the colleague list,
 * the student group list, and doSuc_1 once one class's students have loaded, which then expands
 * that class. The loading dialog is shown before a class's students are requested.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.data.entity.StudentEntity;
import com.raltevex.school.teacher.ui.adapter.ContactsStudentAdapter;
import com.raltevex.school.teacher.ui.adapter.ContactsTeacherAdapter;
import com.raltevex.school.teacher.ui.contract.contacts.ContactsContract;
import com.raltevex.school.teacher.ui.presenter.contacts.ContactsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录：同事 / 学生（按班级展开）
 */
@Route(path = "/app/ContactsActivity")
public class ContactsActivity extends MvpActivity<ContactsPresenter, ContactsContract.MvpView> implements ContactsContract.MvpView {
    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_worker)
    TextView tvWorker;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.rv_worker)
    RecyclerView rvWorker;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;

    /**
     * Both adapters start with empty lists and receive their data only through the doSuc
     * callbacks.
     */
    private ContactsTeacherAdapter mTeacherAdapter;
    private ContactsStudentAdapter mStudentAdapter;

    @Override
    protected ContactsPresenter createPresenter() {
        return new ContactsPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText("通讯录");
        mTeacherAdapter = new ContactsTeacherAdapter(new ArrayList<>());
        rvWorker.setLayoutManager(new LinearLayoutManager(this));
        rvWorker.setAdapter(mTeacherAdapter);
        // The tapped row's teacher entity is passed straight to the colleague's card screen.
        mTeacherAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(TeacherPersonalCardActivity.newIntent(this, mTeacherAdapter.getItem(position))));
        mStudentAdapter = new ContactsStudentAdapter(new ArrayList<>());
        rvStudent.setLayoutManager(new LinearLayoutManager(this));
        rvStudent.setAdapter(mStudentAdapter);
        // A class without loaded students asks for them; doSuc_1 then opens it.
        mStudentAdapter.setOnSuccessClikListener((pos, item) -> {
            // The dialog is raised before the request, so the screen stays covered while this
            // class's students load.
            showLoading();
            mvpPresenter.getStudent(item, pos);
        });
        // This listens for child clicks, not row clicks, and only student rows open a card. Group
        // header rows are ignored here.
        mStudentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiItemEntity item = mStudentAdapter.getItem(position);
            if (item instanceof StudentEntity) {
                startActivity(StudentPersonalCardActivity.newIntent(this, (StudentEntity) item));
            }
        });
        mvpPresenter.getWorkerContacts();
        mvpPresenter.getStudentContacts(null);
        // Starts on the colleague tab, so the student list stays hidden until tv_student is
        // tapped.
        selectTab(0);
    }

    @OnClick({R.id.tv_worker, R.id.tv_student})
    public void onViewClicked(View view) {
        // Any id other than tv_worker selects the student tab, because only the two tab views are
        // bound to this handler.
        selectTab(view.getId() == R.id.tv_worker ? 0 : 1);
    }

    /**
     * Index 0 shows colleagues and index 1 shows students. Any other value deselects both tabs and
     * hides both lists.
     */
    private void selectTab(int index) {
        tvWorker.setSelected(index == 0);
        tvStudent.setSelected(index == 1);
        rvWorker.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        rvStudent.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void doSuc(List<MultiItemEntity> entity) {
        // setNewData replaces the entire student list, so any groups already expanded collapse
        // back to the new data.
        mStudentAdapter.setNewData(entity);
    }

    @Override
    public void doSuc(DataResponseExt<List<TeacherEntity>, Object> entity) {
        // Only entity.data reaches the adapter; the second type parameter of the response is not
        // read.
        mTeacherAdapter.setNewData(entity.data);
    }

    @Override
    public void doSuc_1(List<MultiItemEntity> entity, int size) {
        mStudentAdapter.setGroupCanClick(true);
        // The adapter treats the int as a position and expands the group row there. If getStudent
        // was called with pos 3, row 3 opens, and its loaded students are inserted beneath it.
        mStudentAdapter.expand(size);
    }

    @Override
    public void doFail(Throwable throwable) {
        defOnError(throwable);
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

/*
 * Edits the remark of an existing mini lesson passed in under the "object" extra. Confirm writes
 * the new remark into the entity. When the entity's localResources flag is "1", the entity is
 * updated in MiniLessonDatabase and the screen closes. Any other value sends the id and remark to
 * EditMiniLessonPresenter, which answers through doSuc or doFail with a toast.
 */
package com.raltevex.school.teacher.minilesson.ui.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.data.MiniLessonDatabase;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;
import com.raltevex.school.teacher.minilesson.ui.contract.EditMiniLessonContract;
import com.raltevex.school.teacher.minilesson.ui.presenter.EditMiniLessonPresenter;

public class EditMiniLessonActivity extends MvpActivity<EditMiniLessonContract.Presenter, EditMiniLessonContract.MvpView> implements EditMiniLessonContract.MvpView {


    private TextView tvNum;
    private EditText etRemark;
    private Button btConfirm;
    private MiniLessonVideoEntity miniLessonVideoEntity;
    private TextView tvChapter;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mini_lesson_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView mTitleBar = (TextView)findViewById(R.id.tv_title_back);
        mTitleBar.setText("编辑微课");

        tvNum = (TextView)findViewById(R.id.tv_num);
        etRemark = (EditText)findViewById(R.id.et_remark);
        btConfirm = (Button)findViewById(R.id.bt_confirm);
        tvChapter = (TextView)findViewById(R.id.tv_chapter);
        // The entity must be present under "object", the same key CreateMiniLessonActivity uses.
        // Without it, the next line fails.
        miniLessonVideoEntity = (MiniLessonVideoEntity)getIntent().getSerializableExtra("object");
        etRemark.setText(miniLessonVideoEntity.getRemark());
        tvChapter.setText(miniLessonVideoEntity.getTitle());
        //初始化监听
        initListener();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                // Updates the counter on every change, including the initial setText in initView,
                // so the count matches the existing remark when the screen opens.
                tvNum.setText(length+"/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark =   etRemark.getText().toString();
                // The remark is written onto the entity before the branch, so the local database
                // update stores the new text.
                miniLessonVideoEntity.setRemark(remark);
                // Only the exact string "1" takes the local path. Any other value goes to the
                // presenter.
                if(miniLessonVideoEntity.getLocalResources().equals("1")){
                    MiniLessonDatabase database=MiniLessonDatabase.getAppDatabase(EditMiniLessonActivity.this);
                    database.miniLessonDao().updateMiniLessonVideo(miniLessonVideoEntity);
                    finish();
                }else{
                    //服务器处理编辑备注
                    mvpPresenter.editMinilesson(miniLessonVideoEntity.getId(),remark);
                }
            }
        });


    }

    @Override
    protected EditMiniLessonContract.Presenter createPresenter() {
        // The presenter that handles remote remark edits. Its results come back through doSuc and
        // doFail.
        return new EditMiniLessonPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void doSuc() {
        ToastHelper.show(this,"修改备注成功！");
    }

    @Override
    public void doFail(Throwable e) {
        ToastHelper.show(this,"修改备注失败！");
    }
}

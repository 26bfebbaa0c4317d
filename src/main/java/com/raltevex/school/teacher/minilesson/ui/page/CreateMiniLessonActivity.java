/*
 * Form for starting a new mini lesson. The user picks a materia in SelectMateriaActivity, then a
 * chapter in SelectChapterActivity, both through startActivityForResult. The results update the
 * fields here. Confirm requires a materia id and a level-1 chapter id, builds a
 * MiniLessonVideoEntity stamped with the current time, opens the recording screen through ARouter
 * with that entity, and closes this form.
 */
package com.raltevex.school.teacher.minilesson.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.minilesson.R;
import com.raltevex.school.teacher.minilesson.data.entity.MiniLessonVideoEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateMiniLessonActivity extends BaseActivity {


    private TextView tvNum;
    private EditText etRemark;
    private Button btConfirm;
    private RelativeLayout rlMateria;
    private RelativeLayout rlChapter;
    private TextView tvMateria;
    private TextView tvChapter;
    /**
     * Set only from the materia picker result. Both stay null until the user picks one.
     */
    private String subjectMateria;
    private String subjectMateriaId;
    /**
     * The chapter level ids and names default to "" so that the emptiness checks and the name
     * concatenation never meet null.
     */
    private String lv1Id="";
    private String lv1Name="";
    private String lv2Id="";
    private String lv2Name="";
    private String lv3Id="";
    private String lv3Name="";
    private String lv4Id="";
    private String lv4Name="";
    /**
     * Request codes for the two pickers. Each picker's result is accepted only with its own result
     * code: 201 for the materia picker and 203 for the chapter picker.
     */
    private final int MATERIA_CODE=200;
    private final int CHAPTER_CODE=202;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mini_lesson_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView mTitleBar = (TextView)findViewById(R.id.tv_title_back);
        mTitleBar.setText("创建微课");

        tvNum = (TextView)findViewById(R.id.tv_num);
        etRemark = (EditText)findViewById(R.id.et_remark);
        btConfirm = (Button)findViewById(R.id.bt_confirm);
        rlMateria = (RelativeLayout)findViewById(R.id.rl_materia);
        rlChapter = (RelativeLayout)findViewById(R.id.rl_chapter);
        tvMateria = (TextView)findViewById(R.id.tv_materia);
        tvChapter = (TextView)findViewById(R.id.tv_chapter);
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
                // Shows the current length against 100, for example 12 typed characters display
                // "12/100".
                tvNum.setText(length+"/100");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The materia must be chosen first, and a chapter is required only after that
                // check passes.
                if(TextUtils.isEmpty(subjectMateriaId)){
                    ToastHelper.show(CreateMiniLessonActivity.this,"请选择教材！");
                    return;
                }

                // Only level 1 is required. Levels 2 to 4 may stay "".
                if(TextUtils.isEmpty(lv1Id)){
                    ToastHelper.show(CreateMiniLessonActivity.this,"请选章节！");
                    return;
                }
                //跳转到录制微课
                MiniLessonVideoEntity miniLessonVideoEntity=new MiniLessonVideoEntity( "",  getTime(System.currentTimeMillis()),  0,  subjectMateria, tvChapter.getText().toString(),  etRemark.getText().toString(),
                        "1",  lv1Id,  lv2Id,  lv3Id,  lv4Id,  tvChapter.getText().toString(),  subjectMateriaId,  subjectMateria);
                // The entity goes to the recording screen under the "object" extra key.
                ARouter.getInstance().build("/minilesson/RecordingMiniLessonActivity")
                        .withSerializable("object", miniLessonVideoEntity)
                        .navigation();
                // The form closes, so pressing back from the recording screen skips it.
                finish();
            }
        });

        rlMateria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CreateMiniLessonActivity.this,SelectMateriaActivity.class);
                startActivityForResult(intent,MATERIA_CODE);
            }
        });
        rlChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chapter picker needs a materia id to load chapters, so it is blocked until a
                // materia is chosen.
                if(TextUtils.isEmpty(subjectMateriaId)){
                    ToastHelper.show(CreateMiniLessonActivity.this,"请先选择教材！");
                    return;
                }
                Intent intent=new Intent(CreateMiniLessonActivity.this,SelectChapterActivity.class);
                intent.putExtra("subjectMateriaId",subjectMateriaId);
                intent.putExtra("subjectMateria",subjectMateria);

                startActivityForResult(intent,CHAPTER_CODE);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when the result code is 201 or 203, which are the codes the pickers
        // return on a real selection.
        if(MATERIA_CODE==requestCode&&resultCode==201){
            String newMateriaId = data.getStringExtra("subjectMateriaId");
            // If the materia changed, the old chapter ids, names and label are cleared, so a
            // chapter from another materia is never submitted. Picking the same materia again
            // keeps the chapter.
            if(!TextUtils.equals(newMateriaId, subjectMateriaId)){
                lv1Id = lv1Name = lv2Id = lv2Name = lv3Id = lv3Name = lv4Id = lv4Name = "";
                tvChapter.setText("");
            }
            subjectMateriaId = newMateriaId;
            subjectMateria = data.getStringExtra("subjectMateria");
            tvMateria.setText(subjectMateria);
        }else if(CHAPTER_CODE==requestCode&&resultCode==203){
            // A missing or null extra becomes "". Missing deeper levels therefore add nothing to
            // the label.
            lv1Id = TextUtils.isEmpty(data.getStringExtra("lv1"))?"":data.getStringExtra("lv1");
            lv1Name = TextUtils.isEmpty(data.getStringExtra("lv1Name"))?"":data.getStringExtra("lv1Name");
            lv2Id = TextUtils.isEmpty(data.getStringExtra("lv2"))?"":data.getStringExtra("lv2");
            lv2Name = TextUtils.isEmpty(data.getStringExtra("lv2Name"))?"":data.getStringExtra("lv2Name");
            lv3Id = TextUtils.isEmpty(data.getStringExtra("lv3"))?"":data.getStringExtra("lv3");
            lv3Name = TextUtils.isEmpty(data.getStringExtra("lv3Name"))?"":data.getStringExtra("lv3Name");
            lv4Id = TextUtils.isEmpty(data.getStringExtra("lv4"))?"":data.getStringExtra("lv4");
            lv4Name = TextUtils.isEmpty(data.getStringExtra("lv4Name"))?"":data.getStringExtra("lv4Name");
            // The label joins the level names with no separator, for example "Unit 1" + "Lesson 2"
            // + "" + "" gives "Unit 1Lesson 2".
            String s = lv1Name + lv2Name + lv3Name + lv4Name;
            tvChapter.setText(s);
        }

    }

    /**
     * Formats the timestamp in the device's local time zone with a 24-hour clock, for example a
     * time of 14:05:09 becomes "HH:mm:ss" = "14:05:09".
     */
    private String getTime(long timeStamp){
        String RESP_FORMAT_STR_1 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(RESP_FORMAT_STR_1);
        return format.format(new Date(timeStamp));
    }

}

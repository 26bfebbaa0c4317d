/*
 * Binds each exam to a card listing its courses and, under each course, one row per subjective
 * answer-sheet section with a review button. convert rebuilds the card's course area from scratch
 * on every bind. It adds a subject header for each course and then an inflated row for each
 * subjective section. A button's state comes from the course's upload flag and from whether the
 * teacher id read at construction appears among the section's reviewers. Tapping an enabled button
 * forwards the exam, course and section to the DetailCallback set through setCallBack.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.data.entity.AnswerSheetData;
import com.raltevex.school.teacher.data.entity.ReviewPaperEntity;

import java.util.List;

public class ReadExamPaperAdapter extends BaseQuickAdapter<ReviewPaperEntity, BaseViewHolder> {


    /**
     * Pixel sizes converted once from 10dp, 31dp and 36dp, used as the subject header's top
     * margin, the header's height and each section row's height.
     */
    private final int top10;
    private final int dp31;
    private final int dp36;
    /**
     * Id of the signed-in teacher, read once in the constructor and compared against each
     * section's reviewer ids to tell whether this teacher has already marked it.
     */
    private String mCurrentId;

    public void setCallBack(DetailCallback mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Receives button clicks; stays null until setCallBack is called, and clicks before that do
     * nothing.
     */
    private DetailCallback mCallBack;

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * The inflater is kept to inflate section rows; the context is used to build views, read
     * resources and convert dp values.
     */
    public ReadExamPaperAdapter(@Nullable List<ReviewPaperEntity> data, Context context, LayoutInflater layoutInflater) {
        super(R.layout.item_exam_paper, data);
        this.mLayoutInflater = layoutInflater;
        this.mContext = context;
        top10 = DisplayUtil.dip2px(context, 10f);
        dp31 = DisplayUtil.dip2px(context, 31f);
        dp36 = DisplayUtil.dip2px(context, 36f);
        mCurrentId = UserManager.getInstance().getTeacherEntity(mContext).getId();
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewPaperEntity item) {
        helper.setText(R.id.tv_exam_paper_type, item.examTypeName);
        helper.setText(R.id.tv_exam_paper_title, item.name);
        helper.setText(R.id.tv_exam_paper_grade_name, item.gradeName);
        helper.setText(R.id.tv_exam_paper_time, item.examTime);
        LinearLayout llContent = helper.getView(R.id.ll_exam_paper_content);
        // Rows are recycled, so views added for a previous exam must be removed before new ones
        // are added; an exam with no courses ends with an empty area.
        llContent.removeAllViews();
        if (CommonUtils.isEmpty(item.courses)) {
            return;
        }
        for (int i = 0; i < item.courses.size(); i++) {

            ReviewPaperEntity.ExamCourse course = item.courses.get(i);
            //往llContent中添加view对象
            TextView tv1 = new TextView(mContext);
            // Html.fromHtml lets the course alias render in a different colour from the label
            // text.
            tv1.setText(Html.fromHtml("考试科目：<font color='#64D5C3'>" + course.alias + "</font>"));
            tv1.setGravity(Gravity.CENTER_VERTICAL);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv1.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_blue_circle);
            // A compound drawable is drawn only once it has bounds, so the circle is sized to its
            // own minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv1.setCompoundDrawables(drawable, null, null, null);
            tv1.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 8f));
            // A fresh params object for each view, so the header's height and margin don't leak
            // into the section rows.
            LinearLayout.LayoutParams linearLayoutParams = getLinearLayoutParams();
            linearLayoutParams.height = dp31;
            linearLayoutParams.topMargin = top10;
            llContent.addView(tv1, linearLayoutParams);
            if (course.answerSheet == null) {
                continue;
            }
            if (CommonUtils.isEmpty(course.answerSheet.answerSheetDatas)) {
                continue;
            }
            // j indexes the full list, non-subjective entries included, so the ordinal keeps the
            // section's position: a subjective section at j = 2 is labelled 三 even when the first
            // two were skipped.
            for (int j = 0; j < course.answerSheet.answerSheetDatas.size(); j++) {
                AnswerSheetData data = course.answerSheet.answerSheetDatas.get(j);
                if (!data.subjective) {
                    continue;
                }
                // Inflated without a parent; its size comes from the params passed to addView
                // below.
                View inflate = mLayoutInflater.inflate(R.layout.item_sheet_data, null);
                TextView tv_title = inflate.findViewById(R.id.tv_sheet_data_title);
                TextView tv_button = inflate.findViewById(R.id.tv_sheet_data_button);
                LinearLayout.LayoutParams inflaterLayoutParams = getLinearLayoutParams();
                inflaterLayoutParams.height = dp36;
                String sigle_num = "";

                String last_num = "";
                // The small-question range comes from the first and last items: nums 11 to 15 give
                // 11-15, a single item 11 gives 11 alone, and no items leave both strings empty.
                if (!CommonUtils.isEmpty(data.answerSheetItems)) {
                    sigle_num = String.valueOf(data.answerSheetItems.get(0).num);
                    if (data.answerSheetItems.size() > 1) {
                        last_num = String.valueOf(data.answerSheetItems.get(data.answerSheetItems.size() - 1).num);
                    }
                }
                tv_button.setVisibility(View.VISIBLE);
                String tv_txt = "";
                // Without any item number the button is hidden and the label shows only the
                // ordinal and the title.
                if (TextUtils.isEmpty(sigle_num)) {
                    tv_button.setVisibility(View.GONE);
                    tv_txt = getNumForNum(j) + "、" + data.title;
                } else if (TextUtils.isEmpty(last_num)) {
                    tv_txt = getNumForNum(j) + "、" + data.title + " (小题号：" + sigle_num + ")";
                } else {
                    tv_txt = getNumForNum(j) + "、" + data.title + " (小题号：" + sigle_num + "-" + last_num + ")";
                }
                //试卷是否已全部提交
                boolean yjuanAll = course.allUpload;
                //当前老师是否已阅卷
                boolean yjuan = false;
                // Linear scan; a match on the current teacher id marks this section as already
                // reviewed by them.
                if (!CommonUtils.isEmpty(data.reviewedTeacherIds)) {
                    for (String s : data.reviewedTeacherIds) {
                        if (mCurrentId.equals(s)) {
                            yjuan = true;
                            break;
                        }
                    }
                }
                final String finalSigle_num = sigle_num;
                final String finalTv_txt = tv_txt;
                tv_title.setText(tv_txt);
                // An unfinished upload wins over the teacher's own review state, so only an
                // uploaded section this teacher hasn't reviewed gets an enabled button.
                if (!yjuanAll) {
                    tv_button.setText("试卷未提交");
                    tv_button.setEnabled(false);
                } else {
                    if (yjuan) {
                        //已阅卷完成
                        tv_button.setText("阅卷完成");
                        tv_button.setEnabled(false);
                    } else {
                        tv_button.setText("开始阅卷");
                        tv_button.setEnabled(true);
                    }
                }
                // The listener is set in every state, but a disabled button delivers no clicks. It
                // passes the first small-question number, or an empty string, and the full label
                // text.
                tv_button.setOnClickListener(v -> {
                    if (mCallBack != null) {
                        mCallBack.jump(item.name, finalTv_txt, data.typeId, item.id, course.id, course.alias, data, finalSigle_num);
                    }

                });
                //往llContent中添加inflate
                llContent.addView(inflate, inflaterLayoutParams);


            }

        }


    }

    /**
     * Returns a new match-width, wrap-height params object on each call, because callers change
     * its height or margin.
     */
    private LinearLayout.LayoutParams getLinearLayoutParams() {
        return new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Maps a zero-based index to the Chinese numerals one to ten (0 gives 一, 9 gives 十); any other
     * index gives an empty string, so the label then starts with 、.
     */
    private String getNumForNum(int w) {
        switch (w) {
            case 0:
                return "一";
            case 1:
                return "二";
            case 2:
                return "三";
            case 3:
                return "四";
            case 4:
                return "五";
            case 5:
                return "六";
            case 6:
                return "七";
            case 7:
                return "八";
            case 8:
                return "九";

            case 9:
                return "十";
        }
        return "";
    }

    /**
     * Click of a block's button, for ReadExamPaperClickListener: the values fixed at bind time.
     */
    static void convertClick(ReadExamPaperAdapter adapter, ReviewPaperEntity item, String title, AnswerSheetData data,
                             ReviewPaperEntity.ExamCourse course, String sigleNum, View v) {
        if (adapter.mCallBack != null) {
            adapter.mCallBack.jump(item.name, title, data.typeId, item.id, course.id, course.alias, data, sigleNum);
        }
    }

    /**
     * Arguments in order: exam name, section label, section type id, exam id, course id, course
     * alias, the section data and its first small-question number.
     */
    public interface DetailCallback {
        void jump(String examName, String title, int typeId, String examId, String courseId, String courseAlisa, AnswerSheetData answerSheetData, String sigle_num);
    }

}

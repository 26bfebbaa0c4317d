/*
 * Binds one answer-sheet question per row with a score field and, unless the type id is 4, a
 * remark field, writing edits straight back into the item's yourScore and postil. The full score
 * is item.score rounded by getScoreByFormat, and it caps what can be entered. The score field is
 * normalized on every keystroke and again when the editor action or back callback fires. Each
 * field stores its watcher in the view's tag so the next bind can detach it before loading new
 * text. A full-score indicator is shown whenever the text equals the formatted full score.
 */
package com.raltevex.school.teacher.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.widget.BackEditText;
import com.raltevex.school.teacher.data.entity.AnswerSheetItem;

import java.util.List;

public class ExamPaperOperationAdapter extends BaseQuickAdapter<AnswerSheetItem, BaseViewHolder> {
    /**
     * Type 4 hides the remark field; any other value shows it.
     */
    private int mTypeId;

    public ExamPaperOperationAdapter(@Nullable List<AnswerSheetItem> data, int mTypeId) {
        super(R.layout.item_paper_detail_operation, data);
        this.mTypeId = mTypeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerSheetItem item) {
        String fullScore = getScoreByFormat(item.score.doubleValue());
        // Keeps RecyclerView from recycling this holder, so its fields and listeners stay tied to
        // this item.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_topic_number, "题号：" + item.num);

        BackEditText editTextScore = helper.getView(R.id.et_topic_score);
        editTextScore.setHint("满分" + fullScore + "分");
        // Checks whatever text the field holds before the rebind below; the yourScore branch then
        // sets the indicator again from the loaded value.
        if (!TextUtils.isEmpty(editTextScore.getText().toString().trim()) && Double.valueOf(editTextScore.getText().toString().trim()).equals(item.score)) {
            helper.setVisible(R.id.iv_topic_score_zan, true);
            helper.getView(R.id.tv_topic_score_full_score).setSelected(true);
        } else {
            helper.setVisible(R.id.iv_topic_score_zan, false);
            helper.getView(R.id.tv_topic_score_full_score).setSelected(false);
        }

        // The old watcher must come off before setText. Otherwise loading this item's score would
        // fire it and write into the item it was bound to earlier.
        if (editTextScore.getTag() != null) {
            editTextScore.removeTextChangedListener((TextWatcher) editTextScore.getTag());
        }

        // A null yourScore means ungraded and shows an empty field. A stored score goes through
        // the same rounding as the full score, so 7.0 shows as 7.
        if (item.yourScore == null) {
            // 未评分
            editTextScore.setText("");
            helper.setVisible(R.id.iv_topic_score_zan, false);
            helper.getView(R.id.tv_topic_score_full_score).setSelected(false);
        } else {
            editTextScore.setText(getScoreByFormat(String.valueOf(item.yourScore)));
            if (fullScore.equals(editTextScore.getText().toString())) {
                helper.setVisible(R.id.iv_topic_score_zan, true);
                helper.getView(R.id.tv_topic_score_full_score).setSelected(true);
            } else {
                helper.setVisible(R.id.iv_topic_score_zan, false);
                helper.getView(R.id.tv_topic_score_full_score).setSelected(false);
            }
        }

        // Attached only after the text is loaded above, so loading does not count as an edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (TextUtils.isEmpty(str)) return;

                // A lone "." cannot be parsed by Double.valueOf, so the cap check is skipped for
                // it.
                if (!".".equals(str)) {
                    if (Double.valueOf(str) > Double.valueOf(fullScore)) {
                        // Any value above the full score is replaced by it, e.g. typing 12 with a
                        // full score of 10 leaves 10 with the caret at the end. This setText
                        // re-enters the watcher with the capped text.
                        editTextScore.setText(fullScore);
                        editTextScore.setSelection(fullScore.length());
                        return;
                    }
                }

                int index = str.indexOf(".");
                boolean isUpate = false;
                if (index > -1) {
                    // A leading point gets a zero, so ".5" becomes "0.5".
                    if (index == 0) {
                        str = "0" + str;
                        isUpate = true;
                        index = str.indexOf(".");
                    }
                    String pointStr = str.substring(index);
                    // Keeps at most one digit after the point: "3.75" has ".75", three characters
                    // long, and is cut to "3.7".
                    if (pointStr.length() > 2) {
                        str = str.substring(0, index) + str.substring(index, index + 2);
                        isUpate = true;
                    }
                    // Rewriting the text re-enters this watcher, but the rewritten text needs no
                    // further change, so it stops after one pass.
                    if (isUpate) {
                        editTextScore.setText(str);
                        editTextScore.setSelection(str.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After every change, the indicator tracks equality with the full score, and
                // yourScore takes the parsed text or null when the field is empty.
                if (fullScore.equals(editTextScore.getText().toString())) {
                    helper.setVisible(R.id.iv_topic_score_zan, true);
                    helper.getView(R.id.tv_topic_score_full_score).setSelected(true);
                } else {
                    helper.setVisible(R.id.iv_topic_score_zan, false);
                    helper.getView(R.id.tv_topic_score_full_score).setSelected(false);
                }

                if (!(editTextScore.getText().toString().isEmpty())) {
                    // Text ending in a point, such as "3.", parses as 3.0.
                    item.yourScore = Double.valueOf(editTextScore.getText().toString());
                } else {
                    item.yourScore = null;
                }
            }
        };

        editTextScore.setTag(textWatcher);
        editTextScore.addTextChangedListener(textWatcher);


        // On the back callback the text is capped, rounded and written back, so "9.7" with a full
        // score of 10 becomes "10" and yourScore becomes 10.0.
        editTextScore.setBackListener(v -> {
            String str = editTextScore.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                if (Double.valueOf(str) > Double.valueOf(fullScore)) {
                    str = fullScore;
                }
            }
            editTextScore.setText(getScoreByFormat(str));
            editTextScore.setSelection(getScoreByFormat(str).length());

            if (!(getScoreByFormat(str).isEmpty())) {
                item.yourScore = Double.valueOf(getScoreByFormat(str));
            } else {
                item.yourScore = null;
            }
        });

        editTextScore.setOnEditorActionListener((v, actionId, event) -> {
            String str = editTextScore.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                if (Double.valueOf(str) > Double.valueOf(fullScore)) {
                    str = fullScore;
                }
            }
            editTextScore.setText(getScoreByFormat(str));
            editTextScore.setSelection(getScoreByFormat(str).length());

            if (!(getScoreByFormat(str).isEmpty())) {
                item.yourScore = Double.valueOf(getScoreByFormat(str));
            } else {
                item.yourScore = null;
            }
            // Returning false leaves the editor action to the default handling as well.
            return false;
        });

        helper.getView(R.id.tv_topic_score_full_score).setOnClickListener(v -> {
            // Setting the text fires the watcher, which already stores the score; the direct
            // assignment stores the same value.
            editTextScore.setText(fullScore);
            item.yourScore = Double.valueOf(editTextScore.getText().toString());
        });

        BackEditText editTextMark = helper.getView(R.id.et_topic_mark);
        if (mTypeId == 4) {
            editTextMark.setVisibility(View.GONE);
        } else {
            editTextMark.setVisibility(View.VISIBLE);

            // A null remark shows as an empty field.
            if (item.postil == null) {
                editTextMark.setText("");
            } else {
                editTextMark.setText(item.postil);
            }

            editTextMark.setBackListener(v -> {
                if (!(editTextMark.getText().toString().isEmpty())) {
                    item.postil = editTextMark.getText().toString();
                } else {
                    item.postil = null;
                }
            });

            editTextMark.setOnEditorActionListener((v, actionId, event) -> {
                if (!(editTextMark.getText().toString().isEmpty())) {
                    item.postil = editTextMark.getText().toString();
                } else {
                    item.postil = null;
                }
                return false;
            });

            // Uses the same tag-based swap as the score field, detaching any watcher left from an
            // earlier bind.
            if (editTextMark.getTag() != null) {
                editTextMark.removeTextChangedListener((TextWatcher) editTextMark.getTag());
            }

            TextWatcher textWatcherMark = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!(editTextMark.getText().toString().isEmpty())) {
                        item.postil = editTextMark.getText().toString();
                    } else {
                        item.postil = null;
                    }
                }
            };

            editTextMark.setTag(textWatcherMark);
            editTextMark.addTextChangedListener(textWatcherMark);
        }
    }


    /**
     * Formats through String.valueOf, so 10.0 becomes "10.0" and then "10".
     */
    private String getScoreByFormat(double score) {
        return getScoreByFormat(String.valueOf(score));
    }

    /**
     * Rounds to a whole number unless the fractional digits read exactly 5: "7.5" stays, "7.6"
     * gives "8" and "7.4" gives "7". The digits after the point are compared as one integer, so
     * "7.25" reads 25 and gives "8". A string without a point comes back unchanged.
     */
    private String getScoreByFormat(String score) {
        // 小数部分为5时保留，大于5进一，小于5舍去
        if (!score.contains(".")) {
            return score;
        }

        int result = Integer.valueOf(score.split("\\.").length > 1 ? score.split("\\.")[1] : "0");

        if (result == 5) {
            return score;
        } else if (result > 5) {
            return String.valueOf(Integer.valueOf(score.split("\\.")[0]) + 1);
        } else {
            return score.split("\\.")[0];
        }
    }

}

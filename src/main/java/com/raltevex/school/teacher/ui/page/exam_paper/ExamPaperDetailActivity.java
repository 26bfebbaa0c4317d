/*
 * Shows one student's answer-sheet image so the teacher can grade it, and sends the scores to the
 * presenter. initView sizes the image and scoring panes. For types 5 and 10 it also builds region
 * heights that decide canSplit, then asks the presenter for a paper. doSuc finds the sheet that
 * matches the type and start number. It then shows the whole image with a score list, or starts
 * BitmapTask to crop out one question. The Next and submit clicks save scores into mStuData
 * through setScore, and doReview then loads the next paper. mCurrentSheetDataIndex,
 * mCurrentTopicNum and mPaperBitmap are shared between the click handlers and the background task.
 */
package com.raltevex.school.teacher.ui.page.exam_paper;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.base.PaperImageActivity;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.widget.BackEditText;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.diglog.BigToastDialog;
import com.raltevex.school.teacher.data.entity.AnswerSheetData;
import com.raltevex.school.teacher.data.entity.AnswerSheetItem;
import com.raltevex.school.teacher.data.entity.ReviewPaperDetailEntity;
import com.raltevex.school.teacher.data.entity.TopicPosition;
import com.raltevex.school.teacher.ui.adapter.ExamPaperOperationAdapter;
import com.raltevex.school.teacher.ui.contract.exam_paper.ExamPaperDetailContract;
import com.raltevex.school.teacher.ui.presenter.exam_paper.ExamDetailPaperPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jiguang.chat.utils.photovideo.takevideo.utils.LogUtils;

@Route(path = "/app/ExamPaperDetailActivity")
public class ExamPaperDetailActivity extends MvpActivity<ExamPaperDetailContract.Presenter, ExamPaperDetailContract.MvpView> implements ExamPaperDetailContract.MvpView {

    @BindView(R.id.iv_paper_detail_img)
    ImageView mIvPaper;
    @BindView(R.id.tv_paper_detail_title)
    TextView mTvTitle;
    @BindView(R.id.tv_paper_detail_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.et_topic_mark)
    BackEditText mEtMark;
    @BindView(R.id.sb_paper_detail_seek)
    SeekBar mSeekBar;
    @BindView(R.id.tv_paper_detail_schedule)
    TextView mTvSchedule;
    @BindView(R.id.fl_paper_detail_operation)
    FrameLayout mFlOperation;
    @BindView(R.id.tv_paper_review_error)
    TextView mTvError;
    @BindView(R.id.rv_paper_detail_operation)
    RecyclerView mRvOperation;
    @BindView(R.id.ll_paper_detail_single_operation)
    View mLlSingleOperation;
    @BindView(R.id.et_topic_score)
    BackEditText mEtScore;
    @BindView(R.id.iv_topic_score_zan)
    View mZanView;
    @BindView(R.id.tv_topic_score_full_score)
    View mFullScore;
    @BindView(R.id.tv_topic_number)
    TextView mTopicNumber;

    /**
     * Created only in the non-split case in initView; in split mode it stays null and is never
     * touched.
     */
    private ExamPaperOperationAdapter mAdapter;

    @Autowired(name = "title")
    String mTitle;
    @Autowired(name = "name")
    String mSubTitle;
    /**
     * Sheets are matched on this type. Types 5 and 10 allow splitting, and type 4 hides the
     * comment field.
     */
    @Autowired(name = "type")
    int mTypeId;
    @Autowired(name = "course_id")
    String mCourseId;
    @Autowired(name = "name1")
    String mCourseAlias;
    @Autowired(name = "examination_id")
    String mExamId;
    @Autowired(name = "object")
    AnswerSheetData mSheetData;
    /**
     * Compared as a string with the num of a sheet's first item to find the sheet to grade.
     */
    @Autowired(name = "num")
    String mStartNum;

    /**
     * Set by doSuc. setScore writes scores into its items, and submit sends the whole object to
     * the presenter.
     */
    private ReviewPaperDetailEntity mStuData;
    /**
     * Index into mStuData.answerSheetDatas of the sheet being graded.
     */
    private int mCurrentSheetDataIndex;
    /**
     * Zero-based index of the question shown in split mode; reset to 0 for each new paper.
     */
    private int mCurrentTopicNum;
    /**
     * Number of items in the current sheet; Next stops at mMaxTopicNum - 1.
     */
    private int mMaxTopicNum;
    private String mPaperImg;
    /**
     * True when the current paper number equals the total, so doReview shows the closing dialog
     * instead of loading another paper.
     */
    private boolean isFinalPaper;

    /**
     * True only when several answer items have positions; then one question at a time is cropped
     * and scored.
     */
    private boolean canSplit = false;
    /**
     * Heights of the paper's regions, in the units of TopicPosition; their sum is taken as the
     * full image height.
     */
    private List<PicData> mPaperList = new ArrayList<>();
    /**
     * One entry per positioned answer item, stacked in order, used to find each question's
     * vertical band.
     */
    private List<PicData> mSheetList = new ArrayList<>();
    /**
     * Cropped band for the current question. It is recycled before each new crop and in onDestroy.
     */
    private Bitmap mPaperBitmap = null;
    /**
     * Formatted full score of the current question; typed scores are capped at it.
     */
    private String mOneFullScore = "0";

    @Override
    protected void setResolution() {
    }

    @Override
    protected ExamPaperDetailContract.Presenter createPresenter() {
        return new ExamDetailPaperPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Usable width is the screen width minus 30dp; the image gets 58% of it and the scoring
        // pane 42%.
        int width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dip2px(this, 30);

        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) mIvPaper.getLayoutParams();
        ivParams.width = (int) (width * 0.58D);
        mIvPaper.setLayoutParams(ivParams);

        LinearLayout.LayoutParams fParams = (LinearLayout.LayoutParams) mFlOperation.getLayoutParams();
        fParams.width = (int) (width * 0.42D);
        mFlOperation.setLayoutParams(fParams);

        mTvSubTitle.setText(mSubTitle);

        // Example: an item with positions of heights 100 and 50 and last width 300 gives
        // PicData(300, 150). The height adds up across positions, while w keeps only the last
        // width.
        if (mTypeId == 5 || mTypeId == 10) {
            if (!CommonUtils.isEmpty(mSheetData.topicPositions)) {
                for (TopicPosition topicPosition : mSheetData.topicPositions) {
                    mPaperList.add(new PicData(topicPosition.width, topicPosition.height));
                }
            }
            if (!CommonUtils.isEmpty(mSheetData.answerSheetItems)) {
                for (AnswerSheetItem sheetItem : mSheetData.answerSheetItems) {
                    if (!CommonUtils.isEmpty(sheetItem.topicPositions)) {
                        canSplit = true;
                        double w = 0.0;
                        double h = 0.0;
                        for (TopicPosition topicPosition : sheetItem.topicPositions) {
                            w = topicPosition.width;
                            h += topicPosition.height;
                        }
                        mSheetList.add(new PicData(w, h));
                    }
                }
            }
            // With a single positioned item the whole image and list view is used instead of
            // stepping through crops.
            if (mSheetList.size() == 1) {
                canSplit = false;
            }
        }
        if (canSplit) {
            visible(mLlSingleOperation);
            gone(mRvOperation);
        } else {
            visible(mRvOperation);
            gone(mLlSingleOperation);
            // The adapter starts empty; doSuc fills it with the matched sheet's items.
            mRvOperation.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new ExamPaperOperationAdapter(null, mTypeId);
            mRvOperation.setAdapter(mAdapter);
        }

        // The result arrives in doSuc, or the error in doFail.
        mvpPresenter.findReviewDetailTask(mCourseId, mExamId, mSheetData);
    }

    @Override
    public void doSuc(ReviewPaperDetailEntity entity, int cur, int total) {
        // A null entity or null sheet list returns early and leaves the screen unchanged.
        if (entity == null) {
            return;
        }
        mStuData = entity;
        if (mStuData.answerSheetDatas == null) {
            return;
        }
        // Shows progress as cur/total copies, with the current count colored.
        mTvSchedule.setText(Html.fromHtml("<font color='#70B4FF'>" + cur + "</font>" + "/" + total + "份"));
        mSeekBar.setMax(total);
        mSeekBar.setProgress(cur);
        // Consuming every touch makes the seek bar show progress only.
        mSeekBar.setOnTouchListener((v, event) -> true);
        // Falls back to the passed course alias when the response has no course.
        mTvTitle.setText(mTitle + "  (" + (mStuData.course == null ? mCourseAlias : mStuData.course.alias) + ")");
        isFinalPaper = cur == total;

        if (!canSplit) {
            // Clears the previous paper's items before the new sheet is matched.
            mAdapter.setNewData(null);
        }

        for (int i = 0; i < mStuData.answerSheetDatas.size(); i++) {
            AnswerSheetData item = mStuData.answerSheetDatas.get(i);
            // Only the first sheet whose type and first item number both match is used; the break
            // stops the search.
            if (item.typeId == mTypeId && String.valueOf(item.answerSheetItems.get(0).num).equals(mStartNum)) {

                mCurrentSheetDataIndex = i;

                mPaperImg = CommonUtils.getFullPic(item.img);
                LogUtils.e("retro ===> " + mPaperImg);

                // Each new paper starts at its first question.
                mCurrentTopicNum = 0;
                mMaxTopicNum = item.answerSheetItems.size();

                if (!canSplit) {
                    //不分割
                    ImageHelper.load(mIvPaper, mPaperImg);
                    mIvPaper.setOnClickListener(v -> {
                        ArrayList<String> imgList = new ArrayList<>();
                        imgList.add(mPaperImg);
                        startActivity(PaperImageActivity.getIntent(this, mPaperImg));
                    });

                    if (!CommonUtils.isEmpty(item.answerSheetItems)) {
                        mAdapter.setNewData(item.answerSheetItems);
                    }
                } else {
                    //需要分割
                    new BitmapTask().execute(mPaperImg, String.valueOf(mCurrentTopicNum));
                }
                break;
            }
        }
    }

    @Override
    public void doFail(Throwable e) {
        // This exact message means no paper is left to grade, so the screen closes; any other
        // error goes to the default handler.
        if ("您所需批阅的试卷都为缺考或缺卷".equals(e.getMessage())) {
            ToastHelper.show(this, e.getMessage());
            finish();
        } else {
            defOnError(e);
        }
    }

    @Override
    public void doReview(boolean isSuc) {
        // Runs after a submit. On the last paper it shows the dialog; otherwise the same query
        // fetches the next paper for doSuc.
        if (isFinalPaper) {
            new BigToastDialog(this).builder().show();
        } else {
            mvpPresenter.findReviewDetailTask(mCourseId, mExamId, mSheetData);
        }
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @OnClick({R.id.iv_back, R.id.tv_paper_detail_submit, R.id.fl_next})
    void clickView(View view) {
        if (view.getId() == R.id.iv_back) {
            ActivityUtil.finishCurrentActivity(this);
        }
        if (view.getId() == R.id.tv_paper_detail_submit) {
            // In split mode, Next saves each score except the last question's, so that score is
            // saved here before checking.
            if (canSplit && mCurrentTopicNum == mMaxTopicNum - 1) {//最后一条
                boolean isSet = setScore();
                if (!isSet) {
                    ToastHelper.show(this, "该题尚未打分！");
                    return;
                }
            }
            //判断是否正常批阅
            boolean isAllNormal = false;
            for (AnswerSheetData data : mStuData.answerSheetDatas) {
                if (data.typeId == mTypeId && String.valueOf(data.answerSheetItems.get(0).num).equals(mStartNum)) {
                    //找到了 那就比较咯
                    isAllNormal = true;
                    for (AnswerSheetItem item : data.answerSheetItems) {
                        if (item.yourScore == null) {
                            isAllNormal = false;
                        }
                    }
                    data.reviewed = isAllNormal;
                    break;
                }
            }
            if (isAllNormal) {
                mvpPresenter.updateStuScoreExamPaper(String.valueOf(mTypeId), mStartNum, mStuData);
            } else {
                // If any score is missing, the error label shows for one second and nothing is
                // sent.
                visible(mTvError);
                mTvError.postDelayed(() -> gone(mTvError), 1000);
            }
        }

        if (view.getId() == R.id.fl_next) {
            // The current score must be saved before moving on; the next question's band is then
            // cropped and bound.
            if (mCurrentTopicNum < mMaxTopicNum - 1) {
                boolean isSet = setScore();
                if (!isSet) {
                    ToastHelper.show(this, "该题尚未打分！");
                    return;
                }
                mCurrentTopicNum++;
                new BitmapTask().execute(mPaperImg, String.valueOf(mCurrentTopicNum));
            } else {
                ToastHelper.show(this, "已经是最后一题了~");
            }
        }
    }

    /**
     * Returns false without changes when the score field is blank. Otherwise it stores the parsed
     * score on the current item. A comment is saved only when non-blank, so clearing the field
     * keeps an earlier comment.
     */
    private boolean setScore() {
        String s = mEtScore.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        mStuData.answerSheetDatas.get(mCurrentSheetDataIndex).answerSheetItems.get(mCurrentTopicNum).yourScore = Double.valueOf(s);
        if (!TextUtils.isEmpty(mEtMark.getText().toString().trim())) {
            mStuData.answerSheetDatas.get(mCurrentSheetDataIndex).answerSheetItems.get(mCurrentTopicNum).postil = mEtMark.getText().toString().trim();
        }
        return true;
    }

    private String getScoreByFormat(double actuallyScore) {
        // Example: the double 10.0 becomes "10.0" and then "10".
        return getScoreByFormat(String.valueOf(actuallyScore));
    }

    /**
     * Keeps a fractional part equal to 5 and otherwise rounds to a whole number. The whole text
     * after the dot is read as one integer. Examples: "7.5" stays "7.5", "7.8" gives "8", "7.2"
     * gives "7", "7.25" gives "8", "7." gives "7", and "9" is returned as is.
     */
    private String getScoreByFormat(String actuallyScore) {
        if (actuallyScore.contains(".")) {
            //含有小数点
            String decimal = actuallyScore.split("\\.").length > 1 ? actuallyScore.split("\\.")[1] : "0";
            int decimalInt = Integer.valueOf(decimal);
            if (decimalInt == 5) {
                return actuallyScore;
            } else {
                String num = actuallyScore.split("\\.")[0];
                if (decimalInt > 5) {
                    return String.valueOf(Integer.valueOf(num) + 1);
                } else {
                    return num;
                }
            }
        } else {
            return actuallyScore;
        }
    }

    /**
     * Width and height of one region in TopicPosition units; toString is used only for logging.
     */
    class PicData {
        public double width;
        public double height;

        public PicData(double width, double height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return "[width = " + width + "height = " + height + "]";
        }
    }

    /**
     * The first argument is the image URL and the second the question index as text.
     * doInBackground crops off the main thread into mPaperBitmap, and onPostExecute binds it and
     * the scoring controls on the main thread.
     */
    class BitmapTask extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @SuppressLint("CheckResult")
        @Override
        protected Void doInBackground(String... strings) {

            // Frees the previous question's crop before a new full image is decoded.
            if (mPaperBitmap != null && !mPaperBitmap.isRecycled()) {
                mPaperBitmap.recycle();
                mPaperBitmap = null;
            }
            // 提醒系统及时回收
            System.gc();
            System.runFinalization();

            int index = Integer.valueOf(strings[1]);
            java.net.URL u = null;
            try {
                u = new URL(strings[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If the download or decode yields nothing, mPaperBitmap stays null and onPostExecute
            // loads no crop.
            if (bitmap == null) {
                return null;
            }

            double pw = bitmap.getWidth();
            double ph = bitmap.getHeight();

            // Sum of all region heights, used as the layout height of the full image when scaling
            // to pixels.
            double imageHeight = 0.0;
            for (PicData item : mPaperList) {
                imageHeight += item.height;
            }

            PicData data = mSheetList.get(index);

            Observable.fromIterable(mPaperList)
                    .map(PicData::toString)
                    .subscribe(s -> {
                        LogUtils.e("retro Paper ==> " + s + " size = " + mPaperList.size());
                    });

            Observable.fromIterable(mSheetList)
                    .map(PicData::toString)
                    .subscribe(s -> {
                        LogUtils.e("retro Sheet ==> " + s + " size = " + mSheetList.size());
                    });


            // Bottom edge of the wanted item, found by adding item heights through index. Because
            // realHeight is an int, each addition is truncated. Example: heights 100, 150, 80 with
            // index 1 give 250.
            int realHeight = 0;

            for (int i = 0; i < mSheetList.size(); i++) {
                PicData picData = mSheetList.get(i);
                realHeight += picData.height;
                if (i == index) {
                    break;
                }
            }

            double endHeight = realHeight;

            for (int i = 0; i < mPaperList.size(); i++) {
                PicData picData = mPaperList.get(i);
                if (realHeight > picData.height) {
                    realHeight -= picData.height;
                } else {
                    break;
                }
            }


            double x = 0f;
            double y = 0f;

            //以上为相对于一整张试卷
            y = (endHeight - data.height) * ph / imageHeight;
            // A negative start is clamped to the top of the image.
            if (endHeight - data.height < 0) {
                mPaperBitmap = Bitmap.createBitmap(bitmap, (int) x, 0, (int) pw, (int) (ph * data.height / imageHeight));
            } else {
                mPaperBitmap = Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) pw, (int) (ph * data.height / imageHeight));
            }

            // Only the crop is kept; the full decoded image is freed.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mIvPaper != null) {
                ImageHelper.load(mIvPaper, mPaperBitmap);
                // Tapping writes the crop to a PNG on an io thread, then opens the viewer with
                // that path on the main thread.
                mIvPaper.setOnClickListener(v -> {
                    if (mPaperBitmap == null) {
                        return;
                    }
                    Observable.just(mPaperBitmap)
                            .map(bitmap -> getImagePath(bitmap))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                startActivity(PaperImageActivity.getIntent(ExamPaperDetailActivity.this, s));
                            });
                });

                AnswerSheetData sheetData = mStuData.answerSheetDatas.get(mCurrentSheetDataIndex);
                // Full score of the current item, rounded by getScoreByFormat, then used as the
                // hint and the cap.
                mOneFullScore = getScoreByFormat(sheetData.answerSheetItems.get(mCurrentTopicNum).score);
                mTopicNumber.setText("题号：" + sheetData.answerSheetItems.get(mCurrentTopicNum).num);
                mEtScore.setHint("满分" + mOneFullScore + "分");
                Double yourScore = sheetData.answerSheetItems.get(mCurrentTopicNum).yourScore;

                // Clears the full-score badge before deciding it for this question.
                gone(mZanView);
                mFullScore.setSelected(false);
                // Only a saved score above zero is shown again; null or zero leaves the field
                // empty.
                if (yourScore != null && yourScore > 0d) {
                    mEtScore.setText(String.valueOf(yourScore));
                    if (yourScore.equals(Double.valueOf(mOneFullScore))) {
                        mFullScore.setSelected(true);
                        visible(mZanView);
                    }
                } else {
                    mEtScore.setText("");
                }

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String tem = s.toString();

                        if (TextUtils.isEmpty(tem)) {
                            return;
                        }

                        // Caps typed values at the full score; for example, with full score 10,
                        // "12" becomes "10". A lone "." is skipped because Double.valueOf would
                        // throw on it.
                        if (!".".equals(tem) && Double.valueOf(tem) > Double.valueOf(mOneFullScore)) {
                            mEtScore.setText(mOneFullScore);
                            mEtScore.setSelection(mOneFullScore.length());
                            return;
                        }

                        int posDot = tem.indexOf(".");
                        if (posDot > -1) {
                            boolean changed = false;
                            // A leading dot gets a zero, so ".5" becomes "0.5".
                            if (posDot == 0) {
                                tem = "0" + tem;
                                posDot = tem.indexOf(".");
                                changed = true;
                            }
                            // 只保留一位小数
                            if (tem.substring(posDot).length() > 2) {
                                tem = tem.substring(0, posDot) + tem.substring(posDot, posDot + 2);
                                changed = true;
                            }
                            if (changed) {
                                mEtScore.setText(tem);
                                mEtScore.setSelection(tem.length());
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Exact text match with the full score, so for a full score of "10" the
                        // text "10.0" does not light the badge.
                        if (mOneFullScore.equals(mEtScore.getText().toString())) {
                            visible(mZanView);
                            mFullScore.setSelected(true);
                        } else {
                            gone(mZanView);
                            mFullScore.setSelected(false);
                        }
                    }
                };
                mEtScore.addTextChangedListener(watcher);
                // Applies the same cap and then getScoreByFormat rounding, so "7.3" becomes "7".
                mEtScore.setBackListener(view1 -> {
                    String text = mEtScore.getText().toString();
                    if (!TextUtils.isEmpty(text) && Double.valueOf(text) > Double.valueOf(mOneFullScore)) {
                        text = mOneFullScore;
                    }
                    text = getScoreByFormat(text);
                    mEtScore.setText(text);
                    mEtScore.setSelection(text.length());
                });
                mEtScore.setOnEditorActionListener((textView, i, keyEvent) -> {
                    String text = mEtScore.getText().toString();
                    if (!TextUtils.isEmpty(text) && Double.valueOf(text) > Double.valueOf(mOneFullScore)) {
                        text = mOneFullScore;
                    }
                    text = getScoreByFormat(text);
                    mEtScore.setText(text);
                    mEtScore.setSelection(text.length());
                    // Returning false lets the default editor action still run.
                    return false;
                });

                if (mTypeId == 4) {
                    //类型4不显示批语
                    mEtMark.setVisibility(View.GONE);
                } else {
                    mEtMark.setVisibility(View.VISIBLE);
                    if (sheetData.answerSheetItems.get(mCurrentTopicNum).postil == null) {
                        mEtMark.setText("");
                    } else {
                        mEtMark.setText(sheetData.answerSheetItems.get(mCurrentTopicNum).postil);
                    }
                }

                // Fills in the full score and lights the badge at once.
                mFullScore.setOnClickListener(v -> {
                    mEtScore.setText(mOneFullScore);
                    mFullScore.setSelected(true);
                    visible(mZanView);
                });
            }
            // Runs even when the image view is gone, so the loading dialog opened in onPreExecute
            // is closed.
            hideLoading();
        }
    }

    /**
     * Writes the bitmap as a quality-100 PNG to the external storage root, named with a timestamp,
     * and returns its path. If the file can't be opened, it returns an empty string.
     */
    private String getImagePath(Bitmap bitmapOrg) {
        String imagePath = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            String path = Environment.getExternalStorageDirectory() + "/test_" + sdf.format(new Date()) + ".png";
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            //压缩bitmap到输出流中
            bitmapOrg.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            try {
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            imagePath = path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return imagePath;
    }

    @Override
    protected void onDestroy() {
        // Frees the last crop; background and click paths check for null or recycled before using
        // it.
        if (mPaperBitmap != null && !mPaperBitmap.isRecycled()) {
            mPaperBitmap.recycle();
            mPaperBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_full_paper_detail;
    }
}

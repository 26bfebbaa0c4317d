/*
 * Shows an exam paper in one of three ways, chosen from the fragment arguments: a question list
 * when a paper id is given, a cover image of scanned pages when only image paths are given, or an
 * empty view when neither is given. initView reads the arguments written by getBundle and decides
 * which views to show. In the question-list case the presenter later answers with doPaperList or
 * doFail. Tapping the cover opens a full-size viewer over all page images, but only after the
 * image case has filled mImgList.
 */
package com.raltevex.school.teacher.ui.page.learning_report;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.WebViewUtil;
import com.raltevex.school.teacher.common.widget.ImageHelper;
import com.raltevex.school.teacher.data.entity.PaperEntity;
import com.raltevex.school.teacher.ui.adapter.PaperAdapter;
import com.raltevex.school.teacher.ui.contract.learning_report.PerformanceViewContract;
import com.raltevex.school.teacher.ui.presenter.learning_report.PerformanceViewPresenter;

import java.util.ArrayList;
import java.util.List;

public class PerformanceViewFragment extends MvpFragment<PerformanceViewContract.Presenter, PerformanceViewContract.MvpView> implements PerformanceViewContract.MvpView {
    @BindView(R.id.rv_examination)
    RecyclerView mRvExaminationView;
    @BindView(R.id.cv_examination_img)
    CardView mCvExaminationView;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_page_num)
    TextView mTvPageNum;
    @BindView(R.id.ll_empty_view)
    View mEmptyView;

    /**
     * Raw page image paths from the arguments; an entry may or may not already be a full picture
     * address.
     */
    private List<String> paperImgs;
    private String paperId;
    /**
     * The same pages normalised to full addresses; it stays null unless the image branch of
     * initData ran, and clickImage relies on that.
     */
    private List<String> mImgList;

    /**
     * The keys written here must match the ones initData reads back.
     */
    public static Bundle getBundle(String paperId, ArrayList<String> paperImgs) {
        Bundle bundle = new Bundle();
        bundle.putString("paperId", paperId);
        bundle.putStringArrayList("paperImgs", paperImgs);
        return bundle;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_performance_view;
    }

    @Override
    protected PerformanceViewContract.Presenter createPresenter() {
        return new PerformanceViewPresenter();
    }

    @Override
    protected PerformanceViewContract.MvpView getMvpView() {
        return this;
    }

    @Override
    protected void initView(View view) {
        initData();
    }

    /**
     * For example, a null paper id with two image paths shows the cover card with "1/2"; a paper
     * id of "p1" hides the cover and requests the question list; with no id and no images, only
     * the empty view is shown.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            paperId = bundle.getString("paperId");
            paperImgs = bundle.getStringArrayList("paperImgs");
        }

        // The empty view starts hidden and is shown only when there is neither a paper id nor an
        // image.
        mEmptyView.setVisibility(View.GONE);
        if(TextUtils.isEmpty(paperId)){
            mRvExaminationView.setVisibility(View.GONE);
            if(CommonUtils.isEmpty(paperImgs)){
                mCvExaminationView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                return;
            }
            mCvExaminationView.setVisibility(View.VISIBLE);
            if(!CommonUtils.isEmpty(paperImgs)){
                mImgList = new ArrayList<>();
                for(String paperImg :paperImgs){
                    // Paths that CommonUtils does not recognise as full pictures are expanded with
                    // getFullPic; the rest are copied unchanged, so list order matches the page
                    // order.
                    if(!CommonUtils.isFullPic(paperImg)){
                        mImgList.add(CommonUtils.getFullPic(paperImg));
                    }else{
                        mImgList.add(paperImg);
                    }
                }
                // Only the first page is shown on the card; the others are reached through the
                // large-image viewer.
                ImageHelper.load(mIvCover, mImgList.get(0));
                mTvPageNum.setText("1/"+mImgList.size());
            }
        }else{
            mRvExaminationView.setVisibility(View.VISIBLE);
            mCvExaminationView.setVisibility(View.GONE);
            // The question list arrives asynchronously through doPaperList, and a failure arrives
            // through doFail.
            mvpPresenter.findListQuestionListKong(paperId);
        }
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    public void doPaperList(List<PaperEntity> list) {
        // A null or empty result leaves the list blank; the empty view is not shown in this case.
        if (!CommonUtils.isEmpty(list)) {
            // A new adapter is built for each result, with the paper id passed along with the
            // questions.
            PaperAdapter adapter = new PaperAdapter(getActivity(), paperId, list);
            mRvExaminationView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvExaminationView.setAdapter(adapter);
            WebViewUtil.MoveToPosition(mRvExaminationView, 1);
        }
    }

    @OnClick(R.id.iv_cover)
    public void clickImage(View view){
        // Returns without action in the question-list and empty cases, where mImgList was never
        // built.
        if (CommonUtils.isEmpty(mImgList)) {
            return;
        }
        startActivity(LookLargerImageActivity.getIntent(getActivity(), 2, mImgList));
    }
}

/*
 * Shows the FAQ page bundled in the app's assets in a WebView with JavaScript enabled, and offers
 * a feedback button in the title bar. Links tapped in the page load inside the same WebView. Both
 * the title-bar back control and the hardware back key step back through the WebView history
 * first, and leave the screen only when there is no earlier page. The right-hand title button
 * opens FeedBackActivity by route.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.user.R;

@Route(path = "/user/HelpActivity")
public class HelpActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView mTvFeedBack;
    @BindView(R.id.wv_container)
    WebView wvContainer;

    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_help;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showRunningDialog();
        tvTitleName.setText(R.string.user_help);
        mTvFeedBack.setText("反馈");
        mTvFeedBack.setTextColor(getResources().getColor(R.color.main_blue));
        openJavaScript();
        wvContainer.loadUrl("file:///android_asset/faq/list.html");
        // Loading the url in this view and returning true keeps every tapped link inside the
        // WebView.
        wvContainer.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        dismissRunningDialog();
    }

    @Override
    public void clickTitleBack(View view) {
        // Title-bar back goes back one page when the WebView has history, and otherwise closes the
        // screen.
        if (wvContainer.canGoBack()) {
            wvContainer.goBack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        ARouter.getInstance().build("/user/FeedBackActivity").navigation();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void openJavaScript() {
        WebSettings settings = wvContainer.getSettings();
        settings.setJavaScriptEnabled(true);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回按钮的时候判断有没有上一页
        if (keyCode == KeyEvent.KEYCODE_BACK && wvContainer.canGoBack()) {
            wvContainer.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

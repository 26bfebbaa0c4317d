/*
 * Shows the help page from a bundled HTML file in a WebView with JavaScript turned on, and keeps
 * every followed link inside that WebView. The back button walks back through the WebView's
 * history before closing the screen. The right-hand title button opens the feedback screen.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.user.ui.page.FeedBackActivity;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.wv_container)
    WebView wvContainer;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(R.string.help);
        enableJavaScript();
        wvContainer.loadUrl("file:///android_asset/faq/list.html");
        wvContainer.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation in this WebView,
                // so its history is what back walks through.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Example: after following one link, the first back press returns to the list page
                // and the second finishes the activity.
                if (wvContainer.canGoBack()) {
                    wvContainer.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            default:
                break;
        }
    }

    private void enableJavaScript() {
        wvContainer.getSettings().setJavaScriptEnabled(true);
    }
}

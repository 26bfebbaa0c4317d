/*
 * Shows the given title and loads the given url in a WebView with JavaScript turned on.
 */
package com.raltevex.school.teacher.ui.page.resource;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;

/**
 * Shows a web page (an audio resource, the user agreement); url and title arrive as extras.
 */
@Route(path = "/app/ResourceWebActivity")
public class ResourceWebActivity extends BaseActivity {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;

    @BindView(R.id.tv_title_back)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.wv_container)
    WebView wvContainer;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_resource_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // title and url must already hold the injected extras when initView runs; a null title
        // leaves the header empty.
        tvTitleName.setText(title);
        wvContainer.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes pages that the site navigates to load inside this WebView
        // instead of being handed to another app.
        wvContainer.setWebViewClient(new WebViewClient());
        wvContainer.loadUrl(url);
    }
}

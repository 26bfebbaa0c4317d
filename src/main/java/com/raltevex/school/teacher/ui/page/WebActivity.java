/*
 * Shows one web page under a title bar. The title and url fields are filled by ARouter from intent
 * extras of the same names, and initView writes the title into the header and loads the url into
 * the LoadingWebView; the back icon finishes the activity.
 */
package com.raltevex.school.teacher.ui.page;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.ui.widget.webView.LoadingWebView;

@Route(path = "/app/WebActivity")
public class WebActivity extends BaseActivity {
    @Autowired(name = "url")
    String url;
    @Autowired(name = "title")
    String title;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.wv)
    LoadingWebView wv;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleName.setText(title);
        wv.loadUrl(url);
    }

    @OnClick(R.id.iv_back)
    public void back(){
        finish();

    }
}

/*
 * Shows one entry of the operation manual. The title arrives as the "title" extra, is shown in the
 * header and is also sent to the presenter as the query, whose result list is joined into one
 * block of text. initView must run before doSuc can arrive, because it finds tvContent and only
 * then starts the query.
 */
package com.raltevex.school.teacher.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.user.data.entity.request.OperationEntity;
import com.raltevex.school.teacher.user.ui.contract.OperationContract;
import com.raltevex.school.teacher.user.ui.presenter.OperationPresenter;

import java.util.List;

/**
 * 操作手册的一篇：按标题查询内容
 */
public class OperationDetailsActivity extends MvpActivity<OperationContract.Presenter, OperationContract.MvpView> implements OperationContract.MvpView {

    private TextView tvContent;

    /**
     * The title travels under the "title" key that initView reads back; the same string is both
     * the heading and the lookup key.
     */
    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, OperationDetailsActivity.class);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_operation_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title_name)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvContent = findViewById(R.id.tv_content);
        // The query starts only after tvContent is found, because doSuc writes straight into it.
        mvpPresenter.getOperationContent(title);
    }

    @Override
    public void doSuc(List<OperationEntity> list) {
        StringBuilder content = new StringBuilder();
        // A null list is treated like an empty one, so the content is cleared instead of failing.
        if (list != null) {
            for (OperationEntity entity : list) {
                content.append(entity.getContent()).append('\n');
            }
        }
        // Each entry is followed by a newline and trim drops the final one, so entries "A" and "B"
        // show as "A\nB".
        tvContent.setText(content.toString().trim());
    }

    @Override
    public void doFail(Throwable t) {
        defOnError(t);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected OperationContract.Presenter createPresenter() {
        return new OperationPresenter();
    }

    @Override
    protected OperationContract.MvpView getMvpView() {
        return this;
    }
}

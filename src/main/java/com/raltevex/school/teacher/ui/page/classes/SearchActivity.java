/*
 * Lets the user type a search term, shows matching suggestions from the presenter and returns the
 * chosen text to the calling screen. The caller passes a key through createIntent, and getData
 * sends that key with the typed text to the presenter. The presenter's results arrive in
 * showResults. Choosing a suggestion and pressing the keyboard search action both finish with
 * RESULT_OK, with the text under the "name" extra.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.util.CollectionUtils;
import com.raltevex.school.teacher.ui.adapter.SearchResultAdapter;
import com.raltevex.school.teacher.ui.contract.classes.SearchContract.SearchPresenter;
import com.raltevex.school.teacher.ui.contract.classes.SearchContract.SearchView;
import com.raltevex.school.teacher.ui.presenter.classes.SearchPresenterImpl;
import com.raltevex.school.teacher.ui.widget.InputWatcher;

import java.util.List;

public class SearchActivity extends BaseListActivity<String, SearchPresenter, SearchView> implements SearchView {

    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Holds the "key" extra from the launching intent; it is passed unchanged with every search
     * and submit call.
     */
    String keyword;

    public static Intent createIntent(Context context, String key) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("key", key);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchView getMvpView() {
        return this;
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenterImpl();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read before super.initView so that keyword is already in place for any getData call made
        // during or after setup.
        keyword = getIntent().getStringExtra("key");
        super.initView(savedInstanceState);

        // Only the keyboard search action is handled; returning false for other actions leaves
        // them to the default behaviour.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CollectionUtils.hideSoftInput(this, etSearch);
                String key = etSearch.getText().toString().trim();
                // The trimmed text, possibly empty, is submitted and also returned to the caller.
                // The activity finishes right away without waiting for the presenter.
                mvpPresenter.submitSearch(this, keyword, key);

                Intent intent = new Intent();
                intent.putExtra("name", key);
                setResult(RESULT_OK, intent);
                finish();
                return true;
            }
            return false;
        });

        // Text changes are forwarded through InputWatcher to the callbacks built for this
        // activity.
        InputWatcher watcher = new InputWatcher(SearchInputCallbacks.create(this));
        etSearch.addTextChangedListener(watcher);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new SearchResultAdapter(null);
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are cast to String because the list is typed with String; position comes from the
        // adapter, so it indexes the adapter's current data.
        String key = (String)adapter.getData().get(position);

        Intent intent = new Intent();
        intent.putExtra("name", key);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getData() {
        // Each load sends the current trimmed text together with the key from the intent.
        String key = etSearch.getText().toString().trim();
        mvpPresenter.search(this, keyword, key);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    public void showResults(List<String> list) {
        doSuc(list, 1);
    }

    /**
     * The tv_search view only closes the screen without calling setResult, so the caller receives
     * the default cancelled result.
     */
    @OnClick(R.id.tv_search)
    public void search() {
        finish();
    }
}

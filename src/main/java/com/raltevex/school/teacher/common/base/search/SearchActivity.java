/*
 * Lets the user pick a search term and returns it to the calling screen as the activity result.
 * The caller passes a history key through getNewIntent. initView reads that key, and each
 * refresh() sends the key and the trimmed input to the presenter, which answers through doSuc with
 * the matching saved terms. Pressing the search button or the keyboard's search action saves the
 * typed term under that key and finishes with it. Tapping a listed entry finishes with that entry
 * instead. Either way the term is returned in the "name" extra with RESULT_OK.
 */
package com.raltevex.school.teacher.common.base.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.widget.AutoLineFeedLayoutManager;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;

import java.util.List;

/**
 * 描    述：搜索
 */
public class SearchActivity extends MvpActivity<SearchContract.Presenter, SearchContract.MvpView> implements SearchContract.MvpView {

    public static final int REQUEST_MEMBER = 1001;  //搜索成员
    public static final int REQUEST_CONTACTS_STUDENT = 1002;    //搜索学生通讯录
    public static final int REQUEST_CONTACTS_WORKER = 1003; //搜索教职工通讯录
    public static final int REQUEST_OFFICE = 1004;  //搜索电子公文
    public static final int REQUEST_LOST_OWNER = 1005;
    public static final int REQUEST_LOST_ARTICLE = 1006;
    public static final int REQUEST_RESOURCE_FILE = 1007; //搜索文档
    public static final int REQUEST_RESOURCE_PICTURE = 1008;  //搜索图片
    public static final int REQUEST_RESOURCE_VIODE = 1009;   //搜索视频
    public static final int REQUEST_RESOURCE_AUDIO = 10010;  //搜索音频
    public static final int REQUEST_RESOURCE_QUESTION = 10010;  //搜索问题
    public static final int REQUEST_RESOURCE_LEARNING = 10011;  //搜索习惯养成
    public static final int REQUEST_DUTY_STATISTICS = 10012; //搜索值周
    public static final int REQUEST_LEARNING_PLATFORM = 10013;  //搜索学习交流
    public static final int REQUEST_DORMITORY_PERSONNEL = 10013;    //寝室人员搜索
    public static final int REQUEST_ACTIVITY_LIST = 10014;  //活动列表


    private EditText etSearch;
    private RecyclerView rvList;

    /**
     * The key from the intent. It is passed to the presenter on every call, so it decides which
     * saved history list is read and written.
     */
    private String mKey;
    /**
     * The trimmed input as of the last refresh(). search() returns this value rather than reading
     * the field again.
     */
    private String name;

    /**
     * @param key 搜索的key
     */
    public static Intent getNewIntent(Context context, String key) {
        // The "key" extra must be present: initView switches on it straight away.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("key", key);
        return intent;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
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
    protected SearchContract.Presenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected SearchContract.MvpView getMvpView() {
        return this;
    }

    @Override
    public void doSuc(List<String> list) {
        //瀑布流
        rvList.setLayoutManager(new AutoLineFeedLayoutManager());
        // Each result builds a new adapter and layout manager, so the list shows only the latest
        // filtered history.
        SearchAdapter searchAdapter = new SearchAdapter(list);
        rvList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this::itemClick);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mKey = getIntent().getStringExtra("key");
        etSearch = (EditText) findViewById(R.id.et_search);
        TextView tvSearch = (TextView) findViewById(R.id.tv_search);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_back);
        rvList = (RecyclerView) findViewById(R.id.rv_list);

        //设置title
        tvTitle.setText(getString(R.string.search));

        tvSearch.setOnClickListener(v -> search());

        // Only "lost_article" and "lost_owner" change the hint. Every other key keeps the hint set
        // in the layout.
        switch (mKey) {
            //失物招领
            case "lost_article":
            case "lost_owner":
                etSearch.setHint("请输入要查找的物品");
                break;
            default:
                break;
        }
        // The keyboard's search action does the same as tapping the search text. Returning true
        // marks the action as handled, and any other action is left to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            //搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        //edittext文字改变
        MyTextWatcher textWatcher = new MyTextWatcher(this::refresh);
        etSearch.addTextChangedListener(textWatcher);

        // Loads the list once at start, before any typing, so the history for this key appears
        // straight away.
        refresh();
    }

    private void search() {
        CommonUtils.hideSoftInput(this, etSearch);
        //保存历史
        mvpPresenter.saveSearchHistory(this, mKey, etSearch.getText().toString().trim());
        Intent data = new Intent();
        data.putExtra("name", name);
        setResult(RESULT_OK, data);
        finish();
    }

    public void refresh() {
        name = etSearch.getText().toString().trim();
        mvpPresenter.getSearchHistoryList(this, mKey, name);
    }

    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked entry comes from the history list, so it is returned without saving it
        // again.
        String item = (String) adapter.getData().get(position);
        Intent data = new Intent();
        data.putExtra("name", item);
        setResult(RESULT_OK, data);
        finish();
    }
}

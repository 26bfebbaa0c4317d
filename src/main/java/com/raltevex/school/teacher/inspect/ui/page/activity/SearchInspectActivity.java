/*
 * Lets the user search students by text, shows matches in a two-column list, and returns the
 * tapped student to the calling screen as a result intent. The base list activity drives paging
 * and refresh; getData asks the presenter for one page, and the presenter replies through
 * doSearchSuc or doFail, which hand the outcome back to the base class. A search starts from the
 * keyboard search action or the search button, and clearing the text empties the list.
 */
package com.raltevex.school.teacher.inspect.ui.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltevex.school.teacher.common.base.BaseListActivity;
import com.raltevex.school.teacher.common.widget.ClearEditText;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.R2;
import com.raltevex.school.teacher.inspect.data.entity.SearchStudentListEntity;
import com.raltevex.school.teacher.inspect.ui.adapter.SearchInspectAdapter;
import com.raltevex.school.teacher.inspect.ui.contract.SearchInspectContract;
import com.raltevex.school.teacher.inspect.ui.presenter.SearchInspectPresenter;

import java.util.List;

public class SearchInspectActivity extends BaseListActivity<SearchStudentListEntity, SearchInspectContract.Presenter, SearchInspectContract.MvpView>
        implements SearchInspectContract.MvpView {


    @BindView(R2.id.et_search)
    ClearEditText etSearch;
    @BindView(R2.id.menu_tv_search)
    TextView tvSearch;
    private SearchInspectAdapter adapter;
    /**
     * Set to true only in onBackPressed; itemClick passes it while it is still false.
     */
    private boolean back = false;

    @Override
    protected SearchInspectContract.Presenter createPresenter() {
        return new SearchInspectPresenter();
    }


    public static final int REQUEST_INSPECT = 10013;


    public static Intent getNewIntent(Context context, String key) {
        return new Intent(context, SearchInspectActivity.class).putExtra("key", key);

    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Uses the adapter field filled in by getAdapter, so getAdapter must already have run or
        // the list gets a null adapter.
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        rvList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search_inspect;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);

    }

    @Override
    public String getTitleName() {
        // The listeners are attached here, as a side effect of the base class asking for the
        // title, so they exist only after that call.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
                return true;
            }
            return false;
        });

        MyTextWatcher myTextWatcher = new MyTextWatcher(() -> {
            // Only an empty box clears the list; typing new text does not search until the search
            // action or button is used.
            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }

        });
        etSearch.addTextChangedListener(myTextWatcher);
        tvSearch.setOnClickListener(view -> refresh());
        return getString(R.string.search_inspect);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with null data; results arrive later through doSuc.
        adapter = new SearchInspectAdapter(null);
        return adapter;
    }

    @Override
    public void onBackPressed() {
        back = true;
        // On a back press the result carries only the flag, so the caller gets RESULT_OK with back
        // set to true and no student fields.
        Intent intent = new Intent();
        intent.putExtra("back", back);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchStudentListEntity entity = (SearchStudentListEntity) adapter.getItem(position);
        String name = entity.getName();
        // Builds the class label from grade and class number; for example, grade 3 and number 2
        // give 3(2) followed by the class suffix.
        String className = entity.getGradeName() + "(" + entity.getClassesNumber() + ")" + "班";
        String classes_id = entity.getClassesId();
        String id = entity.getId();
        String headUrl = entity.getImgUrl();


        Intent intent = new Intent();
        intent.putExtra("back", back);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("class_name", className);
        intent.putExtra("classes_id", classes_id);
        intent.putExtra("url", headUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getData() {
        // An empty query makes no request, so refreshing with an empty box sends nothing to the
        // presenter.
        if (!TextUtils.isEmpty(etSearch.getText().toString()))
            mvpPresenter.getSearchInspectContract(etSearch.getText().toString(), getPagerNameSearch());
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
    public void doSearchSuc(List<SearchStudentListEntity> datas, int totleRecord) {
        doSuc(datas, totleRecord);


    }

    @Override
    public void doFail(Throwable throwable) {
        doError(throwable);
    }
}

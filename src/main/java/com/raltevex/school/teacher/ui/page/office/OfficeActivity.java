/*
 * Hosts the 公文 screen, with two OfficeFragment pages: 收文 and 发文. A 筛选 popup filters whichever
 * inner list is shown. The permission codes decide which pages are reachable and which one opens
 * first. The popup's labels and height change with the current inner list type (4 to 9), which
 * comes from OfficeDropEvent or from the shown fragment's getPageType. Choosing a filter posts an
 * OfficeScreenEvent with that type and the filter's index, and remembers the chosen label for each
 * type in mPageValue, so the header text follows the list as the user moves between pages.
 */
package com.raltevex.school.teacher.ui.page.office;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.data.entity.event.OfficeDropEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jiguang.chat.event.OfficeScreenEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功    能： 公文: 收文 (code 10, documents 4 to 6) and 发文 (code 11, writings 7 to 9), each an
 * OfficeFragment; the filter above applies to the list shown.
 */
@Route(path = "/app/OfficeActivity")
public class OfficeActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_office_get)
    TextView mTvGet;
    @BindView(R.id.tv_office_post)
    TextView mTvPost;
    /**
     * 筛选
     */
    @BindView(R.id.tv_office_screen)
    TextView mTvScreen;

    /**
     * Permission codes from the caller; absent when the caller found none.
     */
    @Autowired(name = "list")
    ArrayList<Integer> mPerList;
    /**
     * The page to open first: OfficeFragment.TYPE_POST opens 发文, anything else 收文.
     */
    @Autowired(name = "type")
    int mType;

    private OfficeFragment mGetFragment;
    private OfficeFragment mPostFragment;
    private OfficeFragment mCurFragment;
    /**
     * The inner list type (4 to 9) that the popup and the header label currently refer to.
     */
    private int mCurPageIndex;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_office;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (CommonUtils.isEmpty(mPerList)) {
            mPerList = new ArrayList<>();
        }
        mTvTitle.setText("公文");
        mTvScreen.setText("全部");
        mGetFragment = new OfficeFragment(OfficeFragment.TYPE_GET, mPerList);
        mPostFragment = new OfficeFragment(OfficeFragment.TYPE_POST, mPerList);
        // Permission code 10 grants 收文 and 11 grants 发文.
        boolean get = mPerList.contains(10);
        boolean post = mPerList.contains(11);
        if (get && post) {
            // The tab bar is made visible only when both pages are allowed.
            visible(mTvGet, mTvPost);
        }
        // Every list type starts with the "全部" label, so switching lists shows a sensible header
        // before any filter is picked.
        for (int type = 4; type <= 9; type++) {
            mPageValue.put(type, "全部");
        }
        // Must run before showPage, because setCurPage writes into the popup's item views.
        initPopView();
        // 发文 opens only when it is permitted and 收文 is either not permitted or was asked for
        // through mType. For example, codes [11] open 发文; [10, 11] with mType TYPE_POST open 发文;
        // [10, 11] with any other mType, or an empty list, open 收文.
        showPage(post && (!get || mType == OfficeFragment.TYPE_POST) ? mPostFragment : mGetFragment);
    }

    public void clickTab(View view) {
        showPage(view.getId() == R.id.tv_office_post ? mPostFragment : mGetFragment);
    }

    private void showPage(OfficeFragment fragment) {
        mTvGet.setSelected(fragment == mGetFragment);
        mTvPost.setSelected(fragment == mPostFragment);
        mCurFragment = fragment;
        switchFragment(R.id.fl_office_container, fragment).commit();
        // A fragment that is being shown for the first time has no view yet, so its getPageType is
        // not asked here; the current type is then set by OfficeDropEvent or by clickScreen.
        if (fragment.getView() != null) {
            setCurPage(fragment.getPageType());
        }
    }

    private PopupWindow mPopWindow;//筛选
    private TextView mPopItemOne, mPopItemTwo, mPopItemThree, mPopItemFour;
    private View mPopLastItem;
    private View mPopView;
    /**
     * The popup's height in dp: 150 fits three items and 200 fits four. setDropMenu updates it
     * before each showing.
     */
    private int mPopHeight = 150;
    /**
     * Holds the last chosen filter label for each list type, keyed 4 to 9.
     */
    private Map<Integer, String> mPageValue = new HashMap<>();

    private void initPopView() {
        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_office_drop_down, null);
        mPopItemOne = mPopView.findViewById(R.id.tv_all);
        mPopItemTwo = mPopView.findViewById(R.id.tv_unreviewed);
        mPopItemThree = mPopView.findViewById(R.id.tv_approved);
        mPopItemFour = mPopView.findViewById(R.id.tv_finished);
        mPopLastItem = mPopView.findViewById(R.id.ll_last_item);
        // "全部" is index 4 on the review lists (5, 8) and 3 on the others.
        mPopItemOne.setOnClickListener(v -> setScreenValue(mCurPageIndex == 5 || mCurPageIndex == 8 ? 4 : 3, mPopItemOne.getText().toString().trim()));
        mPopItemTwo.setOnClickListener(v -> setScreenValue(1, mPopItemTwo.getText().toString().trim()));
        mPopItemThree.setOnClickListener(v -> setScreenValue(2, mPopItemThree.getText().toString().trim()));
        mPopItemFour.setOnClickListener(v -> setScreenValue(3, mPopItemFour.getText().toString().trim()));
    }

    private void setScreenValue(int index, String value) {
        // Only the OfficeListFragment whose type equals mCurPageIndex reacts to this event: it
        // stores the index as its filter and reloads.
        EventBus.getDefault().post(new OfficeScreenEvent(mCurPageIndex, index));
        mTvScreen.setText(value);
        // Remembering the label for this type lets setCurPage restore it when the user comes back
        // to this list.
        mPageValue.put(mCurPageIndex, value);
        mPopWindow.dismiss();
    }

    public void clickScreen(View v) {
        // Rebuilds the menu for the fragment on screen before the popup opens, so that the labels
        // and mPopHeight match the current list.
        setCurPage(mCurFragment.getPageType());
        // The popup is 125 dp wide and mPopHeight dp high, and is anchored to the top right.
        mPopWindow = PopUtils.showPopwindow(mPopView, Gravity.TOP | Gravity.RIGHT, this, DisplayUtil.dip2px(this, 125), DisplayUtil.dip2px(this, mPopHeight), 20, 210);
    }

    /**
     * Runs when the list shown inside a page changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskData(OfficeDropEvent event) {
        if (event != null) {
            setCurPage(event.getType());
        }
    }

    private void setCurPage(int type) {
        mCurPageIndex = type;
        setDropMenu(type);
        // Types that have no stored label fall back to "全部".
        mTvScreen.setText(mPageValue.get(type) == null ? "全部" : mPageValue.get(type));
    }

    /**
     * Types 4 and 7, 5 and 8, and 6 and 9 share menus: the same three kinds of list for documents
     * and for writings. Only 5 and 8 show the fourth item. Any other type leaves the item texts
     * and the height as they were.
     */
    private void setDropMenu(int type) {
        mPopItemOne.setText("全部");
        switch (type) {
            case 4://我发起的
            case 7:
                mPopItemTwo.setText("待批阅");
                mPopItemThree.setText("已批阅");
                mPopLastItem.setVisibility(View.GONE);
                mPopHeight = 150;
                break;
            case 5://我批阅的
            case 8:
                mPopItemTwo.setText("待我批阅");
                mPopItemThree.setText("已完成");
                mPopItemFour.setText("待他人批阅");
                mPopLastItem.setVisibility(View.VISIBLE);
                mPopHeight = 200;
                break;
            case 6://我接收的
            case 9:
                mPopItemTwo.setText("未查看");
                mPopItemThree.setText("已查看");
                mPopLastItem.setVisibility(View.GONE);
                mPopHeight = 150;
                break;
            default:
                break;
        }
    }
}

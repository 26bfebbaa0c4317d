/*
 * Shows one PartyBuildingOfficeFragment built from the permission list and page, plus a filter
 * popup whose labels follow the page type the fragment is on. initView() fills a default list,
 * attaches the fragment, then builds the popup. Each OfficeDropEvent sets the current page type,
 * relabels the popup and restores that page's remembered filter label. Picking a popup item posts
 * an OfficeScreenEvent carrying the page type and a filter index. It also updates the header label
 * and stores it per page in mPageValue.
 */
package com.raltevex.school.teacher.ui.page.party_building.building_office;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.DisplayUtil;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.event.OfficeDropEvent;
import com.raltevex.school.teacher.ui.contract.party_building.office.PartyBuildingOfficeContract;
import com.raltevex.school.teacher.ui.presenter.party_building.office.PartyBuildingOfficePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jiguang.chat.event.OfficeScreenEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功    能： 公文通
 */

@Route(path = "/app/PartyBuildingOfficeActivity")
public class PartyBuildingOfficeActivity extends MvpActivity<PartyBuildingOfficeContract.Presenter, PartyBuildingOfficeContract.MvpView> implements PartyBuildingOfficeContract.MvpView {

    /**
     * 筛选
     */
    @BindView(R.id.tv_office_screen)
    TextView mTvScreen;

    /**
     * Set from the "list" extra and may be null or empty, which initView() replaces with a
     * default.
     */
    @Autowired(name = "list")
    ArrayList<Integer> mPerList;
    @Autowired(name = "page")
    int mPage;

    private PartyBuildingOfficeFragment mGetFragment;
    /**
     * Page type from the last OfficeDropEvent; until one arrives it is 0, so the first popup item
     * posts nothing and the others post with page 0.
     */
    private int mCurPageIndex;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_party_building_office;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // With no list supplied, the fragment gets the three page types 19, 20 and 21.
        if (CommonUtils.isEmpty(mPerList)) {
            mPerList = new ArrayList<>();
            mPerList.add(19);
            mPerList.add(20);
            mPerList.add(21);
        }

        // initPopView() must finish before any OfficeDropEvent is handled, because setDropMenu and
        // the item listeners dereference the popup views.
        switchFromPosition();
        initPopView();
    }

    private void switchFromPosition() {
        // The null check keeps a single fragment instance even if this runs again.
        if (mGetFragment == null) {
            mGetFragment = new PartyBuildingOfficeFragment(mPerList);
            mGetFragment.setPage(mPage);
        }
        switchFragment(mGetFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private PopupWindow mPopWindow;//筛选
    private TextView mPopItemOne, mPopItemTwo, mPopItemThree, mPopItemFour;
    private View mPopLastItem;
    private View mPopView;
    /**
     * A height in dp, converted in clickScreen: 150 fits three items, 200 is used when the fourth
     * item is visible.
     */
    private int mPopHeight = 150;
    /**
     * Remembered filter label per page type, so switching pages restores that page's last choice.
     */
    private Map<Integer, String> mPageValue = new HashMap<>();

    private void initPopView() {

        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_office_drop_down, null);
        mPopItemOne = mPopView.findViewById(R.id.tv_all);
        mPopItemTwo = mPopView.findViewById(R.id.tv_unreviewed);
        mPopItemThree = mPopView.findViewById(R.id.tv_approved);
        mPopItemFour = mPopView.findViewById(R.id.tv_finished);
        mPopLastItem = mPopView.findViewById(R.id.ll_last_item);

        mPopItemOne.setText("全部");
        mPopItemTwo.setText("待批阅");
        mPopItemThree.setText("已批阅");
        // The fourth item starts hidden, matching the three-item layout for page type 19.
        gone(mPopLastItem);
        mPopHeight = 150;

        // Seeding the three known page types lets the first OfficeDropEvent show a label; any
        // other type reads null from this map.
        mPageValue.put(19, "全部");
        mPageValue.put(20, "全部");
        mPageValue.put(21, "全部");

        // The first item's filter index depends on the page: 3 for types 19 and 21, 4 for type 20,
        // so on page 20 it posts OfficeScreenEvent(20, 4).
        mPopItemOne.setOnClickListener(v -> {
            switch (mCurPageIndex) {
                case 19://公文中心
                    EventBus.getDefault().post(new OfficeScreenEvent(mCurPageIndex, 3));
                    break;
                case 20://我的公文
                    EventBus.getDefault().post(new OfficeScreenEvent(mCurPageIndex, 4));
                    break;
                case 21:
                    EventBus.getDefault().post(new OfficeScreenEvent(mCurPageIndex, 3));
                    break;
                default:
                    break;
            }
            String value = mPopItemOne.getText().toString().trim();
            mTvScreen.setText(value);
            mPageValue.put(mCurPageIndex, value);
            mPopWindow.dismiss();
        });

        // Items two to four always post indexes 1, 2 and 3 regardless of page type.
        mPopItemTwo.setOnClickListener(v -> {
            setScreenValue(1, mPopItemTwo.getText().toString().trim());
        });
        mPopItemThree.setOnClickListener(v -> {
            setScreenValue(2, mPopItemThree.getText().toString().trim());
        });
        mPopItemFour.setOnClickListener(v -> {
            setScreenValue(3, mPopItemFour.getText().toString().trim());
        });
    }

    /**
     * For example, the third item on page 20 posts OfficeScreenEvent(20, 2) and stores its label
     * under key 20. mPopWindow is assigned only by clickScreen, which shows the items.
     */
    private void setScreenValue(int index, String value) {
        EventBus.getDefault().post(new OfficeScreenEvent(mCurPageIndex, index));
        mTvScreen.setText(value);
        mPageValue.put(mCurPageIndex, value);
        mPopWindow.dismiss();
    }

    public void clickScreen(View v) {
        // Builds a new window on each call, 125 dp wide and using whatever mPopHeight setDropMenu
        // last chose.
        mPopWindow = PopUtils.showPopwindow(mPopView, Gravity.TOP | Gravity.RIGHT, this, DisplayUtil.dip2px(this, 125), DisplayUtil.dip2px(this, mPopHeight), 20, 210);
    }


    private void switchFragment(Fragment fragment) {
        // A null fragment is ignored instead of committing an empty transaction.
        if (fragment == null) {
            return;
        }
        switchFragment(R.id.fl_office_container, fragment).commit();
    }

    /**
     * Delivered on the main thread because it updates views; a null event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskData(OfficeDropEvent event) {
        if (event != null) {
            mCurPageIndex = event.getType();
            setDropMenu(event.getType());

            // Restores the remembered label for the new page; a type outside mPageValue sets null
            // text.
            mTvScreen.setText(mPageValue.get(mCurPageIndex));
        }
    }

    private void setDropMenu(int type) {

        // Only types 19, 20 and 21 change labels, visibility and height. Any other type keeps the
        // previous page's items two to four and its height.
        mPopItemOne.setText("全部");
        switch (type) {
            case 19://公文中心
                mPopItemTwo.setText("待批阅");
                mPopItemThree.setText("已批阅");
                mPopLastItem.setVisibility(View.GONE);
                mPopHeight = 150;
                break;
            case 20://我的公文
                mPopItemTwo.setText("待我批阅");
                mPopItemThree.setText("已完成");
                // Only page type 20 shows the fourth item, so only it sets that label.
                mPopItemFour.setText("待他人批阅");

                mPopLastItem.setVisibility(View.VISIBLE);
                mPopHeight = 200;
                break;

            case 21:
                mPopItemTwo.setText("未查看");
                mPopItemThree.setText("已查看");
                mPopLastItem.setVisibility(View.GONE);
                mPopHeight = 150;
                break;


            default:
                break;
        }
    }

    @Override
    public void doSuc(List<OfficeEntity> bean) {

    }

    @Override
    public void doSucDoc(String docCenter) {

    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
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
    protected PartyBuildingOfficeContract.Presenter createPresenter() {
        return new PartyBuildingOfficePresenter();
    }

    @Override
    public void setDocRedDot(OfficeDocDot docDot) {
    }

}

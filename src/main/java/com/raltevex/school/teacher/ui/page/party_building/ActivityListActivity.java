/*
 * Hosts two tabs of sign-up activities in one container: "not signed up" (NOT_SIGN_IN) and
 * "already signed up" (ALREADY_SIGN_IN). Each tab is a SignUpFragment told its kind through a
 * "type" argument, and each fragment is created only the first time it is needed, then reused.
 * selectTab keeps the two tab headers' styling in step with the fragment that is shown. A search
 * launches SearchActivity, and the name it returns is forwarded to the fragment that is showing.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.base.search.SearchActivity;
import com.raltevex.school.teacher.common.widget.NewItemText;

/**
 * 活动列表
 */
@Route(path = "/app/ActivityListActivity")
public class ActivityListActivity extends BaseActivity{
    @BindView(R.id.hth_tab_done)
    NewItemText mTabDone;
    @BindView(R.id.hth_tab_no)
    NewItemText mTabNo;

    /**
     * Created in initView, so it exists before any tab click that switches back to it.
     */
    private SignUpFragment notSignUpFragment;
    /**
     * Stays null until the "done" tab is first tapped, then is kept and reused on later switches.
     */
    private SignUpFragment alreadySignUpFragment;

    /**
     * Both colours are read once in initView; selectTab uses them to tell the chosen tab from the
     * other one.
     */
    private int mColorBlack;
    private int mColorGray;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mColorBlack = getResources().getColor(R.color.text_black);
        mColorGray = getResources().getColor(R.color.text_gray_light);
        // The first tab is highlighted and its fragment is shown, so the styling and the content
        // start in step.
        selectTab(0);
        if (notSignUpFragment == null){
            notSignUpFragment = new SignUpFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", SignUpFragment.NOT_SIGN_IN);
            notSignUpFragment.setArguments(bundle);
        }
        switchFragment(R.id.fl_container,notSignUpFragment).commit();
    }


    /**
     * 点击搜索
     */
    public void clickSearch(View view) {
        // The request code 10014 is passed but not checked in onActivityResult.
        startActivityForResult(SearchActivity.getNewIntent(this,"activity_list"),10014);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK is handled here whatever the request code, and data is read
        // without a check.
        if (resultCode == RESULT_OK){
            String name = data.getStringExtra("name");
            // The visible fragment is assumed to be a SignUpFragment; the search goes to the inner
            // fragment it returns from getCurrent().
            SignUpFragment current = (SignUpFragment) getCurrentFragment();
            current.getCurrent().search(name);
        }
    }

    /**
     * 切换tab
     * */
    @OnClick({R.id.fl_no_tab,R.id.fl_done_tab})
    void clickTab(View tab){
        switch (tab.getId()){
            case R.id.fl_no_tab:
                selectTab(0);
                // No null check is needed here, because initView always creates notSignUpFragment
                // first.
                switchFragment(R.id.fl_container,notSignUpFragment).commit();
                break;
            case R.id.fl_done_tab:
                selectTab(1);
                if (alreadySignUpFragment == null){
                    alreadySignUpFragment = new SignUpFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", SignUpFragment.ALREADY_SIGN_IN);
                    alreadySignUpFragment.setArguments(bundle);
                }
                switchFragment(R.id.fl_container,alreadySignUpFragment).commit();
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 styles "not signed up" as chosen, and index 1 styles "done" as chosen. Any other
     * value leaves both grey, not bold and not chosen. rebuild() runs after each chain so the new
     * settings show.
     */
    private void selectTab(int index){
        mTabNo.setColor(index == 0?mColorBlack:mColorGray).setBold(index == 0).setChoose(index == 0).rebuild();
        mTabDone.setColor(index == 1?mColorBlack:mColorGray).setBold(index == 1).setChoose(index == 1).rebuild();
    }
}

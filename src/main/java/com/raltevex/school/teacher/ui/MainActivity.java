package com.raltevex.school.teacher.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.data.entity.event.LogoutEvent;
import com.raltevex.school.teacher.data.AppManager;
import com.raltevex.school.teacher.ui.page.classes.ClassesFragment;
import com.raltevex.school.teacher.ui.page.home.HomeFragment;
import com.raltevex.school.teacher.ui.page.use.UseFragment;
import com.raltevex.school.teacher.update.BaseUpdateActivity;

import jiguang.chat.activity.fragment.ConversationTabFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: the tabs along the bottom, each showing its fragment; the extra "type" chooses the
 * tab shown first (0 is home). It lives as long as the user is logged in, so it turns a logout
 * into leaving the login.
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseUpdateActivity {

    /**
     * Used as an index into the tab buttons. Outside 0 to 3, getChildAt gives null and changeTab
     * throws.
     */
    @Autowired(name = "type")
    int type;

    private RadioGroup mRgTab;
    /**
     * One fragment per tab, in the order of the tab buttons.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new ClassesFragment(), new UseFragment(), new ConversationTabFragment()};

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRgTab = findViewById(R.id.rg_main_tab);
        mRgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // Turns the checked button into its position, which must match the order of
            // mFragments.
            int index = group.indexOfChild(group.findViewById(checkedId));
            // commit is not synchronous, so the fragment swap runs after this callback returns.
            switchFragment(R.id.fl_main_content, mFragments[index]).commit();
        });
        // Checking the button fires the listener set above, which shows the first fragment. The
        // listener must therefore be set before this call.
        changeTab(type);
    }

    /**
     * Shows the tab at the index, as if its button was tapped.
     */
    public void changeTab(int index) {
        ((RadioButton) mRgTab.getChildAt(index)).setChecked(true);
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    /**
     * Posted on 905/909 answers and by the re-login dialogs, possibly from a network thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent event) {
        // ThreadMode.MAIN delivers this on the main thread even when it is posted from a network
        // thread.
        AppManager.getInstance().exit(this);
    }
}

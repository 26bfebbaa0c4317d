/*
 * Shows a two-tab message screen whose container fl_message holds either the conversation list or
 * a brand message list, with a search icon that opens SearchContactsActivity. initView builds one
 * ConversationListFragment, styles the first label as selected and commits the list into the
 * container. Taps on either label go through showList, which restyles both labels and swaps the
 * container's content. The same list instance is kept for the fragment's life, so showList can put
 * it back and sortConvList can forward to it.
 */
package jiguang.chat.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.common.base.BaseFragment;

import jiguang.chat.R;
import jiguang.chat.activity.SearchContactsActivity;

public class ConversationTabFragment extends BaseFragment {




    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ConversationListFragment conversationListFragment;

    public ConversationTabFragment() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.jg_fragment_conversation_tab;
    }

    @Override
    protected void initView(View rootView) {
        // Uses the host activity's fragment manager, so the swapped fragments are managed by the
        // activity rather than as children of this fragment.
        supportFragmentManager = getActivity().getSupportFragmentManager();
        // This transaction serves only the first commit; a committed transaction cannot be
        // committed again, so showList begins a new one on each tap.
        fragmentTransaction = supportFragmentManager.beginTransaction();
        conversationListFragment = new ConversationListFragment();
        setIndexTextStyle(0);
        // Each call to initView replaces whatever fragment fl_message holds with the list fragment.
        fragmentTransaction.replace(R.id.fl_message, conversationListFragment);
        fragmentTransaction.commit();
    }


    @OnClick(R.id.iv_right)
    void search() {
        startActivity(new Intent(getContext(), SearchContactsActivity.class));
    }

    /**
     * 消息 shows the conversation list again, 班牌 the class card's messages, in fl_message.
     */
    @OnClick({R.id.tv_message, R.id.tv_brand})
    void showList(View view) {
        // Any other bound view, which here is only tv_message, maps to index 0.
        boolean brand = view.getId() == R.id.tv_brand;
        setIndexTextStyle(brand ? 1 : 0);
        // The brand side gets a new BrandMessageFragment on every tap, while the message side
        // reuses the list built in initView.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_message, brand ? new BrandMessageFragment() : conversationListFragment)
                .commit();
    }

    /**
     * Index 0 highlights tvMessage and any other value highlights tvBrand; setIndexTextStyle(1),
     * for example, makes tvBrand dark at 20sp and tvMessage grey at 18sp.
     */
    private void setIndexTextStyle(int index) {
        if (index == 0) {
            tvMessage.setTextColor(Color.parseColor(("#1A1A1A")));
            tvMessage.setTextSize(20f);
            tvBrand.setTextColor(Color.parseColor(("#666666")));
            tvBrand.setTextSize(18f);
        } else {
            tvBrand.setTextColor(Color.parseColor(("#1A1A1A")));
            tvBrand.setTextSize(20f);
            tvMessage.setTextColor(Color.parseColor(("#666666")));
            tvMessage.setTextSize(18f);
        }
    }

    // State is deliberately not saved.
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * The field stays null until initView runs, so an earlier call does nothing.
     */
    public void sortConvList() {
        if (conversationListFragment != null)
            conversationListFragment.sortConvList();
    }

    /**
     * Both labels are assigned by ConversationTabFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_brand)
    TextView tvBrand;


}

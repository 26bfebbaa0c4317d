/*
 * Wires ConversationTabFragment to its layout using ButterKnife. The constructor finds the two
 * labels and the search icon in the source view, stores the labels in the fragment's fields, and
 * attaches debounced click listeners that call showList or search. Each view is also held here so
 * unbind can later detach its listener.
 */
package jiguang.chat.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jiguang.chat.R;

public class ConversationTabFragment_ViewBinding implements Unbinder {
  private ConversationTabFragment target;

  private View view2131493215;

  private View view2131493313;

  private View view2131493312;

  @UiThread
  public ConversationTabFragment_ViewBinding(final ConversationTabFragment target, View source) {
    this.target = target;

    View view;
    // If the view is missing, findRequiredView fails, and this description names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'showList'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view2131493313 = view;
    // The debouncing listener drops taps that arrive before the previous one is released, so a
    // quick double tap cannot swap fragments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'showList'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view2131493312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showList(p0);
      }
    });
    // The icon has no field on the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'search'");
    view2131493215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw instead of running twice.
    ConversationTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvBrand = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click classes.
    view2131493215.setOnClickListener(null);
    view2131493215 = null;
    view2131493313.setOnClickListener(null);
    view2131493313 = null;
    view2131493312.setOnClickListener(null);
    view2131493312 = null;
  }
}

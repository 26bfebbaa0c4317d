/*
 * Binds ClassMembersFragment's search layout and search text fields to views under the given root
 * and routes clicks on the search text to search(). unbind clears both fields and detaches the
 * click listener held in view7f0b081b. A second unbind throws.
 */
package com.raltevex.school.teacher.ui.page.classes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ClassMembersFragment_ViewBinding implements Unbinder {
  private ClassMembersFragment target;

  private View view7f0b081b;

  @UiThread
  public ClassMembersFragment_ViewBinding(final ClassMembersFragment target, View source) {
    this.target = target;

    target.layoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
    View view;
    // One view serves as both the tvSearch field and the click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0b081b = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens the search
    // screen only once.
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
    ClassMembersFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearch = null;
    target.tvSearch = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view7f0b081b.setOnClickListener(null);
    view7f0b081b = null;
  }
}

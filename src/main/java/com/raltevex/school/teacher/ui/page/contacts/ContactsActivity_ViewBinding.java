/*
 * Binds the contacts screen's title, both tab labels and both lists from its window. A debounced
 * click on either tab label is routed to onViewClicked with the clicked view. unbind clears every
 * bound field and detaches both listeners.
 */
package com.raltevex.school.teacher.ui.page.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  private View tvWorkerView;
  private View tvStudentView;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleName'", TextView.class);
    target.rvWorker = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'rvWorker'", RecyclerView.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    // Each tab label is looked up once and used twice: castView checks it is a TextView for the
    // field, and the same view receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_worker, "field 'tvWorker' and method 'onViewClicked'");
    target.tvWorker = Utils.castView(view, R.id.tv_worker, "field 'tvWorker'", TextView.class);
    // Saved so unbind can detach the listener even after the activity's own field has been nulled.
    tvWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along because onViewClicked tells the two tabs apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student, "field 'tvStudent' and method 'onViewClicked'");
    target.tvStudent = Utils.castView(view, R.id.tv_student, "field 'tvStudent'", TextView.class);
    tvStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    // A second unbind fails here, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvWorker = null;
    target.tvStudent = null;
    target.rvWorker = null;
    target.rvStudent = null;

    tvWorkerView.setOnClickListener(null);
    tvWorkerView = null;
    tvStudentView.setOnClickListener(null);
    tvStudentView = null;
  }
}

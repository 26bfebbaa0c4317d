/*
 * Binds the views of an InspectFragment layout to that fragment's fields and routes clicks on five
 * of them to its OnViewClick method. The constructor looks up each id in the source view, and
 * Butter Knife's required lookups fail at once if a view is missing or has the wrong type. Each
 * clickable view is also kept in one of this class's own view fields. That lets unbind detach the
 * listeners after it has cleared the fragment's fields. unbind works once, and a second call
 * throws.
 */
package com.raltevex.school.teacher.inspect.ui.page.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.raltevex.school.teacher.inspect.R;

public class InspectFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private InspectFragment target;

  /**
   * These view fields hold the clickable views apart from the fragment, so unbind can still remove
   * their listeners after it has nulled the target's fields.
   */
  private View view2131492959;

  private View view2131493004;

  private View view2131493166;

  private View view2131493300;

  private View view2131493536;

  @UiThread
  public InspectFragment_ViewBinding(final InspectFragment target, View source) {
    this.target = target;

    // Holder reused for each view that both fills a field and gets a listener; the view is found
    // once and then cast, so the field and the listener share the same view.
    View view;
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.taglayout, "field 'tagFlowLayout'", QMUIFloatLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    // The description names both the field and the method, so an error for a missing view points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.type_name, "field 'typeName' and method 'OnViewClick'");
    target.typeName = Utils.castView(view, R.id.type_name, "field 'typeName'", TextView.class);
    view2131493536 = view;
    // Every listener forwards the clicked view to the same OnViewClick, so the fragment must tell
    // the five sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.student_search, "field 'studentSearch' and method 'OnViewClick'");
    target.studentSearch = Utils.castView(view, R.id.student_search, "field 'studentSearch'", LinearLayout.class);
    view2131493300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'OnViewClick'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    view2131493004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_iv, "field 'faceIv' and method 'OnViewClick'");
    target.faceIv = Utils.castView(view, R.id.face_iv, "field 'faceIv'", ImageView.class);
    view2131492959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'OnViewClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131493166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Bound last and without a listener, like the other plain lookups.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectFragment target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails at the guard
    // above.
    this.target = null;

    target.tagFlowLayout = null;
    target.rv_list = null;
    target.label_rv = null;
    target.contentEt = null;
    target.typeName = null;
    target.studentName = null;
    target.studentSearch = null;
    target.imgDel = null;
    target.faceIv = null;
    target.commit = null;
    target.type = null;

    // Setting each listener to null releases the anonymous listeners, which hold the fragment,
    // before the stored view is dropped.
    view2131493536.setOnClickListener(null);
    view2131493536 = null;
    view2131493300.setOnClickListener(null);
    view2131493300 = null;
    view2131493004.setOnClickListener(null);
    view2131493004 = null;
    view2131492959.setOnClickListener(null);
    view2131492959 = null;
    view2131493166.setOnClickListener(null);
    view2131493166 = null;
  }
}

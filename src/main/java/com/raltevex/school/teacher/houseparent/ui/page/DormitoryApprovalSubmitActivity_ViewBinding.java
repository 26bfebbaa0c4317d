/*
 * Looks up the five views of DormitoryApprovalSubmitActivity by id and assigns them to its fields,
 * then releases them again. The one-argument constructor searches the activity's window decor
 * view, so it needs the content view to be set already. Each lookup throws with the field's name
 * in the message if the id is missing or the view has another type. unbind clears the stored
 * activity before nulling the fields, so a second call throws IllegalStateException.
 */
package com.raltevex.school.teacher.houseparent.ui.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.houseparent.R;

public class DormitoryApprovalSubmitActivity_ViewBinding implements Unbinder {
  private DormitoryApprovalSubmitActivity target;

  @UiThread
  public DormitoryApprovalSubmitActivity_ViewBinding(DormitoryApprovalSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryApprovalSubmitActivity_ViewBinding(DormitoryApprovalSubmitActivity target,
      View source) {
    // The activity is stored so that unbind can null the same fields later.
    this.target = target;

    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvApproval = Utils.findRequiredViewAsType(source, R.id.rv_approval, "field 'rvApproval'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryApprovalSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.etContent = null;
    target.rv = null;
    target.rvApproval = null;
    target.tvSubmit = null;
  }
}

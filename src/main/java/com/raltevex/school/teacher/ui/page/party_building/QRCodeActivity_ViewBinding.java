/*
 * Looks up the header, activity-title and QR-image views of a QRCodeActivity, stores them in its
 * bound fields, and sets them back to null on unbind. Each lookup fails if the id is absent or the
 * view is not of the requested type. The target reference is cleared before the fields, so unbind
 * works once and a second call throws IllegalStateException.
 */
package com.raltevex.school.teacher.ui.page.party_building;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.school.teacher.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'mTvTitle'", TextView.class);
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_title, "field 'mTvActivityTitle'", TextView.class);
    target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQRCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvActivityTitle = null;
    target.mIvQRCode = null;
  }
}

/*
 * Shows a short message in a dialog that closes itself about a second after it appears. builder()
 * must run before show(), because builder() creates the dialog that show() uses. onDestroy() stops
 * the pending close timer.
 */
package com.raltevex.school.teacher.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.util.DisplayUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ErrorToastDialog {

	private Context context;
	private Dialog dialog;
	private String content;
	private Disposable mdDisposable;

	public ErrorToastDialog(Context context,String content) {
		this.context = context;
		this.content = content;
	}

	public ErrorToastDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_big_toast, null);
		((TextView) view.findViewById(R.id.tv_content)).setText(content);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);

		// 调整dialog背景大小
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		layoutParams.width = DisplayUtil.dip2px(context, 194.0F);
		layoutParams.height = DisplayUtil.dip2px(context, 119.0F);

		return this;
	}

	public void show() {
		dialog.show();
		// intervalRange emits 0 at once and 1 after one second, then completes. Completion
		// dismisses the dialog on the main thread, so the message stays up for about one second.
		mdDisposable = Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnComplete(() -> dialog.dismiss())
				.subscribe();

	}

	/**
	 * The subscription in mdDisposable is disposed here.
	 */
	public void onDestroy() {
		// Disposing before completion cancels the pending dismiss, so the timer will no longer
		// close the dialog once its screen is being torn down.
		if (mdDisposable != null && !mdDisposable.isDisposed()) {
			mdDisposable.dispose();
		}
	}
}

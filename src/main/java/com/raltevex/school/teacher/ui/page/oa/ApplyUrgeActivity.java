/*
 * Shows a reminder screen with a request's title and receiver, lets the user pick a send method
 * from a radio group, and returns that choice to the caller. initView fills the bound views and
 * checks the first option. submit reads the first two radio buttons and finishes with RESULT_OK.
 */
package com.raltevex.school.teacher.ui.page.oa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.common.widget.ToastHelper;

/**
 * @desc : 催办提醒页面
 */

@Route(path = "/app/ApplyUrgeActivity")
public class ApplyUrgeActivity extends BaseActivity {

    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_urge_title)
    TextView mTvUrgeTitle;
    @BindView(R.id.tv_urge_receiver)
    TextView mTvReceiver;
    @BindView(R.id.rg_urge_radio_group)
    RadioGroup mChooseGroup;

    @Autowired(name = "title")
    String mTitle;
    @Autowired(name = "name")
    String mName;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apply_urge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("催办提醒");
        mTvUrgeTitle.setText(mTitle);
        mTvReceiver.setText(mName);
        // 默认选中第一项发送方式
        RadioButton radioButton = (RadioButton) mChooseGroup.getChildAt(0);
        radioButton.setChecked(true);
    }

    public void submit(View view) {
        RadioButton dingDing = (RadioButton) mChooseGroup.getChildAt(0);
        RadioButton msg = (RadioButton) mChooseGroup.getChildAt(1);

        boolean isSelectedDingDing = dingDing.isChecked();
        boolean isSelectedMsg = msg.isChecked();

        // Neither of the first two buttons is checked, so a toast is shown and no result is set.
        if (!isSelectedDingDing && !isSelectedMsg) {
            ToastHelper.show(this, "必须选择一个发送方式");
            return;
        }

        Intent intent = new Intent();
        // The result carries only a boolean under "key": true when the first option is chosen and
        // false when the second is.
        intent.putExtra("key", isSelectedDingDing);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}

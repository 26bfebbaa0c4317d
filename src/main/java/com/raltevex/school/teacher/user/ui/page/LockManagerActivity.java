/*
 * Entry page for screen-lock management. Its two buttons open LockClassActivity in unlock mode
 * (type 0) or lock mode (type 1), and the title view closes the page.
 */
package com.raltevex.school.teacher.user.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.user.R;
import com.raltevex.school.teacher.user.R2;

public class LockManagerActivity extends BaseActivity {


    @BindView(R2.id.tv_title_back)
    TextView mTvTitle;

    @Override
    protected int getLayoutResID() {
        return R.layout.user_activity_class_lock;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("锁屏管理");
    }


    @OnClick({R2.id.tv_title_back, R2.id.tv_clear, R2.id.tv_lock})
    void onclick(View view) {
        int id = view.getId();
        // The intent is built on every tap but is only started for the two mode buttons; the back
        // tap just finishes.
        Intent intent = new Intent(this, LockClassActivity.class);
        if (id == R.id.tv_title_back) {
            finish();
        }else if (id == R.id.tv_clear) {
            intent.putExtra("type",0);
            startActivity(intent);

        } else if (id == R.id.tv_lock) {
            intent.putExtra("type",1);
            startActivity(intent);

        }
    }

}

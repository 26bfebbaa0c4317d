/*
 * Runs a file picker that switches between a common-files fragment and an all-files fragment
 * inside one container, then returns the chosen files to the caller. The chosen files live in the
 * PickerManager singleton's files list, which the fragments and this activity share. The limit
 * shown next to the count comes from the launching intent. Fragments report size changes through
 * update, which keeps a running byte total and refreshes both labels. Confirming returns the list
 * with RESULT_OK, while leaving by back or the title action without confirming clears it.
 */
package com.raltevex.school.teacher.common.filepicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import com.raltevex.school.teacher.common.R;
import com.raltevex.school.teacher.common.filepicker.util.PickerFileUtil;
import com.raltevex.school.teacher.common.filepicker.util.PickerManager;

/**
 * 文件选择
 */
public class FilePickActivity extends AppCompatActivity implements View.OnClickListener, OnUpdateDataListener {
    private TextView mTvTitle;
    private Button mBtnCommon;
    private Button mBtnAll;
    private TextView mTvSize;
    private TextView mTvConfirm;

    private Fragment mCommonFileFragment;
    private Fragment mAllFileFragment;

    /**
     * Running byte total built only from the changes passed to update. It is saved and restored
     * across recreation because nothing recomputes it from the files list.
     */
    private long currentSize;
    //是否确定选择
    private boolean isConfirm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_picker_file);
        initView();
        proceedExtra();
        intercept();
        mTvTitle.setText("选择文件");
        if (savedInstanceState == null) {
            // Clearing only on a fresh start keeps a selection made before a configuration change,
            // because the singleton list outlives this activity.
            PickerManager.getInstance().files.clear();
        }
        // The count is read from the shared file list, which is empty on a fresh start.
        mTvConfirm.setText("确定(" + PickerManager.getInstance().files.size() + "/" + PickerManager.getInstance().maxCount + ")");
        if (savedInstanceState == null) {
            //初始化默认为 常用文件
            setFragment(1);
        } else {
            currentSize = savedInstanceState.getLong("current_size");
            mTvSize.setText(getString(R.string.already_select) + PickerFileUtil.getReadableFileSize(currentSize));
            // Reattaching the fragments the framework restored, instead of adding new ones, keeps
            // fl_content from holding duplicates after recreation.
            restoreFragments();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("current_size", currentSize);
    }

    private void restoreFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof FileCommonFragment) {
                mCommonFileFragment = fragment;
                ((FileCommonFragment) fragment).setOnUpdateDataListener(this);
                // Marks a tab button selected only when its fragment is visible.
                mBtnCommon.setSelected(!fragment.isHidden());
            } else if (fragment instanceof FileAllFragment) {
                mAllFileFragment = fragment;
                ((FileAllFragment) fragment).setOnUpdateDataListener(this);
                mBtnAll.setSelected(!fragment.isHidden());
            }
        }
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_title_back);
        mBtnCommon = findViewById(R.id.btn_common);
        mBtnAll = findViewById(R.id.btn_all);
        mTvSize = findViewById(R.id.tv_size);
        mTvConfirm = findViewById(R.id.tv_confirm);
    }

    private void proceedExtra() {

        Intent intent = getIntent();
        if (intent != null) {
            // Becomes -1 when the extra is absent, and the confirm label then shows it as the
            // limit, e.g. "(0/-1)".
            PickerManager.getInstance().maxCount = intent.getIntExtra("file_multi_select_max_limit", -1);
        }
    }

    private void intercept() {
        mBtnCommon.setOnClickListener(this);
        mBtnAll.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    public void clickTitleBack(View view) {
        if (!isConfirm) {
            // Drops the shared selection unless it was confirmed.
            PickerManager.getInstance().files.clear();
        }
        finish();
    }

    /**
     * Index 1 shows the common fragment and index 2 the all-files fragment; any other value only
     * hides both. Each fragment is added once and is shown or hidden afterwards, so it keeps its
     * state across tab switches.
     */
    private void setFragment(int index) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding both fragments first leaves only the requested one visible once the transaction
        // commits.
        hideFragment(transaction);

        switch (index) {
            case 1:
                //常用文件
                if (mCommonFileFragment == null) {
                    mCommonFileFragment = FileCommonFragment.newInstance();
                    ((FileCommonFragment) mCommonFileFragment).setOnUpdateDataListener(this);
                    transaction.add(R.id.fl_content, mCommonFileFragment);
                } else {
                    transaction.show(mCommonFileFragment);
                }
                mBtnCommon.setSelected(true);
                mBtnAll.setSelected(false);
                break;
            case 2:
                //全部
                if (mAllFileFragment == null) {
                    mAllFileFragment = FileAllFragment.newInstance();
                    ((FileAllFragment) mAllFileFragment).setOnUpdateDataListener(this);
                    transaction.add(R.id.fl_content, mAllFileFragment);
                } else {
                    transaction.show(mAllFileFragment);
                }
                mBtnCommon.setSelected(false);
                mBtnAll.setSelected(true);
                break;

            default:
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mCommonFileFragment != null) {
            transaction.hide(mCommonFileFragment);
        }
        if (mAllFileFragment != null) {
            transaction.hide(mAllFileFragment);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_common) {
            //显示常用文件fragment
            setFragment(1);

        } else if (id == R.id.btn_all) {
            //显示常所有文件fragment
            setFragment(2);

        } else if (id == R.id.tv_confirm) {
            //确定
            isConfirm = true;
            Intent intent = new Intent();
            // Passes the shared files list as the result extra, so the caller receives exactly
            // what the fragments added.
            intent.putExtra("multimedia_file_name", PickerManager.getInstance().files);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    @Override
    public void update(long size) {
        // The size argument is the change one fragment reports, so the total is a running sum,
        // e.g. 1024 followed by 2048 gives 3072.
        currentSize += size;
        String totalSize = PickerFileUtil.getReadableFileSize(currentSize);
        mTvSize.setText(getString(R.string.already_select) + totalSize);
        String select = "(" + PickerManager.getInstance().files.size() + "/" + PickerManager.getInstance().maxCount + ")";
        // The file_select_res string receives the count text, e.g. "(2/9)" for two files chosen
        // out of a limit of nine.
        mTvConfirm.setText(getString(R.string.file_select_res, select));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Going back without confirming clears the selection, just as clickTitleBack does.
        if (!isConfirm) {
            PickerManager.getInstance().files.clear();
        }
    }

}

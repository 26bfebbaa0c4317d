package com.raltevex.school.teacher.common.base;

/**
 * Fragment without a presenter; its layout is named by getLayoutId or getLayoutResID.
 */
public abstract class BaseLayoutFragment extends BaseFragment {

    /**
     * Returns 0 unless overridden; a subclass names its layout here or overrides getLayoutResID
     * directly.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutResID() {
        return getLayoutId();
    }
}

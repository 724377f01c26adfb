package com.quabenor.shangld.base;

import androidx.databinding.ViewDataBinding;

/**
 * Fragment that defers its first load until it is first shown: on resume while not hidden, or
 * when a hidden tab is shown later (MainActivity shows and hides its tabs). initLazyFlow runs once.
 */
public abstract class BaseLF<V extends ViewDataBinding, VM extends BaseVM> extends BaseF<V, VM> {
    private boolean isViewReady;
    private boolean isLoaded;

    @Override
    public void initFlow() {
        isViewReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            tryLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        if (isViewReady && !isLoaded) {
            isLoaded = true;
            initLazyFlow();
        }
    }

    /**
     * 首次可见时初始化逻辑流程
     */
    protected abstract void initLazyFlow();
}

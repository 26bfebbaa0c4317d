// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.constant.RefreshState: the
// states a header is told of. Written from common/widget/ClassicsHeader.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * SmartRefreshLayout has more states, such as Loading and RefreshFinish; only these four exist
     * here.
     */
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing
}

// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshLayout: the layout
// passed to a header's callbacks. The project calls none of its members.
package com.scwang.smartrefresh.layout.api;

/**
 * SmartRefreshLayout's RefreshLayout has members such as finishRefresh; this one has none.
 */
public interface RefreshLayout {
}

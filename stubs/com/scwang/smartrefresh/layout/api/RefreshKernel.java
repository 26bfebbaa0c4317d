// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshKernel: the handle
// a header gets at onInitialized. The project calls none of its members.
package com.scwang.smartrefresh.layout.api;

/**
 * SmartRefreshLayout's RefreshKernel has members such as getRefreshLayout; this one has none.
 */
public interface RefreshKernel {
}

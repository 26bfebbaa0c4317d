// Stand-in for DLRoundMenuView's com.dlong.rep.dlroundmenuview.Interface.OnMenuClickListener.
package com.dlong.rep.dlroundmenuview.Interface;

public interface OnMenuClickListener {
    /** id: 0 top, 1 right, 2 bottom, 3 left (clockwise from the top); -1 the centre. */
    void OnMenuClick(int id);
}

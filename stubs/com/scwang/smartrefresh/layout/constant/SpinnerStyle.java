// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.constant.SpinnerStyle: how a
// header moves while pulled. Translate: it moves down with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * SmartRefreshLayout also has Scale, FixedBehind, FixedFront and MatchLayout; only Translate
     * exists here.
     */
    Translate
}

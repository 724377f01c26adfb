// Stand-in for ImmersionBar's bar-hiding choice.
package com.gyf.barlibrary;

public enum BarHide {
    /** Hide the status and navigation bars. */
    FLAG_HIDE_BAR,
    /** Show both bars. */
    FLAG_SHOW_BAR
}

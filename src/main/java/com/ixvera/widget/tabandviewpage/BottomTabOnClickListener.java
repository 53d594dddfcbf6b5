/*
 * Asked before a bottom tab tap is acted on; returning false cancels the tap.
 */
package com.ixvera.widget.tabandviewpage;

public interface BottomTabOnClickListener {
    boolean onCLickListener(int position);
}

/*
 * Told when the page-less live button of the bottom bar is tapped.
 */
package com.ixvera.widget.tabandviewpage;

public interface BottomLiveListener {
    void onCLickLive();
}

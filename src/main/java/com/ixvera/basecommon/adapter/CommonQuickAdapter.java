/*
 * Base quick adapter that adds list replacement and appending, a tracked current position, and a
 * one-second guard against repeated clicks on the item at that position.
 */
package com.ixvera.basecommon.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * -1 means no item is current, so no row is throttled until setCurPos is called.
     */
    public int curPos = -1;

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Static, so all instances share a single one-second window.
     */
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        synchronized (CommonQuickAdapter.class) {
            long time = System.currentTimeMillis();
            // Clicks at 0, 400 and 1200 ms give false, true and false; a blocked click does not
            // move the window.
            if (time - lastClickTime >= 1000) {
                lastClickTime = time;
                return false;
            }
            return true;
        }
    }

    public void addNewData(List<T> newData) {
        // Clears the backing list in place before adding, so the new list replaces the old
        // contents.
        getData().clear();
        addData(newData);
        notifyDataSetChanged();
    }

    public void refreshData(List<T> data) {
        if (null == data) {
            return;
        }
        addData(data);
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClick(View v, int position) {
        // Only the current position is throttled; other rows always pass through.
        if (position == curPos) {
            if (isFastClick()) {
                return;
            }
        }
        super.setOnItemClick(v, position);
    }
}

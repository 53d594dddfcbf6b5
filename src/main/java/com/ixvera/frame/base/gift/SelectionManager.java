/*
 * Process-wide holder for the currently selected gift and the chosen send count, with change
 * notifications to weakly referenced listeners. Selecting a gift copies the current count onto it.
 * setCount updates the selected gift and notifies with a null old item, while setSelectedItemCount
 * updates without notifying. onDestroy drops the singleton, so the next getInstance starts with no
 * selection and an empty count.
 */
package com.ixvera.frame.base.gift;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectionManager {
    private static SelectionManager instance;
    private GiftCategory.GiftItem selectedItem;
    private String count = "";

    // 使用弱引用存储监听器列表
    private final List<WeakReference<OnSelectionChangedListener>> listeners = new ArrayList<>();
    private final Object lock = new Object();

    public static synchronized SelectionManager getInstance() {
        if (instance == null) {
            instance = new SelectionManager();
        }
        return instance;
    }

    public void setSelectedItem(GiftCategory.GiftItem item) {
        if (item != null) {
            item.setSelect(true);
            item.setCount(this.count);
        }
        // 通知所有监听器
        notifyGlobalChange(this.selectedItem, item);
        if (selectedItem != null && selectedItem != item) {
            selectedItem.setSelect(false);
        }
        this.selectedItem = item;
    }

    /**
     * Requires a current selection: when selectedItem is null, the second line throws
     * NullPointerException.
     */
    public void setSelectedItemCount(GiftCategory.GiftItem item) {
        this.count = item.getCount();
        this.selectedItem.setCount(item.getCount());
    }

    private void notifyGlobalChange(GiftCategory.GiftItem oldItem, GiftCategory.GiftItem newItem) {
        synchronized (lock) {
            Iterator<WeakReference<OnSelectionChangedListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnSelectionChangedListener> ref = iterator.next();
                OnSelectionChangedListener listener = ref.get();
                // An exception from one listener is logged and the remaining listeners are still
                // called; collected references are pruned on the way.
                if (listener == null) {
                    iterator.remove(); // 移除已被回收的引用
                } else {
                    try {
                        listener.onGlobalSelectionChanged(oldItem, newItem);
                    } catch (Exception e) {
                        LogUtils.e("Error notifying listener", e); // 日志记录异常
                    }
                }
            }
        }
    }

    public void setCount(String count) {
        this.count = count;
        if (selectedItem != null) {
            selectedItem.setCount(count);
            notifyGlobalChange(null, selectedItem);
        }
    }

    /**
     * Only a weak reference is kept, so the caller must hold the listener strongly elsewhere, or
     * it can be collected and stop receiving changes. Registering the same listener twice delivers
     * each change twice.
     */
    public void registerListener(OnSelectionChangedListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Removes every entry for this listener, compared by identity, along with any already
     * collected ones.
     */
    public void unregisterListener(OnSelectionChangedListener listener) {
        Iterator<WeakReference<OnSelectionChangedListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<OnSelectionChangedListener> ref = iterator.next();
            OnSelectionChangedListener l = ref.get();
            if (l == null || l == listener) {
                iterator.remove(); // 移除匹配或已回收的引用
            }
        }
    }

    // 清理资源
    public void onDestroy() {
        listeners.clear();
        instance = null; // 销毁单例对象
    }

    public String getCount() {
        return count;
    }

    public GiftCategory.GiftItem getSelectedItem() {
        return selectedItem;
    }

    public interface OnSelectionChangedListener {
        void onGlobalSelectionChanged(GiftCategory.GiftItem oldItem, GiftCategory.GiftItem newItem);
    }
}

/*
 * Base quick adapter for data-binding rows: each holder carries the row layout's binding.
 */
package com.ixvera.basecommon.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class DBCommonQuickAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {

    public DBCommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}

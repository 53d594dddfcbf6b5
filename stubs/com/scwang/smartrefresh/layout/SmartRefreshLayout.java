// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the served v2 layout under the v1 name, taking v1 listeners and creators.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    /**
     * Only the inflation constructor exists in this stub, while the library's layout can also be
     * built in code from a Context alone.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Kept apart from the v2 defaults, which stay in force for v2 layouts.
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null && headerCreator != null) {
            setRefreshHeader(headerCreator.createRefreshHeader(getContext(), this));
        }
        if (getRefreshFooter() == null && footerCreator != null) {
            setRefreshFooter(footerCreator.createRefreshFooter(getContext(), this));
        }
        super.onAttachedToWindow();
    }

    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        return super.setOnRefreshListener(layout -> listener.onRefresh(this));
    }

    public com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        return super.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }
}

/*
 * A paged list: a SmartRefreshLayout around a RecyclerView. It keeps the page number, asks the
 * RefreshListener for page 1 on pull-down and for the next page on load-more, and finishRefresh
 * puts each answered page into the adapter (replacing on page 1, appending after). An empty page
 * ends load-more. Type 1 is a vertical list, type 2 a grid of setGridCount columns.
 */
package com.ixvera.widget.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class BaseCustomRecyclerView extends FrameLayout {
    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private RefreshListener refreshListener;
    /**
     * This is the page to request next. finishRefresh moves it forward after each non-empty
     * answer: refresh(1), then an answered page 1 makes it 2, so the next load-more calls load(2).
     */
    private int pageNum = 1;
    /**
     * Only 2 selects a grid; any other value gives a vertical list.
     */
    private int recyclerType = 1;
    private int gridCount = 2;

    public BaseCustomRecyclerView(Context context) {
        this(context, null);
    }

    public BaseCustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_custom_recycler_view, this, true);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        // Installs the default vertical list. setRecyclerType and setGridCount replace it later.
        setLayoutManager();
        // Pull-down restarts at page 1 and turns load-more back on, since an earlier empty page
        // had marked it as having no more data.
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            refreshLayout.setNoMoreData(false);
            if (refreshListener != null) {
                refreshListener.refresh(pageNum);
            }
        });
        // Load-more passes pageNum unchanged, because only finishRefresh advances the counter.
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (refreshListener != null) {
                refreshListener.load(pageNum);
            }
        });
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        setRefreshListener(refreshListener, true);
    }

    /**
     * @param isAutoRefresh true 立即刷新第一页
     */
    public void setRefreshListener(RefreshListener refreshListener, boolean isAutoRefresh) {
        this.refreshListener = refreshListener;
        if (isAutoRefresh) {
            // autoRefresh starts the pull-down handler set in the constructor, which calls
            // refresh(1) on the listener just stored.
            refreshLayout.autoRefresh();
        }
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * @param recyclerType 1 列表 2 网格
     */
    public void setRecyclerType(int recyclerType) {
        this.recyclerType = recyclerType;
        setLayoutManager();
    }

    public void setGridCount(int gridCount) {
        this.gridCount = gridCount;
        setLayoutManager();
    }

    /**
     * A new layout manager is built on every call, so changes to type or column count apply at
     * once. For example, type 2 with gridCount 3 gives a three-span grid.
     */
    private void setLayoutManager() {
        recyclerView.setLayoutManager(recyclerType == 2 ? new GridLayoutManager(getContext(), gridCount)
                : new LinearLayoutManager(getContext()));
    }

    /**
     * 从指定页重新开始
     */
    public void iniRefresh(int page) {
        // The next load asks for this page. If page is 1, the next finishRefresh replaces the
        // adapter's list instead of appending to it.
        pageNum = page;
        refreshLayout.setNoMoreData(false);
    }

    public void finishRefresh(List list) {
        // setAdapter must have been called first, because adapter is used here without a check. On
        // page 1 the list goes to setList even if it is null or empty. On later pages a null list
        // is skipped and other lists are appended.
        if (pageNum == 1) {
            adapter.setList(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // Both indicators are finished here, so the same call serves an answer to a pull-down and
        // an answer to a load-more.
        refreshLayout.finishRefresh();
        // An empty or null page ends load-more and leaves pageNum unchanged. For example, a
        // 10-item page 3 is appended and pageNum becomes 4, while an empty page 3 keeps pageNum at
        // 3.
        if (list == null || list.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            pageNum++;
        }
    }

    public void finishRefreshDataBing(List list) {
        finishRefresh(list);
    }

    public SmartRefreshLayout getRefreshView() {
        return refreshLayout;
    }

    public interface RefreshListener {
        void refresh(int pageNum);

        void load(int pageNum);
    }
}

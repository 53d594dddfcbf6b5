/*
 * A lyric list view that builds its own LinearLayoutManager and LrcAdapter in every constructor,
 * so callers only supply data through updateLyrics and playback time through syncProgress.
 * syncProgress scans a copy of the adapter's lines for the last one whose timestamp is not past
 * the current time. It highlights that line and scrolls smoothly to it.
 */
package com.ixvera.widget.lrcview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bean.LrcLine;

import java.util.List;

public class LrcRecyclerView extends RecyclerView {

    private LrcAdapter adapter;
    private LinearLayoutManager layoutManager;

    public LrcRecyclerView(Context context) {
        super(context);
        init();
    }

    public LrcRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LrcRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化LayoutManager
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);

        // 初始化Adapter
        adapter = new LrcAdapter();
        setAdapter(adapter);

        // 设置间距装饰器
        addItemDecoration(new LyricItemDecoration());

        // 性能优化配置
        setItemViewCacheSize(3);      // 预缓存屏幕外3个item
        // Tells RecyclerView that adapter changes never change this view's own size, so updates
        // skip a relayout of the parent.
        setHasFixedSize(true);        // 固定大小优化

    }

    /**
     * 更新歌词数据
     */
    public void updateLyrics(List<LrcLine> lyrics) {
        adapter.submitList(lyrics);
    }

    /**
     * 同步播放进度
     */
    public void syncProgress(long currentMs) {
        // -1 comes back only when the adapter holds no lines, for example before a posted
        // submitList has been applied, so nothing is highlighted or scrolled.
        int position = findCurrentPosition(currentMs);
        if (position != -1) {
            adapter.setCurrentPosition(position);
            smoothScrollToPosition(position);
        }
    }

    /**
     * 顺序查找当前播放位置
     */
    private int findCurrentPosition(long currentMs) {
        // Linear scan over a copy. It finds the right line only if timestamps are in ascending
        // order.
        List<LrcLine> lyrics = adapter.getLyrics();
        for (int i = 0; i < lyrics.size(); i++) {
            if (lyrics.get(i).getTimestamp() > currentMs) {
                return Math.max(0, i - 1);
            }
        }
        // When currentMs is past every timestamp, the last line is current; an empty list yields
        // -1.
        return lyrics.isEmpty() ? -1 : lyrics.size() - 1;
    }

    /**
     * 歌词间距装饰器
     */
    private static class LyricItemDecoration extends ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect,
                                   View view,
                                   RecyclerView parent,
                                   State state) {
            // Raw pixels, not dp: 8 above and 8 below each row, so adjacent lines sit 16 pixels
            // apart.
            outRect.top = 8;
            outRect.bottom = 8;
        }
    }

    public void destroy() {
    }
}

/*
 * Holds the lyric lines shown in a RecyclerView and draws the line at currentPosition larger,
 * orange and fully opaque, with every other line smaller, white and dimmed. submitList computes
 * the difference against the current lines on a background thread, then replaces the contents and
 * dispatches the row updates together on the main thread. setCurrentPosition rebinds only the
 * previously and newly highlighted rows. getLyrics hands callers a copy, which is what position
 * lookups scan.
 */
package com.ixvera.widget.lrcview;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bean.LrcLine;
import com.ixvera.widget.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class LrcAdapter extends RecyclerView.Adapter<LrcAdapter.ViewHolder> {
    private List<LrcLine> lyrics = new ArrayList<>();
    /**
     * -1 means no line is highlighted: onBindViewHolder never matches it, and setCurrentPosition
     * skips notifying it.
     */
    private int currentPosition = -1;
    /** Counts submitList calls so that only the newest diff is applied on the main thread. */
    private int maxScheduledGeneration;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lrc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LrcLine line = lyrics.get(position);
        holder.tvLyric.setText(line.getContent());

        // 高亮当前行
        boolean isCurrent = (position == currentPosition);
        // Recycled rows can arrive still styled as the highlighted line, so size, colour and alpha
        // are set in both branches to reset them: 18sp orange at alpha 1.0 for the current line,
        // 14sp white at 0.6 for the rest.
        holder.tvLyric.setTextSize(TypedValue.COMPLEX_UNIT_SP, isCurrent ? 18 : 14);
        holder.tvLyric.setTextColor(isCurrent ? Color.parseColor("#FF5722") : Color.WHITE);
        holder.tvLyric.setAlpha(isCurrent ? 1.0f : 0.6f);
    }

    @Override
    public int getItemCount() {
        return lyrics.size();
    }

    /**
     * 提交歌词数据（使用DiffUtil优化）
     */
    public void submitList(List<LrcLine> newList) {
        // Each call starts a fresh single-thread executor, so DiffUtil.calculateDiff on a long
        // lyric list does not run on the UI thread.
        final int runGeneration = ++maxScheduledGeneration;
        final List<LrcLine> oldSnapshot = new ArrayList<>(lyrics);
        Executors.newSingleThreadExecutor().execute(() -> {
            DiffUtil.DiffResult diffResult =
                    DiffUtil.calculateDiff(new DiffCallback(oldSnapshot, newList));

            // The list is cleared and refilled on the main thread just before dispatchUpdatesTo.
            // This way getItemCount already reports the new size when RecyclerView applies the
            // insert, remove and change events.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (runGeneration != maxScheduledGeneration) return;
                lyrics.clear();
                lyrics.addAll(newList);
                diffResult.dispatchUpdatesTo(this);
            });
        });
    }

    /**
     * 设置当前播放位置
     */
    public void setCurrentPosition(int position) {
        int old = currentPosition;
        currentPosition = position;
        if (old != -1) notifyItemChanged(old);
        if (currentPosition != -1) notifyItemChanged(currentPosition);
    }

    public List<LrcLine> getLyrics() {
        return new ArrayList<>(lyrics);  // 返回副本避免外部修改
    }

    // ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLyric;

        ViewHolder(View itemView) {
            super(itemView);
            tvLyric = itemView.findViewById(R.id.tv_content);
            itemView.setTag("lyric_item");
        }
    }

    // DiffUtil回调
    private static class DiffCallback extends DiffUtil.Callback {
        private final List<LrcLine> oldList;
        private final List<LrcLine> newList;

        DiffCallback(List<LrcLine> oldList, List<LrcLine> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        /**
         * Lines count as the same item when their timestamps match. Two lines with equal
         * timestamps are therefore treated as one item moved or changed, not as separate rows.
         */
        @Override
        public boolean areItemsTheSame(int oldPos, int newPos) {
            return oldList.get(oldPos).getTimestamp() ==
                    newList.get(newPos).getTimestamp();
        }

        @Override
        public boolean areContentsTheSame(int oldPos, int newPos) {
            // Decides whether a matched row must be rebound. It depends on LrcLine.equals; without
            // an override, only the identical instance counts as unchanged.
            return oldList.get(oldPos).equals(newList.get(newPos));
        }
    }
}

/*
 * Grid of emoji characters for the comment input.
 */
package com.ixvera.frame.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.frame.base.R;

/**
 * Each item is one emoji string shown as text in tv_emoji. The adapter adds no filtering or click
 * handling of its own.
 */
public class EmojiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EmojiAdapter() {
        super(R.layout.item_emoji);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_emoji, item);
    }
}

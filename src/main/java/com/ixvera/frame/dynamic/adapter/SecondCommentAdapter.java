/*
 * Renders one reply line inside a comment row as the author's nickname followed by a colon, then
 * the reply text.
 */
package com.ixvera.frame.dynamic.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.dynamic.R;
import com.ixvera.frame.dynamic.bean.DynamicCommentBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 二级评论的adapter
 */
public class SecondCommentAdapter extends CommonQuickAdapter<DynamicCommentBean.Records> {

    public SecondCommentAdapter() {
        super(R.layout.item_second_comment);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DynamicCommentBean.Records item) {
        // The colon is appended here, so nickname data must not already include it.
        baseViewHolder.setText(R.id.tv_publish, item.getNickName() + ":");
        baseViewHolder.setText(R.id.tv_reply_content, item.getContent());
    }
}

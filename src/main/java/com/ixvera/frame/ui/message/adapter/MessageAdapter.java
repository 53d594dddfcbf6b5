/*
 * Lists system messages: title, content and time.
 */
package com.ixvera.frame.ui.message.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.R;
import com.ixvera.frame.ui.message.bean.SystemMessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Each record's fields are shown without formatting: createTime appears exactly as the server sent
 * it, and a null title or content shows as empty text.
 */
public class MessageAdapter extends CommonQuickAdapter<SystemMessageBean.Records> {

    public MessageAdapter() {
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMessageBean.Records item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime());
    }
}

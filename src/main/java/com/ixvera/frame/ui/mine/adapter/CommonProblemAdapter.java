/*
 * Lists help questions by title.
 */
package com.ixvera.frame.ui.mine.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.R;
import com.ixvera.frame.ui.mine.bean.HelperListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Each row inflates item_common_problem and is filled by convert; the list itself comes from
 * whatever data is set on the CommonQuickAdapter.
 */
public class CommonProblemAdapter extends CommonQuickAdapter<HelperListBean> {

    public CommonProblemAdapter() {
        super(R.layout.item_common_problem);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelperListBean item) {
        // Only the title is bound; content stays unused in the row.
        holder.setText(R.id.tv_title, item.getTitle());
    }
}

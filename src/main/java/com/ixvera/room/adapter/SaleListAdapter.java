/*
 * Renders auction requests. The isManage flag chosen at construction switches every row between an
 * action area and a status line. The start-sale and delete views are registered for child clicks,
 * so the host handles them.
 */
package com.ixvera.room.adapter;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.room.R;
import com.ixvera.room.bean.SaleListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @Description 拍卖列表
 **/
public class SaleListAdapter extends CommonQuickAdapter<SaleListBean.Rows> {

    /**
     * 0 shows the ll_anchor action area and hides the status text; any other value does the
     * reverse.
     */
    private int isManage;

    public SaleListAdapter(int isManage) {
        super(R.layout.item_sale_list);
        this.isManage = isManage;
        addChildClickViewIds(R.id.tv_start_sale,R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SaleListBean.Rows bean) {
        if (isManage == 0) {
            baseViewHolder.setVisible(R.id.ll_anchor,true);
            baseViewHolder.setGone(R.id.tv_status,true);
        }else {
            baseViewHolder.setGone(R.id.ll_anchor,true);
            baseViewHolder.setVisible(R.id.tv_status,true);
        }
        // A flag of "1" hides the requester behind "神秘人". Comparing from the literal also treats a
        // null flag as not hidden.
        String name = "1".equals(bean.getIsBoundMysterious())?"神秘人":bean.getPatUserName();
        baseViewHolder.setText(R.id.tv_name, name+"的拍拍申请");
        baseViewHolder.setText(R.id.tv_relationship, "拍卖关系:"+bean.getRelationName());
        baseViewHolder.setGone(R.id.tv_start_sale, false);
        switch (bean.getStatus()) {
            case 0:
                baseViewHolder.setText(R.id.tv_status, "竞拍状态:待开始");
                baseViewHolder.setText(R.id.tv_start_sale, "开始竞拍");
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_status, "竞拍状态:竞拍中");
                baseViewHolder.setText(R.id.tv_start_sale, "结束竞拍");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_status, "竞拍状态:竞拍结束");
                // For an ended auction the button reads as a delete action only in the isManage 0
                // layout, which is the one where the action area is visible.
                if (isManage == 0) {
                    baseViewHolder.setText(R.id.tv_start_sale, "删除竞拍");
                }
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_status, "竞拍状态:竞拍取消");
                baseViewHolder.setGone(R.id.tv_start_sale, true);
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_status, "竞拍状态:竞拍见证");
                baseViewHolder.setGone(R.id.tv_start_sale, true);
                break;
        }
    }
}

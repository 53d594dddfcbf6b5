/*
 * Shows RechargeMenuBean rows through data binding, with a single choice kept in each bean's
 * ischose flag. Each bind stores the current user's avatar on the item, draws the check icon from
 * the flag and passes the bean to the layout. A tap rewrites the flags of all items and redraws
 * the list, and getSelectItem reads the chosen item back.
 */
package com.ixvera.frame.wallet.adapter;

import android.view.View;

import com.ixvera.basecommon.adapter.DBCommonQuickAdapter;
import com.ixvera.bean.RechargeMenuBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.databinding.ItemMyRoseBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class MyRoseAdapter extends DBCommonQuickAdapter<RechargeMenuBean, ItemMyRoseBinding> {

    public MyRoseAdapter() {
        super(R.layout.item_my_rose);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyRoseBinding> holder, RechargeMenuBean rechargeDianKa) {
        // Runs before the null-binding check, so the bean's image is replaced with the account
        // avatar on every bind, even when nothing is drawn.
        rechargeDianKa.setImg(AccountManger.getInstance().getUserInfo().getAvatar());
        ItemMyRoseBinding binding = holder.getDataBinding();
        if (binding==null){
            return;
        }
        if (rechargeDianKa.ischose()){
            binding.ivChose.setBackgroundResource(R.mipmap.ic_check);
        }else {
            binding.ivChose.setBackgroundResource(R.mipmap.ic_check_no);
        }

        binding.setData(rechargeDianKa);
        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 单选：先清空所有选中状态
                for (RechargeMenuBean dianKa: getData()){
                    dianKa.setIschose(false);
                }
                // Every flag was just cleared, so this toggle always ends as true: tapping the row
                // that is already chosen keeps it chosen rather than clearing it.
                rechargeDianKa.setIschose(!rechargeDianKa.ischose());
                // A full refresh is used because the icon of any other row may have changed as
                // well.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the first item whose flag is set, or null when nothing is chosen or the list is
     * empty.
     */
    public RechargeMenuBean getSelectItem(){
        for (RechargeMenuBean rechargeDianKa: getData()){
            if(rechargeDianKa.ischose()){
                return rechargeDianKa;
            }
        }
        return null;
    }
}

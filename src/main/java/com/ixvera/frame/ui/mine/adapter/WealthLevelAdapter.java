/*
 * Binds each wealth-level equity entry to an item_wealth_level row, showing its image, its title
 * and an unlock label.
 */
package com.ixvera.frame.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.frame.R;
import com.ixvera.frame.ui.mine.bean.WealthDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WealthLevelAdapter extends BaseQuickAdapter<WealthDetailsBean.EquitieListBean, BaseViewHolder> {

    public WealthLevelAdapter() {
        super(R.layout.item_wealth_level);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WealthDetailsBean.EquitieListBean item) {
        String img = item.getImage();
        ImageView imgLevel = helper.getView(R.id.iv_wealth_level);
        ImageLoader.loadNetImage(imgLevel.getContext(), img, imgLevel);

        helper.setText(R.id.tv_wealth_title, item.getTitle());
        // Only isUnlock == 1 shows 已解锁; 0 or any other value shows 未解锁.
        helper.setText(R.id.tv_wealth_lock, item.getIsUnlock() == 1 ? "已解锁" : "未解锁");
    }
}

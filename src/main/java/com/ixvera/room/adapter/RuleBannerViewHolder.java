/*
 * Supplies MZBanner pages that each show one RankingBannerBean title. createView inflates the page
 * and caches its text view, and onBind writes into that cached view, so onBind relies on
 * createView having run first on the same instance.
 */
package com.ixvera.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.room.R;
import com.ixvera.room.bean.RankingBannerBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class RuleBannerViewHolder implements MZViewHolder<RankingBannerBean> {
    private TextView textView;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.rule_banner_item, null);
        textView = view.findViewById(R.id.tv_rule);
        return view;
    }

    @Override
    public void onBind(Context context, int position, RankingBannerBean data) {
        // 数据绑定
        textView.setText(data.getTitle());
    }
}

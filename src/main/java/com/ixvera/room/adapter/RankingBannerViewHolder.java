/*
 * Banner page holder for the ranking banner: createView inflates the page and caches its text
 * view, and onBind fills that view, so createView must run first.
 */
package com.ixvera.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.room.R;
import com.ixvera.room.bean.RankingBannerBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class RankingBannerViewHolder implements MZViewHolder<RankingBannerBean> {
    private TextView textView;

    @Override
    public View createView(Context context) {
        //返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.ranking_banner_item, null);
        textView = (TextView) view.findViewById(R.id.tv_ranking);
        return view;
    }

    @Override
    public void onBind(Context context, int i, RankingBannerBean rankingBannerBean) {
        //数据绑定
        textView.setText(rankingBannerBean.getTitle());
        // getImageUrl is passed as a drawable resource id and placed on the start side; the zeros
        // mean no drawable on the other three sides.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(rankingBannerBean.getImageUrl(), 0, 0, 0);
    }
}

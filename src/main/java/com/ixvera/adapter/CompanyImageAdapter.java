/*
 * Binds BannerItemBean entries into banner pages. Each page inflates item_banner, shows the item's
 * image through ImageLoader with banner_default as the placeholder, and shows the play icon only
 * when the item's type is 1.
 */
package com.ixvera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.bean.BannerItemBean;
import com.ixvera.widget.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @describe 轮播图片，视频项显示播放图标
 */
public class CompanyImageAdapter extends BannerAdapter<BannerItemBean, CompanyImageAdapter.BannerViewHolder> {

    /**
     * Context kept from the constructor and handed to ImageLoader on every bind; inflation uses
     * the parent view's context instead.
     */
    private Context ctx;

    public CompanyImageAdapter(List<BannerItemBean> datas, Context context) {
        super(datas);
        this.ctx = context;
    }

    @Override
    public CompanyImageAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindView(CompanyImageAdapter.BannerViewHolder holder, BannerItemBean data, int position, int size) {
        ImageLoader.display(ctx, holder.imageView, data.getImage(), R.mipmap.banner_default);
        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // page reused from a type-1 item would keep showing the play icon.
        if (data.getType() == 1){
            holder.play.setVisibility(View.VISIBLE);
        }else {
            holder.play.setVisibility(View.GONE);
        }
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView imageView;
        private final ImageView play;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv);
            play = view.findViewById(R.id.play);

        }
    }
}

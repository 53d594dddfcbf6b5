/*
 * Binds one feed row per DynamicBean.Records item: author avatar, name, sex badge, age, city,
 * text, like and comment counts, then a media area that shows an image set, a video cover, or
 * nothing. convert runs each time a row is bound, and because row views are reused it sets the
 * visibility, text and click listener of every view it touches on each call. Image URLs come from
 * one comma-joined string that is split into a per-row list. That list feeds both the nested
 * DynamicImageAdapter grid and the full-screen preview opened through GPreviewBuilder.
 */
package com.ixvera.frame.user.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.dynamic.R;
import com.ixvera.frame.dynamic.adapter.DynamicImageAdapter;
import com.ixvera.frame.dynamic.bean.EnchargeImageInfo;
import com.ixvera.frame.user.bean.DynamicBean;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserDynamicAdapter extends CommonQuickAdapter<DynamicBean.Records> {
    private String userId;

    /**
     * userId must not be null, because convert calls equals on it for every bound row. The four
     * registered ids send taps on the thumb count, avatar, more button and video cover to the
     * adapter's child-click listener rather than handling them here.
     */
    public UserDynamicAdapter(String userId) {
        super(R.layout.item_recommend_dynamic);
        this.userId = userId;
        addChildClickViewIds(R.id.tv_thumb_num, R.id.riv_header, R.id.iv_more,R.id.riv_video_cover);

    }

    /**
     * Sex 1 and 2 show the badge with the matching icon and background; sex 0 hides the badge, the
     * age and the icon together.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.Records item) {
        Log.e("ywh", "  " + item.getNickName() + "    " + userId + "   " + item.getUserId());
        userId.equals(item.getUserId());
        //头像
        RoundedImageView riv_header = (RoundedImageView) helper.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(), riv_header, item.getAvatar());
        //昵称
        helper.setText(R.id.tv_name, item.getNickName());
        //性别
        if (item.getSex() == 0) {
            helper.setGone(R.id.ll_sex, true);
            helper.setGone(R.id.tv_age, true);
            helper.setGone(R.id.iv_sex, true);
        } else if (item.getSex() == 1) {
            helper.setVisible(R.id.ll_sex, true);
            helper.setVisible(R.id.tv_age, true);
            helper.setVisible(R.id.iv_sex, true);
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
        } else if (item.getSex() == 2) {
            helper.setVisible(R.id.ll_sex, true);
            helper.setVisible(R.id.tv_age, true);
            helper.setVisible(R.id.iv_sex, true);
            helper.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            helper.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        }
        //年龄
        helper.setText(R.id.tv_age, "" + item.getAge());
        //内容
        helper.setText(R.id.tv_content, item.getContent());
        //城市
        if (TextUtils.isEmpty(item.getHomeCity())) {
            helper.setGone(R.id.tv_city, true);
        } else {
            helper.setVisible(R.id.tv_city, true);
            helper.setText(R.id.tv_city, "" + item.getHomeCity());
        }

        //点赞数
        TextView tvThumb = (TextView) helper.getView(R.id.tv_thumb_num);
        // An existLike of exactly 1 shows the checked thumb; any other value, including 0, shows
        // the unchecked one. The icon is set on both paths so a reused row never keeps the
        // previous item's state.
        if (item.getExistLike() == 1) {
            tvThumb.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
        } else {
            tvThumb.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
        }
        tvThumb.setText("" + item.getLikeNum());
        //评论数
        helper.setText(R.id.tv_comment_num, "" + item.getCommentNum());

        //判断是显示多图列表还是显示单图
        final ArrayList<String> imageStr = new ArrayList<>();//查看大图数据
        // Images take priority: when the image string is non-empty, the video cover and play icon
        // are hidden and the video URL is ignored, even if it is also set.
        if (!TextUtils.isEmpty(item.getImgs())) {
            helper.setGone(R.id.riv_video_cover, true);
            helper.setGone(R.id.iv_play, true);
            //图片
            String img = item.getImgs();//获取字符串
            // String.split drops trailing empty pieces, so "a,b," yields two URLs, while "a,,b"
            // keeps an empty middle entry that still counts toward the layout choice below. For
            // example, "u1,u2,u3" gives three entries.
            String[] split = img.split(",");//根据逗号做截取
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    imageStr.add(split[i]);
                }
            } else if (!TextUtils.isEmpty(img)) {
                imageStr.add(img);
            }

            //获取条目里的rv控件
            RecyclerView rv_img = (RecyclerView) helper.getView(R.id.rv_img);
            // A new inner adapter and listener are made on every bind, so the click closure always
            // captures this row's imageStr list. Tapping a grid cell opens the preview at that
            // cell's position. getContext must be an Activity, or the cast throws
            // ClassCastException.
            DynamicImageAdapter recommendImageAdapter = new DynamicImageAdapter();
            recommendImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<EnchargeImageInfo> imgList = new ArrayList<>();
                for (String url : imageStr) {
                    EnchargeImageInfo info = new EnchargeImageInfo();
                    info.url = url;
                    imgList.add(info);
                }
                GPreviewBuilder
                        .from((Activity) getContext())
                        .setData(imgList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setFullscreen(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .setOnVideoPlayerListener(new VideoClickListener() {
                            @Override
                            public void onPlayerVideo(String videoUrl) {

                            }
                        })
                        .start();
            });
            // The layout depends on the URL count. One URL uses the single large ImageView. Two or
            // four use a two-column grid, so four fill a 2x2 block. Any other count, such as three
            // or five, uses three columns.
            if (imageStr.size() == 1) {
                rv_img.setVisibility(View.GONE);
                helper.setVisible(R.id.iv_image, true);
                ImageView iv_image = helper.getView(R.id.iv_image);
                ImageLoaderUtils.display(getContext(), iv_image, imageStr.get(0));
                // The listener is replaced on every bind, so a reused ImageView opens this item's
                // picture; the preview starts at index 0 because the list holds just one URL here.
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<EnchargeImageInfo> imgList = new ArrayList<>();
                        for (String url : imageStr) {
                            EnchargeImageInfo info = new EnchargeImageInfo();
                            info.url = url;
                            imgList.add(info);
                        }
                        GPreviewBuilder
                                .from((Activity) getContext())
                                .setData(imgList)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setFullscreen(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .setIsScale(true)// 图片的放大缩小功能的显示隐藏
                                .setOnVideoPlayerListener(new VideoClickListener() {
                                    @Override
                                    public void onPlayerVideo(String videoUrl) {

                                    }
                                })
                                .start();
                    }
                });
            } else if (imageStr.size() == 2 || imageStr.size() == 4) {
                helper.setGone(R.id.iv_image, true);
                rv_img.setVisibility(View.VISIBLE);
                rv_img.setLayoutManager(new GridLayoutManager(getContext(), 2));
                rv_img.setAdapter(recommendImageAdapter);
                recommendImageAdapter.setList(imageStr);
            } else {
                helper.setGone(R.id.iv_image, true);
                rv_img.setVisibility(View.VISIBLE);
                rv_img.setLayoutManager(new GridLayoutManager(getContext(), 3));
                rv_img.setAdapter(recommendImageAdapter);
                recommendImageAdapter.setList(imageStr);
            }
        } else if (!TextUtils.isEmpty(item.getVideoUrl())) {
            // A video item shows its cover and play icon and hides both image views; the cover is
            // loaded from the video URL itself through ImageLoaderUtils.
            helper.setVisible(R.id.riv_video_cover, true);
            helper.setVisible(R.id.iv_play, true);
            helper.setGone(R.id.rv_img, true);
            helper.setGone(R.id.iv_image, true);
            RoundedImageView rivVideoCover = (RoundedImageView) helper.getView(R.id.riv_video_cover);
            ImageLoaderUtils.display(getContext(), rivVideoCover, item.getVideoUrl());
        } else {
            // With neither images nor a video, all four media views are hidden so a reused row
            // shows none of the previous item's media.
            helper.setGone(R.id.riv_video_cover, true);
            helper.setGone(R.id.iv_play, true);
            helper.setGone(R.id.rv_img, true);
            helper.setGone(R.id.iv_image, true);
        }

    }
}

/*
 * Binds one feed post per row. Each row shows an author header, a live-room badge, a sex/age
 * badge, location, like and comment counts, and a media area. The media area is chosen by post
 * type: for type 1, the comma-separated image string is split into a list and shown as a single
 * image or as a two- or three-column grid of DynamicImageAdapter cells. Tapping any image opens a
 * fullscreen GPreviewBuilder gallery at that index. Other posts show a video cover when a video
 * URL exists, and otherwise hide all media views. Header, like count and video cover taps are
 * passed to the host through child-click registration.
 */
package com.ixvera.frame.dynamic.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.dynamic.R;
import com.ixvera.frame.dynamic.bean.DynamicBean;
import com.ixvera.frame.dynamic.bean.EnchargeImageInfo;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 动态的推荐的adapter
 */
public class RecommendDynamicAdapter extends CommonQuickAdapter<DynamicBean.Records> {

    /**
     * Compared with the post author's id at the start of each bind.
     */
    private String userId;

    public RecommendDynamicAdapter(String userId) {
        super(R.layout.item_recommend_dynamic);
        this.userId = userId;
        // These five views are reported to the host's child-click listener, so likes, profile, the
        // more menu and video playback are handled outside this adapter.
        addChildClickViewIds(R.id.tv_thumb_num, R.id.riv_header, R.id.iv_more, R.id.riv_video_cover, R.id.tv_attention);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DynamicBean.Records item) {

        Log.e("ywh", "  " + item.getNickName() + "    " + userId + "   " + item.getUserId());

        boolean isSelf = userId.equals(item.getUserId());
        // The follow button shows on others' posts whose author the user does not follow yet.
        baseViewHolder.setGone(R.id.tv_attention, isSelf || item.getWhetherFollow() == 1);

        // The release date takes precedence over the creation time; the creation time is shown
        // only when the release date is empty.
        String releaseDate = item.getReleaseDate();
        if (ObjectUtils.isNotEmpty(releaseDate)) {
            baseViewHolder.setText(R.id.tv_time, releaseDate);
        } else {
            String createTime = item.getCreateTime();
            if (ObjectUtils.isNotEmpty(createTime)) {
                baseViewHolder.setText(R.id.tv_time, createTime);
            }
        }

        RoundedImageView riv_header = baseViewHolder.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(), riv_header, item.getAvatar());
        // Avatars whose post has a non-empty live direct id get no border; all others get a
        // 2-pixel border.
        riv_header.setBorderWidth(!StringUtils.isEmpty(item.getLiveDirectId()) ? 0F : 2F);

        baseViewHolder.setText(R.id.tv_name, item.getNickName());
        TextView tvDoing = baseViewHolder.getView(R.id.tv_doing);
        // Ownership here is checked against AccountManger's current user id, not the constructor's
        // userId. Own posts show the more button and never show the live badge.
        if (item.getUserId().equals(AccountManger.getInstance().getUserId())) {
            tvDoing.setVisibility(View.GONE);
            baseViewHolder.setVisible(R.id.iv_more, true);
        } else {
            baseViewHolder.setGone(R.id.iv_more, true);

            // Only liveStatus "1" counts as live; any other value, including null, hides the
            // badge.
            if (!Objects.equals(item.getLiveStatus(), "1")) {
                tvDoing.setVisibility(View.GONE);
            } else {
                //直播中
                tvDoing.setVisibility(View.VISIBLE);
                String liveTypeDoing = "";
                // Each live type id maps to a fixed room label; an id outside 1–9 leaves the label
                // as the empty string.
                switch (item.getLiveTypeId()) {
                    case "1":
                        liveTypeDoing = "相亲房间中";
                        break;
                    case "2":
                        liveTypeDoing = "陪伴房间中";
                        break;
                    case "3":
                        liveTypeDoing = "娱乐厅中";
                        break;
                    case "4":
                        liveTypeDoing = "电台厅中";
                        break;
                    case "5":
                        liveTypeDoing = "派单厅中";
                        break;
                    case "6":
                        liveTypeDoing = "扩列厅中";
                        break;
                    case "7":
                        liveTypeDoing = "相亲厅中";
                        break;
                    case "8":
                        liveTypeDoing = "星球房间中";
                        break;
                    case "9":
                        liveTypeDoing = "拍拍房间中";
                        break;
                }
                tvDoing.setText(liveTypeDoing);
            }
        }

        // Sex 0 hides the badge entirely; 1 and 2 pick the man or women icon and background and
        // make both views visible again after a recycled row hid them.
        if (item.getSex() == 0) {
            baseViewHolder.setGone(R.id.ll_sex, true);
            baseViewHolder.setGone(R.id.iv_sex, true);
        } else if (item.getSex() == 1) {
            baseViewHolder.setVisible(R.id.ll_sex, true);
            baseViewHolder.setVisible(R.id.iv_sex, true);
            baseViewHolder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_man);
            baseViewHolder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_man);
        } else if (item.getSex() == 2) {
            baseViewHolder.setVisible(R.id.ll_sex, true);
            baseViewHolder.setVisible(R.id.iv_sex, true);
            baseViewHolder.setImageResource(R.id.iv_sex, R.mipmap.icon_sex_women);
            baseViewHolder.setBackgroundResource(R.id.ll_sex, R.drawable.shape_sex_women);
        }
        // The empty-string prefix turns the numeric age into text, so it is not taken as a
        // resource id.
        baseViewHolder.setText(R.id.tv_age, "" + item.getAge());
        baseViewHolder.setText(R.id.tv_content, item.getContent());
        // An empty county name removes the city label rather than showing blank space.
        if (TextUtils.isEmpty(item.getCountyName())) {
            baseViewHolder.setGone(R.id.tv_city, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_city, true);
            baseViewHolder.setText(R.id.tv_city, "" + item.getCountyName());
        }

        TextView tvThumbNum = baseViewHolder.getView(R.id.tv_thumb_num);

        // Only existLike equal to 1 shows the checked thumb; any other value shows the unchecked
        // one.
        if (item.getExistLike() == 1) {
            //点过赞
            tvThumbNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_checked, 0, 0, 0);
        } else {
            tvThumbNum.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.img_thumb_unchecked, 0, 0, 0);
        }
        tvThumbNum.setText("" + item.getLikeNum());
        baseViewHolder.setText(R.id.tv_comment_num, "" + item.getCommentNum());

        // Holds the split image URLs; both preview listeners capture this list, so each row
        // previews its own images.
        ArrayList<String> imageStr = new ArrayList<>();
        // Type 1 marks an image post, so the video cover and play icon are hidden before the image
        // views are set up.
        if (item.getType() == 1) {
            //隐藏视频
            baseViewHolder.setGone(R.id.riv_video_cover, true);
            baseViewHolder.setGone(R.id.iv_play, true);
            if (TextUtils.isEmpty(item.getImgs())) {
                //没有图片时隐藏复用条目留下的图片
                baseViewHolder.setGone(R.id.rv_img, true);
                baseViewHolder.setGone(R.id.iv_image, true);
                // Returning early is safe because the image branch is the last work in this
                // method.
                return;
            }
            //图片
            String imgs = item.getImgs();
            // For example, "a.jpg,b.jpg,c.jpg" becomes three entries, which selects the
            // three-column grid below.
            String[] split = imgs.split(",");
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    imageStr.add(split[i]);
                }
            } else if (!TextUtils.isEmpty(imgs)) {
                imageStr.add(imgs);
            }
            RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_img);
            // A new grid adapter is created on each bind, and its click listener is attached
            // before it is set on the RecyclerView.
            DynamicImageAdapter trancendImageAdapter = new DynamicImageAdapter();

            trancendImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<EnchargeImageInfo> previewImageVOList = new ArrayList<>();
                for (String photo : imageStr) {
                    EnchargeImageInfo previewImageVO = new EnchargeImageInfo();
                    previewImageVO.url = photo;
                    previewImageVOList.add(previewImageVO);
                }
                // The cast requires this adapter's context to be an Activity; the gallery opens at
                // the tapped cell's position.
                GPreviewBuilder.from((Activity) getContext())
                        .setData(previewImageVOList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setFullscreen(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .setOnVideoPlayerListener(new VideoClickListener() {
                            @Override
                            public void onPlayerVideo(String url) {
                            }
                        })
                        .start();
            });
            // A single image skips the grid and uses the larger iv_image view with its own tap
            // handler.
            if (imageStr.size() == 1) {
                recyclerView.setVisibility(View.GONE);
                baseViewHolder.setVisible(R.id.iv_image, true);
                RoundedImageView iv_image = baseViewHolder.getView(R.id.iv_image);
                ImageLoaderUtils.display(getContext(), iv_image, imageStr.get(0));
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        List<EnchargeImageInfo> previewImageVOList = new ArrayList<>();
                        for (String photo : imageStr) {
                            EnchargeImageInfo previewImageVO = new EnchargeImageInfo();
                            previewImageVO.url = photo;
                            previewImageVOList.add(previewImageVO);
                        }
                        // With one image, the preview always opens at index 0 and additionally
                        // enables scaling.
                        GPreviewBuilder.from((Activity) getContext())
                                .setData(previewImageVOList)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .setFullscreen(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .setIsScale(true)
                                .setOnVideoPlayerListener(new VideoClickListener() {
                                    @Override
                                    public void onPlayerVideo(String url) {
                                    }

                                }).start();
                    }
                });

            } else if (imageStr.size() == 2 || imageStr.size() == 4) {
                // Two or four images use two columns, so four images form a 2×2 block.
                baseViewHolder.setGone(R.id.iv_image, true);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                recyclerView.setAdapter(trancendImageAdapter);
                trancendImageAdapter.setList(imageStr);
            } else {
                // Every other count, such as 3 or 5, uses three columns.
                recyclerView.setVisibility(View.VISIBLE);
                baseViewHolder.setGone(R.id.iv_image, true);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                recyclerView.setAdapter(trancendImageAdapter);
                trancendImageAdapter.setList(imageStr);
            }

        } else if (!TextUtils.isEmpty(item.getVideoUrl())) {
            baseViewHolder.setVisible(R.id.riv_video_cover, true);
            baseViewHolder.setVisible(R.id.iv_play, true);
            baseViewHolder.setGone(R.id.rv_img, true);
            baseViewHolder.setGone(R.id.iv_image, true);
            RoundedImageView ivVideo = baseViewHolder.getView(R.id.riv_video_cover);
            // The cover is loaded from the video URL itself, not from a separate thumbnail field.
            ImageLoaderUtils.display(getContext(), ivVideo, item.getVideoUrl());
        } else {
            // Posts with neither images nor video hide every media view so recycled rows show
            // nothing stale.
            baseViewHolder.setGone(R.id.riv_video_cover, true);
            baseViewHolder.setGone(R.id.iv_play, true);
            baseViewHolder.setGone(R.id.rv_img, true);
            baseViewHolder.setGone(R.id.iv_image, true);
        }
    }
}

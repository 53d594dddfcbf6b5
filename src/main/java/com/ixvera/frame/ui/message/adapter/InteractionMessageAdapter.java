/*
 * Binds interaction message records to list rows: avatar, sex and age badge, name, content, time,
 * a summary line that depends on the type, and a cover thumbnail. riv_header is registered as a
 * child click view, so the host's child click listener receives avatar taps. For types 4 to 7 the
 * summary line falls back to a deletion notice. Deletion flags are checked in the order user,
 * post, then comment, and the first flag equal to 1 decides the text. The cover image is chosen
 * from dynamicType: "1" for images, "2" for video, and anything else only when a video cover URL
 * exists.
 */
package com.ixvera.frame.ui.message.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.frame.R;
import com.ixvera.frame.ui.message.bean.InteractionMessageBean;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class InteractionMessageAdapter extends CommonQuickAdapter<InteractionMessageBean.Records> {

    public InteractionMessageAdapter() {
        super(R.layout.item_interaction_message);
        // Makes the avatar tap reach setOnItemChildClickListener on this adapter.
        addChildClickViewIds(R.id.riv_header);
    }

    @Override
    protected void convert(BaseViewHolder holder, InteractionMessageBean.Records item) {
        RoundedImageView headerImage = holder.getView(R.id.riv_header);
        ImageLoaderUtils.display(getContext(), headerImage, item.getAvatar());
        LinearLayout layoutSex = holder.getView(R.id.ll_sex);
        TextView tvAge = holder.getView(R.id.tv_age);
        ImageView ivSex = holder.getView(R.id.iv_sex);
        int sex = item.getSex();
        String age = item.getAge();
        // The badge is hidden when sex is 0 or below. Sex 2 selects the women icon and background;
        // any other positive value selects the man ones.
        layoutSex.setVisibility(sex > 0 ? View.VISIBLE : View.GONE);
        tvAge.setText(age + "");
        ivSex.setImageResource(sex == 2 ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_man);
        layoutSex.setBackgroundResource(sex == 2 ? R.drawable.shape_sex_women : R.drawable.shape_sex_man);
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_title, item.getContent());
        holder.setText(R.id.tv_time, item.getCreateData());
        int type = item.getType();
        switch (type) {
            // Type 4 shows the title unless the user or the post is deleted; comment deletion is
            // not checked here.
            case 4:
                if (item.getUserDelFlag() == 1) {
                    holder.setText(R.id.tv_content, "该用户已注销");
                } else {
                    if (item.getPostDelFlag() == 1) {
                        holder.setText(R.id.tv_content, "该动态已删除");
                    } else {
                        holder.setText(R.id.tv_content, item.getTitle());
                    }
                }
                break;
            // Type 5 puts a plain reply prefix before the title once the user, post and comment
            // are all present.
            case 5:
                if (item.getUserDelFlag() == 1) {
                    holder.setText(R.id.tv_content, "该用户已注销");
                } else {
                    if (item.getPostDelFlag() == 1) {
                        holder.setText(R.id.tv_content, "该动态已删除");
                    } else {
                        if (item.getPostCommentDelFlag() == 1) {
                            holder.setText(R.id.tv_content, "该评论已删除");
                        } else {
                            holder.setText(R.id.tv_content, "回复了你：" + item.getTitle());
                        }
                    }
                }
                break;
            // Type 6 is like type 5, but the text comes from setComment, so the content is shown
            // in the main colour.
            case 6:
                if (item.getUserDelFlag() == 1) {
                    holder.setText(R.id.tv_content, "该用户已注销");
                } else {
                    if (item.getPostDelFlag() == 1) {
                        holder.setText(R.id.tv_content, "该动态已删除");
                    } else {
                        if (item.getPostCommentDelFlag() == 1) {
                            holder.setText(R.id.tv_content, "该评论已删除");
                        } else {
                            holder.setText(R.id.tv_content, setComment(item.getTitle()));
                        }
                    }
                }
                break;
            // Type 7 checks only the user deletion flag.
            case 7:
                if (item.getUserDelFlag() == 1) {
                    holder.setText(R.id.tv_content, "该用户已注销");
                } else {
                    holder.setText(R.id.tv_content, item.getTitle());
                }
                break;
            default:
                holder.setText(R.id.tv_content, "");
                break;
        }
        RoundedImageView imageView = holder.getView(R.id.riv_cover);
        if ("1".equals(item.getDynamicType())) {
            //图片类型
            imageView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getImgs())) {
                // Images are stored as a comma-separated string, and only the first is shown; for
                // example, "a.jpg,b.jpg" displays a.jpg.
                String[] split = item.getImgs().split(",");
                ImageLoaderUtils.display(getContext(), imageView, split[0]);
            } else {
                // With no imgs string, the single imgUrl field is used instead.
                ImageLoaderUtils.display(getContext(), imageView, item.getImgUrl());
            }
        } else if ("2".equals(item.getDynamicType())) {
            //视频
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderUtils.display(getContext(), imageView, item.getVideoCoverUrl());
        } else {
            // For any other dynamicType the cover is hidden when the video cover URL is empty and
            // shown otherwise.
            if (StringUtils.isEmpty(item.getVideoCoverUrl())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                ImageLoaderUtils.display(getContext(), imageView, item.getVideoCoverUrl());
            }
        }

    }

    /**
     * Builds the prefix followed by the content, colouring only the content. The span runs from
     * prefix.length() to the end, so with an 8-character prefix and content "hi" it covers 8 to
     * 10. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge uncoloured.
     */
    private SpannableStringBuilder setComment(String content) {
        String prefix = "回复了你的评论：";
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(prefix);
        builder.append(content).setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.main_color)), prefix.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}

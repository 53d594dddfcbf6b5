/*
 * Renders one feedback record as label rows for contact, type, time and reply, plus the content
 * text, the logged-in user's avatar and a picture grid built from a comma-separated url string.
 * Line count and widths are only known after layout, so content longer than two lines is cut
 * inside a one-shot global layout listener. The cut text is the first part of the content,
 * followed by a clickable icon that restores the full text. The listener removes itself after its
 * first callback.
 */
package com.ixvera.dome.settings.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.basecommon.adapter.CommonQuickAdapter;
import com.ixvera.basecommon.imageload.ImageLoader;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.FeedbackRecordBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.widget.pictureshow.CustomShowPicketerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean> {
    /**
     * The constructor's context is kept for loading the icon drawable and the avatar image.
     */
    private Context mContext;
    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, FeedbackRecordBean bean) {

        // Each label row is hidden when its source is empty. The reply block ll_reply shows only
        // when handleFlag equals 1.
        holder.setText(R.id.tv_phone,"联系方式："+bean.getContactWay())
                .setGone(R.id.tv_phone,TextUtils.isEmpty(bean.getContactWay()))
                .setText(R.id.tv_type,"反馈类型："+bean.getFeedbackType())
                .setGone(R.id.tv_type,bean.getType() == null || bean.getType().isEmpty())
                .setText(R.id.tv_time,"反馈时间："+bean.getCreateTime())
                .setText(R.id.tv_reply_connet, String.valueOf(bean.getHandleContent()))
                .setGone(R.id.ll_reply, bean.getHandleFlag() != 1);

        TextView tvContent = holder.getView(R.id.tv_connet);
        CustomShowPicketerView ngvView=  holder.getView(R.id.ngv_view);
        //普通文本文字区域
        tvContent.setText(bean.getContent())  ;

        // A new listener is attached on every bind. It runs once, at the next layout pass of
        // tvContent.
        tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (tvContent.getLineCount() > 2) {
                //求出第一行每个字符的平均宽度

                float cha = tvContent.getLayout().getLineWidth(0)
                        / (tvContent.getLayout().getLineEnd(0) + 1);
                //一行容纳的最大的字符个数
                int a = (int) Math.floor(tvContent.getWidth() / cha);

                // The kept text is (a - 2) * 2 characters, capped at the content length: two
                // lines' worth, with two characters per line spared for the icon. With a = 32
                // that gives 60 characters.
                String newCont = bean.getContent().substring(0,
                        Math.min((a - 2) * 2, bean.getContent().length()));
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(newCont);

                // Two spaces are appended, and the ImageSpan below covers only the last one. The
                // icon therefore replaces that final space and keeps one space as a gap.
                final SpannableString spanableInfoFlag = new SpannableString(
                        stringBuilder.toString() + "  ");
                Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_feed_back) ;
                // An ImageSpan draws its drawable using the drawable's bounds, so the intrinsic
                // size must be set here for the icon to take up space.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                spanableInfoFlag.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE), spanableInfoFlag.length() - 1,
                        spanableInfoFlag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The ClickableSpan covers the same final character as the icon, so only the icon
                // responds to taps. Setting the plain content again drops all spans and shows the
                // whole text.
                spanableInfoFlag.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Log.e("tag", "onClick: ");
                    int  l =    tvContent.getLineCount();
                    tvContent.setText(bean.getContent());

                }
            }, spanableInfoFlag.length() - 1,spanableInfoFlag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvContent.setText(spanableInfoFlag);
                // A ClickableSpan receives touches only when the TextView uses LinkMovementMethod.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // The listener is removed even when no cut was made. Later layouts, including the one
            // after the full text is restored, therefore do not cut the text again.
            tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    });

        //展示用户头像
        ImageView iv_head = holder.getView(R.id.iv_head);
        // The avatar comes from the current account, not from the record. When no one is logged
        // in, iv_head is left untouched by this bind.
        if (AccountManger.getInstance().isLogin()) {
            ImageLoader.loadNetImage(mContext,
                    AccountManger.getInstance().getUserInfo().userHeader(), R.mipmap.ic_launcher, iv_head);
        }

        // String.split always returns at least one element, so an empty imgUrl yields a single
        // empty entry.
        String[] images = bean.getImgUrl().split(",");
        if (images != null && images.length > 0){
            ArrayList<String> imageList =  getIMageList(images);
            if (imageList.isEmpty()){
                ngvView.setVisibility(View.GONE);
            }else {
                ngvView.setData(imageList);
                ngvView.setVisibility(View.VISIBLE);
            }
        }else {
            ngvView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Copies the non-empty split parts, in order, into a new ArrayList, the type passed to setData.
     */
    private ArrayList<String> getIMageList(String[] images){
        List<String> imgList = new ArrayList<>(images.length);
        Collections.addAll(imgList, images);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            if (!TextUtils.isEmpty(imgList.get(i))) {
                list.add(imgList.get(i));
            }
        }
        return  list;
    }
}

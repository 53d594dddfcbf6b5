/*
 * Binds the chat room's mic-seat grid from RoomSeatBean items. A seat with no user id is drawn as
 * an empty seat, locked or open, and labelled by its seat number. An occupied seat shows the
 * avatar, nickname, number and mic state and starts a bundled SVGA header animation. The row at
 * position 0 is treated as the host seat. Taps on the mic icon go to the host as child clicks.
 */
package com.ixvera.room.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tuicore.util.SvgaImageUtils;

import java.net.URL;

public class RoomSeatListAdapter extends BaseQuickAdapter<RoomSeatBean, BaseViewHolder> {


    public RoomSeatListAdapter(Activity context) {
        super(R.layout.item_chat_room_wheat);
        addChildClickViewIds(R.id.iv_mic);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomSeatBean item) {
        if (TextUtils.isEmpty(item.getUserId())) {//空麦位
            helper.setGone(R.id.tv_num, true);
            helper.setGone(R.id.iv_mic, true);
            // getItemPosition finds the bean in the adapter's data, and index 0 gets the host
            // icon. Both branches label the seat with its number followed by 号麦.
            if (getItemPosition(item) == 0) {
                helper.setVisible(R.id.iv_host, true);

                helper.setText(R.id.tv_name, item.getBarleyNum() + "号麦");
            } else {
                helper.setGone(R.id.iv_host, true);
                helper.setText(R.id.tv_name, item.getBarleyNum() + "号麦");
            }
            // isSeal 1 shows the locked-seat image, and any other value shows the default
            // empty-seat image.
            if (item.getIsSeal() == 1) {//已封麦
                helper.setImageResource(R.id.riv_header, R.mipmap.icon_room_lock_wheat);
            } else {//未封麦
                helper.setImageResource(R.id.riv_header, R.mipmap.ic_room_default_wheat);
            }
            helper.setGone(R.id.iv_gift, true);
            helper.setGone(R.id.iv_svga, true);
            helper.setGone(R.id.iv_mic, true);
        } else {   //人在麦位
            ImageView ivHeader = helper.getView(R.id.riv_header);
            ImageLoaderUtils.display(getContext(), ivHeader, item.getAvatar());

            if (getItemPosition(item) == 0) {
                helper.setGone(R.id.tv_num, true);
                helper.setVisible(R.id.iv_host, true);
            } else {
                helper.setGone(R.id.iv_host, true);
                helper.setVisible(R.id.tv_num, true);
                helper.setText(R.id.tv_num, item.getBarleyNum() + "");
            }
            helper.setText(R.id.tv_name, item.getNickname() + "");
            helper.setVisible(R.id.iv_mic, true);
            // The mic shows open only when isOpen is 1 and isBanned is 0, so a banned user appears
            // muted even on an open seat.
            if (item.getIsOpen() == 1 && item.getIsBanned() == 0) {//打开麦位
                helper.setImageResource(R.id.iv_mic, R.mipmap.ic_mic_open);
            } else {//关闭麦位
                helper.setImageResource(R.id.iv_mic, R.mipmap.ic_mic_close);
            }

            // The animation starts only while iv_svga is GONE, so rebinding an occupied seat does
            // not restart one that is already playing. The empty-seat branch sets it back to GONE,
            // which lets the animation play again when someone next takes the seat.
            if (helper.getView(R.id.iv_svga).getVisibility() == View.GONE) {
                SvgaImageUtils.getInstance().showAssetsImage(ActivityUtils.getTopActivity(), "icon_svga_header.svga", (SVGAImageView) helper.getView(R.id.iv_svga));
            }
        }
    }

    /**
     * Shows the view for a non-empty url and hides it otherwise, then decodes the SVGA from the
     * address built by BaseRequestApi.getImageUrl. On success the drawable is set and played. A
     * parse error leaves the view unchanged. A malformed URL is caught and its stack trace
     * printed.
     */
    private void loadAnimation(String url, SVGAImageView SVGAImage) {
        SVGAParser parser = new SVGAParser(ActivityUtils.getTopActivity());
        if (!StringUtils.isEmpty(url)) {
            SVGAImage.setVisibility(View.VISIBLE);
        } else {
            SVGAImage.setVisibility(View.GONE);
        }
        try {
            parser.decodeFromURL(new URL(BaseRequestApi.getImageUrl(url)), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    SVGAImage.setImageDrawable(drawable);
                    SVGAImage.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

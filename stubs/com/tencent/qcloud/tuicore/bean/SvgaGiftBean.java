// Stand-in for the customised TUICore bean (com.tencent.qcloud.tuicore.bean): one queued SVGA gift animation.
package com.tencent.qcloud.tuicore.bean;

import com.opensource.svgaplayer.SVGAImageView;

public class SvgaGiftBean {
    private final String url;
    private final SVGAImageView image;
    private String userAvatar;
    private String userId;
    private String toUserAvatar;
    /** No constructor the callers use takes the receiver's id, so it stays null. */
    private String toUserId;

    public SvgaGiftBean(String url, SVGAImageView image) {
        this.url = url;
        this.image = image;
    }

    public SvgaGiftBean(String url, SVGAImageView image, String userAvatar, String userName, String userId,
                        String giftName, String toUserName, String toUserAvatar) {
        this(url, image);
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.toUserAvatar = toUserAvatar;
    }

    public String getUrl() {
        return url;
    }

    public SVGAImageView getImage() {
        return image;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public String getToUserId() {
        return toUserId;
    }
}

/*
 * Describes one gift animation to play: its URL plus either a target SVGAImageView, sender and
 * receiver details, or an md5 string. Only the (url, md5) constructor inspects the URL, deriving
 * isSvg from the path's extension through getFileExtensionFromUrl. The other constructors leave
 * isSvg false and md5 null.
 */
package com.ixvera.room.bean;

import com.opensource.svgaplayer.SVGAImageView;

import java.net.URL;

public class SvgaGiftBean {
    private String url;
    private SVGAImageView image;
    private String userAvatar;
    private String nickName;
    private String toUserNickName;
    private String toUserAvatar;
    private String userId;
    private String toUserId;
    private String md5;
    /**
     * Set only by the (url, md5) constructor or by setSvg; it is never recomputed when setUrl
     * changes the url.
     */
    private  boolean isSvg;

    public SvgaGiftBean(String url, SVGAImageView image) {
        this.url = url;
        this.image = image;
    }
    public SvgaGiftBean(String url,String md5) {
        this.url = url;
        this.md5 = md5;
        String fileExtension = getFileExtensionFromUrl(url);
        // The match is exact after lowercasing, so ".SVG" counts but ".svga" gives "svga" and
        // leaves isSvg false; the empty result from an unparsable URL also leaves it false.
        if ("svg".equals(fileExtension)){
            isSvg = true;
        }else {
            isSvg = false;
        }
    }

    public SvgaGiftBean(String url, SVGAImageView image, String userAvatar, String nickName, String toUserNickName, String toUserAvatar, String userId, String toUserId) {
        this.url = url;
        this.image = image;
        this.userAvatar = userAvatar;
        this.nickName = nickName;
        this.toUserNickName = toUserNickName;
        this.toUserAvatar = toUserAvatar;
        this.userId = userId;
        this.toUserId = toUserId;
    }
    /**
     * Takes the text after the last dot of the URL path and lowercases it; the query and fragment
     * are excluded because getPath drops them. For a URL whose path is /a/Gift.SVG, the result is
     * "svg". A path with no dot, or a URL that cannot be parsed (including null), returns "" after
     * the stack trace is printed.
     */
    public String getFileExtensionFromUrl(String url) {
        try {
            URL fileUrl = new URL(url);
            String path = fileUrl.getPath();
            int lastIndexOfDot = path.lastIndexOf('.');
            if (lastIndexOfDot != -1) {
                return path.substring(lastIndexOfDot + 1).toLowerCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public SVGAImageView getImage() {
        return image;
    }

    public String getMd5() {
        return md5;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public String getUrl() {
        return url;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSvg() {
        return isSvg;
    }

    public void setImage(SVGAImageView image) {
        this.image = image;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSvg(boolean svg) {
        isSvg = svg;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * One submitted feedback with its images (comma-separated) and the platform's reply.
 */
package com.ixvera.dome.settings.bean;

public class FeedbackRecordBean {
    private String content;
    private String contactWay;
    private String type;
    private String feedbackType;
    private String createTime;
    /**
     * Several image addresses joined by commas, so a caller splits the string before showing each
     * image. The field is null when it was never set.
     */
    private String imgUrl;
    /**
     * Reads as 0 when absent. It is kept apart from handleContent, which carries the reply text.
     */
    private int handleFlag;
    private String handleContent;

    public String getContent() {
        return content;
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getType() {
        return type;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getHandleFlag() {
        return handleFlag;
    }

    public String getHandleContent() {
        return handleContent;
    }
}

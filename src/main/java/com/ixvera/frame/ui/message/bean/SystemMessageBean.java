/*
 * A page of system messages.
 */
package com.ixvera.frame.ui.message.bean;

import java.io.Serializable;
import java.util.List;

public class SystemMessageBean {
    /**
     * Only the page's records are read. The list is null if the answer carries none, so callers
     * check it before iterating.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    /**
     * Serializable so that a single record can travel as the "message" extra to
     * MessageDetailActivity.
     */
    public static class Records implements Serializable {
        private String id;
        private String title;
        private String content;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

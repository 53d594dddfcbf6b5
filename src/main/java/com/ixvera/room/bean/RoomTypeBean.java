/*
 * One room category with its room types.
 */
package com.ixvera.room.bean;

import java.util.List;

/**
 * Wraps a list of DirectTypeListBean entries. Each entry has an id and a title, plus a checked
 * flag that a selection UI can toggle.
 */
public class RoomTypeBean {
    private List<DirectTypeListBean> directTypeList;

    public List<DirectTypeListBean> getDirectTypeList() {
        return directTypeList;
    }

    /**
     * checked starts false and changes only through setChecked. Nothing here ensures that only one
     * entry is checked at a time.
     */
    public static class DirectTypeListBean {
        private String id;
        private String title;
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

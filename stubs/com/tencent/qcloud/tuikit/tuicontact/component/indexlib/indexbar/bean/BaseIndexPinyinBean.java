// Stand-in for TUIContact (com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.bean): base of index-bar list items.
package com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.bean;

public abstract class BaseIndexPinyinBean {
    /** The text the index bar sorts and groups by. */
    public abstract String getTarget();
}

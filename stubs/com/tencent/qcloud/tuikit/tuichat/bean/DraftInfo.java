// Stand-in for TUIChat (com.tencent.qcloud.tuikit.tuichat.bean): an unsent draft of a conversation.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class DraftInfo implements Serializable {
    private String draftText;
    private long draftTime;

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}

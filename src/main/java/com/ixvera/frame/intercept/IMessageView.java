/*
 * View side of the message list: one message, a list of them, or a failed load.
 */
package com.ixvera.frame.intercept;

import com.ixvera.frame.ui.message.bean.MessageBean;

import java.util.List;

public interface IMessageView {
    void setData(MessageBean data);

    void setDataList(List<MessageBean> list);

    void onError();
}

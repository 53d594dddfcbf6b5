/*
 * Shows a centered popup with one block of text, choosing the title and the placeholder text by
 * type: 1 for the room announcement, 2 for the welcome message and 3 for the official
 * announcement.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.ixvera.pop.BasePopup;
import com.ixvera.room.R;
import com.ixvera.room.databinding.PopRoomNoticeBinding;

public class RoomNoticePop extends BasePopup {

    private String announcement;
    private int type;
    private PopRoomNoticeBinding bind;


    /**
     * Only stores the arguments and sets up the window; the text is filled in later, in
     * onViewCreated.
     */
    public RoomNoticePop(Context context, String announcement, int type) {
        super(context);
        this.announcement = announcement;
        this.type = type;
        setKeyboardAdaptive(true);
        setPopupGravity(Gravity.CENTER);
        setContentView(createPopupById(R.layout.pop_room_notice));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // A type other than 1, 2 or 3 leaves the title and content as the layout defines them.
        bind = DataBindingUtil.bind(getContentView());
        bind.ivClose.setOnClickListener(v -> dismiss());
        if (type == 1) {//房间公告
            bind.tvTitle.setText("房间公告");
            // Each branch shows its own placeholder when the text is null or empty.
            if (TextUtils.isEmpty(announcement)) {
                bind.tvContent.setText("暂无公告");
            } else {
                bind.tvContent.setText(announcement);
            }
        } else if (type == 2) {//欢迎语
            bind.tvTitle.setText("欢迎语");
            if (TextUtils.isEmpty(announcement)) {
                bind.tvContent.setText("暂无欢迎语");
            } else {
                bind.tvContent.setText(announcement);
            }
        }else if (type == 3){
            bind.tvTitle.setText("官方公告");
            if (TextUtils.isEmpty(announcement)) {
                bind.tvContent.setText("暂无房间公告");
            } else {
                bind.tvContent.setText(announcement);
            }
        }
    }

    /**
     * Replaces only the content text and leaves the title unchanged. It must be called only after
     * onViewCreated, because bind is assigned there.
     */
    public void setAnnouncement(String content) {
        bind.tvContent.setText(content);
    }
}

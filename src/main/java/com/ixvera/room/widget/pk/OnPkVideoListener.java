/*
 * Callbacks from the PK layouts to their host; only onMicClick must be implemented, and the other
 * three do nothing by default.
 */
package com.ixvera.room.widget.pk;

import com.ixvera.bean.RoomPkSeatBean;
import com.ixvera.room.bean.VideoPkRoomBean;

import java.util.List;

public interface OnPkVideoListener {
    default void showEndPkPop(VideoPkRoomBean videoPkRoomBean) {

    }
    default void onRefreshUserList(List<RoomPkSeatBean> pkSeatList) {

    }
    void onMicClick(RoomPkSeatBean pkSeatBean);

    default void toOtherRoom(RoomPkSeatBean value) {

    }
}

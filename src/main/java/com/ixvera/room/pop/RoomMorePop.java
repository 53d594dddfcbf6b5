/*
 * Shows a bottom sheet of live-room tools in a four-column grid and carries out whichever tool is
 * tapped. A tap is matched by the item's title text. Some tools flip a flag on the shared
 * RoomDataManager singleton and redraw only that cell. Others open another popup, dialog or
 * screen, or hand the action to the owner through OnMoreSettingListener, and most of these then
 * close the sheet. onCreate binds the inflated layout before building the grid, because the grid
 * setup reads that binding.
 */
package com.ixvera.room.pop;

import android.content.Context;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.frame.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.R;
import com.ixvera.room.adapter.SettingMoreAdapter;
import com.ixvera.room.app.ManagerRoomActivity;
import com.ixvera.room.app.RoomManagerActivity;
import com.ixvera.room.bean.SettingItemBean;
import com.ixvera.room.databinding.PopAnchorChatMoreBinding;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.EqualSpacingItemDecoration;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class RoomMorePop extends BottomPopupView {

    /**
     * Receives the actions this sheet does not perform itself, such as closing the room or sending
     * a red packet; most branches check it for null before calling it.
     */
    private final OnMoreSettingListener onMoreSettingListener;
    private PopAnchorChatMoreBinding mBinding;

    public RoomMorePop(@NonNull Context context,OnMoreSettingListener onMoreSettingListener) {
        super(context);
        this.onMoreSettingListener = onMoreSettingListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_anchor_chat_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId; it must run before initAdapter, which
        // uses mBinding.
        mBinding = PopAnchorChatMoreBinding.bind(getPopupImplView());
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        initAdapter();
    }

    private void initAdapter() {
        // The column count here and the span count passed to EqualSpacingItemDecoration are both
        // 4, so the spacing lines up with the columns; change both together.
        mBinding.rvTools.setLayoutManager(new GridLayoutManager(getContext(),4));
        mBinding.rvTools.addItemDecoration(new EqualSpacingItemDecoration(4,20,true));
        SettingMoreAdapter adapter = new SettingMoreAdapter();
        mBinding.rvTools.setAdapter(adapter);
        // Branches on the exact title string of the tapped item; a title with no matching case
        // does nothing and leaves the sheet open.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SettingItemBean item = adapter.getItem(position);
            switch (item.getTitle()) {
                case "礼物特效" -> {
                    // Flips the stored flag, then reads it back so the cell's selected state
                    // mirrors the singleton, e.g. false becomes true and the cell shows as
                    // selected; the "updateEffect" payload lets the adapter redraw that cell
                    // partially instead of rebinding it.
                    RoomDataManager.getInstance().setOpenGiftEffect(!RoomDataManager.getInstance().isOpenGiftEffect());
                    item.setSelected(RoomDataManager.getInstance().isOpenGiftEffect());
                    adapter.notifyItemChanged(position,"updateEffect");
                }
                case "静音" -> {
                    RoomDataManager.getInstance().setOpenMute(!RoomDataManager.getInstance().isOpenMute());
                    item.setSelected(RoomDataManager.getInstance().isOpenMute());
                    adapter.notifyItemChanged(position,"updateEffect");
                }
                case "房间弹幕" -> {
                    // Same toggle pattern as above, but it sends its own "updateDanmu" payload and
                    // also closes the sheet.
                    RoomDataManager.getInstance().setShowDanMu(!RoomDataManager.getInstance().isShowDanMu());
                    item.setSelected(RoomDataManager.getInstance().isShowDanMu());
                    adapter.notifyItemChanged(position,"updateDanmu");
                    dismiss();
                }
                case "转盘" -> {
                    if (onMoreSettingListener!=null) onMoreSettingListener.onGetLotteryCount();
                    dismiss();
                }
                case "一键清屏" -> {
                    clearMessage();
                    dismiss();
                }
                case "发起PK" -> {

                    // The checks run in order: an ongoing PK is reported before the seat check,
                    // and each early return leaves the sheet open without starting anything.
                    if (RoomDataManager.getInstance().isPKMode()){
                        ToastUtils.showShort("正在PK中");
                        return;
                    }
                    if (!RoomDataManager.getInstance().isHostsWheat()){
                        ToastUtils.showShort("请坐到主持人位");
                        return;
                    }
                    RoomPkStartPop pkStartPop = new RoomPkStartPop(getContext());
                    pkStartPop.showPopupWindow();
                    // Type 1 opens the choose popup for this room with a last argument of 0; any
                    // other type opens the mode popup for the same room id.
                    pkStartPop.setOnInvitePkListener(type -> {
                        if (type == 1) {
                            RoomPkChoosePop chooseAnchorPop = new RoomPkChoosePop(getContext(),
                                    RoomDataManager.getInstance().getRoomDetails().getId(), 0);
                            chooseAnchorPop.showPopupWindow();
                        } else {
                            RoomPkModePop roomPkModePop = new RoomPkModePop(getContext(),
                                    RoomDataManager.getInstance().getRoomDetails().getId());
                            roomPkModePop.showPopupWindow();
                        }
                    });
                    dismiss();
                }
                case "转拍卖房" -> {
                    // The sheet stays open behind the confirm dialog; switchAuctionRoom is reached
                    // only from the dialog's confirm action.
                    AppDialogUtils.showTwoBTDialog("提示", "确认将该房间转为拍卖房间吗？", () -> {
                        if (onMoreSettingListener!=null) onMoreSettingListener.switchAuctionRoom();
                    });
                }
                case "红包" -> {
                    // Uses the top activity as context rather than this sheet's context; whatever
                    // the red packet popup reports is forwarded unchanged to onSendRedPacket.
                    SendRedPacketPop sendRedPacketPop = new SendRedPacketPop(ActivityUtils.getTopActivity());
                    sendRedPacketPop.setOnSendRedPacketListener(onMoreSettingListener::onSendRedPacket);
                    sendRedPacketPop.show();
                    dismiss();
                }
                case "心愿单" -> {
                    WishPop wishPop = new WishPop(getContext());
                    // WishPop is shown through a fresh XPopup builder before this sheet dismisses,
                    // so the two popups do not depend on each other.
                    new XPopup.Builder(getContext()).asCustom(wishPop).show();
                    dismiss();
                }
                case "清除礼物值" -> {
                    if (onMoreSettingListener!=null){
                        onMoreSettingListener.onRoomGiftClear();
                    }
                    dismiss();
                }
                case "转换房间类型" -> {
                    // Only shows a toast; the sheet is not dismissed.
                    ToastUtils.showShort("暂未开放，敬请期待");
                }
                case "分享房间" -> {
                    Bundle bundle = new Bundle();
                    // The whole room details bean is serialized into the bundle under
                    // "roomDetails" for the share route to read.
                    bundle.putSerializable("roomDetails", RoomDataManager.getInstance().getRoomDetails());
                    ARouter.getInstance().build("/wealth/ShareFriendActivity").with(bundle).navigation();
                    dismiss();
                }
                case "管理员" -> {
                    ActivityUtils.startActivity(RoomManagerActivity.class);
                    dismiss();
                }

                case "房间管理" -> {
                    ManagerRoomActivity.start(view.getContext());
                    dismiss();
                }
                case "关闭房间" -> {
                    if (onMoreSettingListener!=null){
                        onMoreSettingListener.onGetCloseRoom();
                    }
                    dismiss();
                }
                case "举报" -> {
                    Bundle bundle = new Bundle();
                    // Report request of type 3 that carries the room id under "ID".
                    bundle.putInt("type", 3);
                    bundle.putString("userID", "");
                    bundle.putString("ID", RoomDataManager.getInstance().getRoomDetails().getId());
                    ARouter.getInstance().build("/settings/reportactivity").with(bundle).navigation();
                    dismiss();
                }
            }

        });
    }

    /**
     * Posts the current room id to the clear endpoint with a loading indicator. Success only shows
     * a toast and failure is silent. The caller dismisses the sheet right after this call, so the
     * callback never touches this sheet's views.
     */
    private void clearMessage() {
        String roomId = RoomDataManager.getInstance().getRoomDetails().getId();
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("direct/directSeeding/clearAllIngate"))
                .addParam("directSeedingId", roomId)
                .setLoading(true).build()
                .postAsync(new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("操作成功");
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }

                });
    }

    public interface OnMoreSettingListener{

        void onGetLotteryCount();

        /**
         * 关闭房间
         * */
        void onGetCloseRoom();

        void updateSetting(String type,String value);

        /**
         * 切换拍卖房
         * */
        void switchAuctionRoom();

        /**
         * The first argument is the red packet popup itself, so the owner can close it once the
         * packet has been sent.
         */
        void onSendRedPacket(PopupWindow popupWindow, String type, String Value, String count, String redPacketType, String imgUrl, String redNumber);

        void onRoomGiftClear();
    }
}

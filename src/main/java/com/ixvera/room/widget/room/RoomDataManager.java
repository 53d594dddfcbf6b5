/*
 * Keeps the live state of one voice room in a single process-wide object: room details, the seat
 * list, online users, red packets, the wish list, music and PK data, and a set of on/off flags.
 * Each mutator first updates the stored state and then sends a callback to whichever
 * DataStateListener, LiveRoomListener, RoomMusicListener or GameListener is registered, always on
 * the main thread via notifyDataChange. initRoom is the entry point: joinRoom joins the IM group
 * and obtains the TRTCCloud, then the details are stored and pushed to the UI. exitTrtc and
 * clearData tear the audio session down, and unRegister resets the flags and drops listeners. Each
 * listener kind is held as one reference, so registering a new one replaces the previous one.
 */
package com.ixvera.room.widget.room;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixvera.bean.RoomSeatBean;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.room.bean.CustomChatMsgBean;
import com.ixvera.room.bean.RedPacketListBean;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.bean.RoomMusicListBean;
import com.ixvera.room.bean.RoomStockListBean;
import com.ixvera.room.bean.UpWheatBean;
import com.ixvera.room.bean.VideoPkRoomBean;
import com.ixvera.room.bean.WishListBean;
import com.ixvera.room.utils.IMUtils;
import com.ixvera.room.utils.TRTCAudioManagerUtils;
import com.ixvera.room.utils.TRTCCloudUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoomDataManager {

    public static final int ROOM_TYPE_PERSONAL_RECREATION = 1;
    /**
     * 个人-陪伴房
     */
    public static final int ROOM_TYPE_PERSONAL_ACCOMPANY = 2;
    /**
     * 家族-娱乐房
     */
    public static final int ROOM_TYPE_FAMILY_RECREATION = 3;

    /**
     * 家族-星球房
     */
    public static final int ROOM_TYPE_FAMILY_PLANET = 8;
    /**
     * 家族-派对房
     */
    public static final int ROOM_TYPE_FAMILY_PAT = 9;

    /**
     * Created on first use by getInstance and set back to null by clearData(true), so the next
     * getInstance call builds a fresh object with empty lists and default flags.
     */
    private static volatile RoomDataManager instance;
    /**
     * Replaced wholesale by syncOnlineUsers; getOnlineUsers hands out a copy, so callers cannot
     * change this list.
     */
    private final CopyOnWriteArrayList<RoomDetailsBean.UserDirectVOListDTO> onlineUsers = new CopyOnWriteArrayList<>();
    /**
     * Copied out by getShortcuts and emptied by unRegister.
     */
    private final List<RoomStockListBean> shortcuts = new ArrayList<>();
    private final List<RedPacketListBean> redPackets = new ArrayList<>();
    private final List<WishListBean> wishListBeans = new ArrayList<>();
    /**
     * Seats in seat order; isHostsWheat treats index 0 as the first seat. getRoomSeatBeans returns
     * this same list, so setOpenMic and setAdmin edit its entries in place.
     */
    private final List<RoomSeatBean> roomSeatBeans = new ArrayList<>();
    /**
     * Not final because setChatMsgBean swaps in the caller's list; exitTrtc(true) clears whichever
     * list is current.
     */
    private List<CustomChatMsgBean.ChatMsgBean> chatMsgBean = new ArrayList<>();

    /**
     * unRegister restores exactly these defaults.
     */
    private boolean
            isPKMode = false,       //是否处于PK状态
            isApplyWheat = false,    //是否已申请上麦
            isShowDanMu = true,      //是否展示弹幕
            isOpenGiftEffect = true,  //是否开启礼物效果
            isOpenMic = true,    //是否开麦
            isOpenMute = false;    //是否全员禁言状态

    /**
     * Null until initRoom. getRoomDetails hides the null behind a throwaway bean, but setAttention
     * and changeWheatData dereference this field directly, so they need initRoom to have run.
     */
    private RoomDetailsBean roomDetails;

    private UpWheatBean.PatDetailBean roomPatDetailBean;
    private DataStateListener dataListener;
    private GameListener gameListener; //游戏相关监听
    private RoomMusicListener musicListener;
    private LiveRoomListener roomListener;
    private RoomMusicListBean musicBean;
    private VideoPkRoomBean mPkRoomBean;

    private RoomDataManager() {
    }

    /**
     * Lazily creates the instance; after clearData(true) has nulled it, the next call returns a
     * new, empty manager.
     */
    public static RoomDataManager getInstance() {
        if (instance == null) {
            instance = new RoomDataManager();
        }
        return instance;
    }

    /**
     * joinRoom must run before roomDetails is assigned: it returns early when the stored room has
     * the same id, so storing first would always skip joining the IM group and TRTC room.
     */
    public void initRoom(RoomDetailsBean bean) {
        joinRoom(bean);
        this.roomDetails = bean;
        refreshUI(bean);

        syncOnlineUsers(bean.getUserDirectVOList());
    }

    /***
     * 更新UI
     * @param mlvRoom 房间详情
     */
    public synchronized void refreshUI(RoomDetailsBean mlvRoom) {
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onRefreshUI(mlvRoom);
            }
        });
    }

    /**
     * Nothing is stored; the value is only forwarded to the data listener.
     */
    public void setPopularityNum(String num) {
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onSyncPopularityNum(num);
            }
        });
    }

    /**
     * A null or empty argument leaves the list empty. The callback carries no data, so listeners
     * read the result through getOnlineUsers.
     */
    public synchronized void syncOnlineUsers(List<RoomDetailsBean.UserDirectVOListDTO> userInfos) {
        onlineUsers.clear();
        if (ObjectUtils.isNotEmpty(userInfos)) {
            onlineUsers.addAll(userInfos);
        }
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onOnlineUsersChanged();
            }
        });
    }

    public void syncApplyWheatStatus(boolean b) {
        this.isApplyWheat = b;
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onApplyWheatStatus(b);
            }
        });
    }

    /***
     * 更新用户在麦情况
     * @param seatBeans
     */
    public void setRoomSeatBeans(List<RoomSeatBean> seatBeans) {
        // Replaces the seats wholesale; the argument must be non-null for addAll.
        roomSeatBeans.clear();
        roomSeatBeans.addAll(seatBeans);
        // The room listener receives the caller's list, not the internal copy.
        notifyDataChange(() -> {
            if (roomListener != null)
                roomListener.updateWheatData(seatBeans);
        });
        // Only when the current user holds a seat is isOpenMic re-derived, e.g. getIsOpen() 0
        // gives false and 1 gives true; otherwise the flag keeps its previous value and no mic
        // callback fires.
        RoomSeatBean bean = getMyRoomSeatBean(); //自己是否在麦上
        if (bean != null) {
            isOpenMic = bean.getIsOpen() == 1; //是否打开麦
            notifyDataChange(() -> {
                if (dataListener != null) {
                    dataListener.onMicStatus(isOpenMic);
                }
            });
        }
    }

    /***
     * 变更麦序
     * @param seatBeans
     */
    public synchronized void updateWheatData(List<RoomSeatBean> seatBeans) {
        // Same steps as setRoomSeatBeans, but synchronized on this manager.
        roomSeatBeans.clear();
        roomSeatBeans.addAll(seatBeans);
        notifyDataChange(() -> {
            if (roomListener != null)
                roomListener.updateWheatData(seatBeans);
        });

        RoomSeatBean bean = getMyRoomSeatBean(); //自己是否在麦上
        if (bean != null) {
            isOpenMic = bean.getIsOpen() == 1; //是否打开麦
            notifyDataChange(() -> {
                if (dataListener != null) {
                    dataListener.onMicStatus(isOpenMic);
                }
            });
        }
    }

    /***
     * 开始派对数据
     * @param patDetailBean
     */
    public synchronized void startPatData(UpWheatBean.PatDetailBean patDetailBean) {
        // The listener takes no argument and reads the new data back through getRoomPatDetails.
        this.roomPatDetailBean = patDetailBean;
        notifyDataChange(() -> {
            if (roomListener != null)
                roomListener.startPatData();
        });
    }

    /***
     * 更新派对数据
     * @param patDetailBean
     */
    public synchronized void updatePatData(UpWheatBean.PatDetailBean patDetailBean) {
        this.roomPatDetailBean = patDetailBean;
        notifyDataChange(() -> {
            if (roomListener != null)
                roomListener.updatePatData();
        });
    }

    /***
     * 繁星切麦
     * @param seatBeans
     */
    public synchronized void changeWheatData(List<RoomSeatBean> seatBeans, int type) {
        // Writes the field directly, so this throws if initRoom has not stored room details yet.
        roomDetails.setRoomType(type);
        String userId = AccountManger.getInstance().getUserInfo().getUserId();
        //切麦时出麦人员获取

        boolean isDownWheat = isDownWheat(seatBeans, type, userId);
        // isDownWheat was computed above before this replacement because it compares the incoming
        // seats with the old roomSeatBeans; after the clear that comparison is lost.
        roomSeatBeans.clear();
        roomSeatBeans.addAll(seatBeans);
        // downWheat, when due, is delivered before changeWheatData inside the same runnable.
        notifyDataChange(() -> {
            if (isDownWheat && dataListener != null) {
                dataListener.downWheat(userId);
            }

            if (dataListener != null)
                dataListener.changeWheatData(seatBeans);
        });
    }

    /***
     * 繁星切麦时判断是否是出麦用户
     * @param seatBeans
     * @return
     */
    private boolean isDownWheat(List<RoomSeatBean> seatBeans, int type, String userId) {
        // Only types 99 and 100 are checked; any other type returns false. Every new seat is
        // compared with every old occupied seat, and the result is true when the current user held
        // an old seat, some new seat has a different user id and no new seat is the current user.
        // Example: old [me, B], new [B, me]: the current user is still seated, so the result is false.
        boolean isDownWheat = false;
        if (type == 99 || type == 100) {
            for (RoomSeatBean bean : seatBeans) {
                for (RoomSeatBean myRoomSeatBean : roomSeatBeans) {
                    if (ObjectUtils.isNotEmpty(myRoomSeatBean.getUserId())) {
                        if (!bean.getUserId().equals(myRoomSeatBean.getUserId()))
                        {
                            if (userId.equals(myRoomSeatBean.getUserId())) {
                                isDownWheat = true;
                            }
                        }
                    }
                }
            }
        }
        for (RoomSeatBean bean : seatBeans) {
            if (userId.equals(bean.getUserId())) {
                isDownWheat = false;
            }
        }
        return isDownWheat;
    }

    /***
     * 当前用户是否在麦上
     * @return true：在麦上
     */
    public boolean isInWheat() {
        // Linear scan comparing the current account's user id with each seat; an empty seat list
        // gives false.
        boolean isInWheat = false;
        for (RoomSeatBean bean : roomSeatBeans) {
            if (AccountManger.getInstance().getUserInfo().getUserId().equals(bean.getUserId())) {
                isInWheat = true;
                break;
            }
        }
        return isInWheat;
    }

    /***
     * 位置一是否是主播
     * @return
     */
    public boolean isHostsWheat() {
        // Compares only seat 0 with AccountManger.getUserId(); an empty list, a null first seat or
        // an empty seat-0 id all give false.
        boolean isHostsWheat = false;
        if (roomSeatBeans != null && !roomSeatBeans.isEmpty() && roomSeatBeans.get(0) != null) {
            if (!TextUtils.isEmpty(roomSeatBeans.get(0).getUserId())) {
                isHostsWheat = roomSeatBeans.get(0).getUserId().equals(AccountManger.getInstance().getUserId());
            }
        }
        return isHostsWheat;
    }

    /***
     * 获取自己在麦的信息
     * @return
     */
    public RoomSeatBean getMyRoomSeatBean() {
        // Returns the live list element, not a copy, or null when the current user has no seat;
        // the first match wins.
        RoomSeatBean data = null;
        for (RoomSeatBean bean : roomSeatBeans) {
            if (AccountManger.getInstance().getUserInfo().getUserId().equals(bean.getUserId())) {
                data = bean;
                break;
            }
        }
        return data;
    }

    /***
     * 上麦
     * @param bean
     */
    public synchronized void upWheat(UpWheatBean bean) {
        // setRoomSeatBeans runs first and may queue a mic-status callback. The apply flag is
        // cleared next, and then upWheat and the apply-status callback follow in that order,
        // because main-thread posts run first in, first out.
        setRoomSeatBeans(bean.getWheatList());
        isApplyWheat = false;
        notifyDataChange(() -> {
            if (roomListener != null)
                roomListener.upWheat(bean);
            if (dataListener != null)
                dataListener.onApplyWheatStatus(isApplyWheat);
        });
    }


    /***
     * 下麦
     * @param bean
     */
    public synchronized void downWheat(UpWheatBean bean) {
        // Unlike upWheat, the apply-wheat flag is left unchanged here.
        setRoomSeatBeans(bean.getWheatList());
        notifyDataChange(() -> {
            if (roomListener != null)
                roomListener.onDownWheat(bean);
        });
    }

    /***
     * 声音大小回调
     * @param list
     */
    public synchronized void setWheatAperture(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list) {
        // Called from the IO thread in joinRoom's volume callback; nothing is stored, and the list
        // is posted to the main thread for the seat views.
        notifyDataChange(() -> {
            if (roomListener != null)
                roomListener.onShowWheatAperture(list);
        });
    }

    /***
     * 设置公告展示隐藏
     */
    public synchronized void setAutomatic(String automatic) {
        // Stored even when unchanged. Only the string "1" is passed on as show = true; every other
        // value, including null, means hide.
        getRoomDetails().setAutomatic(automatic);
        notifyDataChange(() -> {
            if (dataListener != null)
                dataListener.onAutomatic("1".equals(automatic));
        });
    }

    /***
     * 设置公告
     */
    public synchronized void setAnnouncement(String announcement) {
        // Returns without a callback when the text is unchanged. Otherwise both announcement and
        // directNotice get the same new text.
        if (getRoomDetails().getAnnouncement().equals(announcement))
            return;
        getRoomDetails().setAnnouncement(announcement);
        getRoomDetails().setDirectNotice(announcement);

        notifyDataChange(() -> {
            if (dataListener != null)
                dataListener.onAnnouncement(announcement);
        });
    }

    /***
     * 设置图片
     */
    public synchronized void setBackdropImg(String backdropImg) {
        // Returns early when the image is unchanged, so repeated pushes of the same value fire no
        // callback.
        if (backdropImg.equals(getRoomDetails().getBackdropImg()))
            return;
        getRoomDetails().setBackdropImg(backdropImg);

        notifyDataChange(() -> {
            if (dataListener != null)
                dataListener.onBackdropImg(backdropImg);
        });
    }

    /***
     * 设置房间标题
     */
    public synchronized void setTitle(String title) {
        // Same unchanged-value short cut as setBackdropImg.
        if (title.equals(getRoomDetails().getTitle()))
            return;
        getRoomDetails().setTitle(title);
        notifyDataChange(() -> {
            if (dataListener != null)
                dataListener.onTitle(title);
        });
    }

    /***
     * 设置礼物数展示
     * @param showGiftNum
     */
    public synchronized void setShowGiftNum(String showGiftNum) {
        // Compared against the stored value so that only real changes reach the room listener.
        if (getRoomDetails().getShowGiftNum().equals(showGiftNum))
            return;
        getRoomDetails().setShowGiftNum(showGiftNum);

        notifyDataChange(() -> {
            if (roomListener != null)
                roomListener.onShowGiftNum(showGiftNum);
        });
    }

    /***
     * 锁麦、取消锁麦
     * @param position
     * @param status
     */
    public synchronized void closedWheat(int position, String status) {

        // Nothing is stored; the seat list is not updated here, only the room listener is told.
        notifyDataChange(() -> {
            if (roomListener != null)
                roomListener.onClosedWheat(position, status);
        });
    }

    /**
     * Replaces rather than appends despite the name; a null or empty list leaves no red packets.
     */
    public void addRedPackets(List<RedPacketListBean> data) {
        redPackets.clear();
        if (ObjectUtils.isNotEmpty(data)) {
            redPackets.addAll(data);
        }
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onRedPacketUpdate(false);
            }
        });
    }

    /**
     * Same replacement, but the listener receives the caller's isSlide flag instead of false.
     */
    public void addRedPackets(List<RedPacketListBean> data, boolean isSlide) {
        redPackets.clear();
        if (ObjectUtils.isNotEmpty(data)) {
            redPackets.addAll(data);
        }
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onRedPacketUpdate(isSlide);
            }
        });
    }

    /**
     * Appends a single packet without checking for duplicates.
     */
    public void addRecPacket(RedPacketListBean data) {
        redPackets.add(data);
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onRedPacketUpdate(false);
            }
        });
    }

    /**
     * The listener receives the raw argument, which may be null, while the stored list is simply
     * left empty in that case.
     */
    public void syncWishList(List<WishListBean> data) {
        wishListBeans.clear();
        if (ObjectUtils.isNotEmpty(data)) {
            wishListBeans.addAll(data);
        }
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onWishList(data);
            }
        });
    }

    /**
     * Only forwarded to the game listener; no state is kept.
     */
    public void syncSuperWkStatus(int index) {
        notifyDataChange(() -> {
            if (gameListener != null) {
                gameListener.onSuperWkStatus(index);
            }
        });
    }

    /**
     * Snapshot copy, safe to iterate while syncOnlineUsers replaces the contents.
     */
    public List<RoomDetailsBean.UserDirectVOListDTO> getOnlineUsers() {
        return new ArrayList<>(onlineUsers);
    }

    public List<RoomStockListBean> getShortcuts() {
        return new ArrayList<>(shortcuts);
    }


    /**
     * The fallback bean is not stored, so setters called through it before initRoom are lost.
     */
    public RoomDetailsBean getRoomDetails() {
        return roomDetails == null ? new RoomDetailsBean() : roomDetails;
    }

    /**
     * Same unsaved fallback as getRoomDetails.
     */
    public UpWheatBean.PatDetailBean getRoomPatDetails() {
        return roomPatDetailBean == null ? new UpWheatBean.PatDetailBean() : roomPatDetailBean;
    }


    /**
     * Dereferences roomDetails directly, so initRoom must come first.
     */
    public void setAttention(int b) {
        roomDetails.setIsAtt(b);
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onAttention(b);
            }
        });
    }


    public int getRedPacketCount() {
        return redPackets.size();
    }

    public void setOpenGiftEffect(boolean open) {
        this.isOpenGiftEffect = open;
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onOpenGiftEffect(open);
            }
        });
    }


    /***
     * 麦位开关麦
     * @param position
     * @param userId
     * @param isOpen
     */
    public void setOpenMic(int position, String userId, boolean isOpen) {
        // The shared isOpenMic flag takes this value only for the current user. The matching seat
        // in the live list then gets isOpen 1 or 0; the first match wins.
        if (AccountManger.getInstance().getUserId().equals(userId))
            this.isOpenMic = isOpen;
        for (RoomSeatBean roomSeatBean : getRoomSeatBeans()) {
            if (roomSeatBean.getUserId().equals(userId)) {
                roomSeatBean.setIsOpen(isOpen ? 1 : 0);
                break;
            }
        }

        // The data listener hears only about the current user's own mic, while the room listener
        // hears about every seat.
        notifyDataChange(() -> {
            //修改自己的状态
            if (AccountManger.getInstance().getUserId().equals(userId)) {
                if (dataListener != null)
                    dataListener.onMicStatus(isOpenMic); //自己是否打开麦
            }

            if (roomListener != null)
                roomListener.onMicStatus(position, userId, isOpen);
        });
    }

    public void setOpenMute(boolean open) {
        this.isOpenMute = open;
        notifyDataChange(() -> {
            if (dataListener != null) {
                dataListener.onMuteStatus(isOpenMute);
            }
        });
    }

    /**
     * Inline when already on the main thread, otherwise posted to the main looper. Lambdas that
     * read fields such as isOpenMic see their value when they run, not when they were posted.
     */
    private void notifyDataChange(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * identity is parsed as an int: "0" maps to userIdentity 2, and every other number maps to 1;
     * a non-numeric string throws NumberFormatException. The seat is updated for any user, but
     * room details, the toast and the callback only for the current user.
     */
    public synchronized void setAdmin(String userId, String identity) {
        for (RoomSeatBean roomSeatBean : getRoomSeatBeans()) {
            if (roomSeatBean.getUserId().equals(userId)) {
                roomSeatBean.setUserIdentity(Integer.parseInt(identity) == 0 ? 2 : 1);
                break;
            }
        }

        if (AccountManger.getInstance().getUserInfo().getUserId().equals(userId)) {
            getRoomDetails().setUserIdentity(Integer.parseInt(identity) == 0 ? 2 : 1);
        } else
            return;

        notifyDataChange(() -> {
            if (dataListener != null) {
                // The toast text is chosen by identity "1" versus anything else, and it is shown
                // only while a data listener is registered.
                ToastUtils.showShort("1".equals(identity) ? "您已被设置为管理员" : "已取消您的管理员");
                dataListener.setAdmin(userId, identity);
            }
        });
    }

    /***
     * 播放歌曲
     * @param
     */
    public void setPlayMusic(RoomMusicListBean bean) {
        // A null bean clears musicBean and fires no callback.
        musicBean = bean;
        if (musicBean != null) {
            musicBean.setPlaying(true);
            notifyDataChange(() -> {
                if (musicListener != null) {
                    musicListener.onMusicPlay(bean);
                }
            });
        }
    }

    /***
     * 暂停歌曲
     * @param
     */
    public void setPauseMusic(RoomMusicListBean bean) {
        // Same as setPlayMusic, except that the bean is marked not playing.
        musicBean = bean;
        if (musicBean != null) {
            musicBean.setPlaying(false);
            notifyDataChange(() -> {
                if (musicListener != null) {
                    musicListener.onMusicPause(bean);
                }
            });
        }
    }

    public void setStopMusic() {
        musicBean = null;
        notifyDataChange(() -> {
            if (musicListener != null) {
                musicListener.onMusicStop();
            }
        });
    }

    /**
     * Passes the current musicBean, which is null after setStopMusic.
     */
    public void onPlayProgress(long progress, long total) {
        notifyDataChange(() -> {
            if (musicListener != null) {
                musicListener.onPlayProgress(musicBean, progress, total);
            }
        });
    }

    /**
     * boardDatas must be non-null. isPKMode becomes true only for pkStatus 2, 3 or 4, and false
     * for any other status.
     */
    public void setRoomPkInfo(VideoPkRoomBean boardDatas) {
        this.mPkRoomBean = boardDatas;
        int status = boardDatas.getPkStatus();
        isPKMode = status == 2 || status == 3 || status == 4;
        notifyDataChange(() -> {
            if (roomListener != null) {
                roomListener.setPkInfo();
            }
        });
    }


    /***
     * 设置是否处于PK 状态
     * @param open
     */
    public void setPKMode(boolean open) {
        // true only sets the flag. false notifies both listeners and then drops the PK data. Off
        // the main thread the drop happens before the posted callbacks run, so getRoomPkInfo
        // already returns null there; on the main thread the listeners can still read it.
        this.isPKMode = open;
        if (!open) {
            //关闭排行
            notifyDataChange(() -> {
                if (dataListener != null) {
                    dataListener.setPkInfo();
                }
                if (roomListener != null) {
                    roomListener.setPkInfo();
                }
            });
            mPkRoomBean = null;
        }
    }


    /**
     * Every method is called on the main thread through notifyDataChange.
     */
    public interface DataStateListener {
        void onRefreshUI(RoomDetailsBean bean); //刷新UI

        void onSyncPopularityNum(String p);  //当前房间人气

        void onOnlineUsersChanged(); //在线用户变更

        void onApplyWheatStatus(boolean apply); //上麦

        void onAttention(int b);

        void onShortcutWordsChanged(int apply); //快捷聊天

        void onRedPacketUpdate(boolean all); //红包更新

        void onWishList(List<WishListBean> data);

        void onOpenGiftEffect(boolean open); //是否展示礼物礼物特效

        void onMicStatus(boolean open); //设置开关麦

        void onMuteStatus(boolean open); //设置全员禁言状态

        void setAdmin(String userId, String identity); //设置管理员

        void setPkInfo(); //PK信息

        void onAutomatic(boolean show);//设置公告展示隐藏

        void onAnnouncement(String notice);//设置公告

        void onBackdropImg(String backdropImg);//设置背景图片

        void onTitle(String title);//设置房间标题

        void downWheat(String userId);

        void changeWheatData(List<RoomSeatBean> seatBeans);

    }

    public interface GameListener {
        void onSuperWkStatus(int state);
    }

    public interface RoomMusicListener {
        void onMusicStop();//停止音乐

        void onMusicPlay(RoomMusicListBean musicBean);//播放音乐

        void onMusicPause(RoomMusicListBean musicBean);//暂停音乐

        void onPlayProgress(RoomMusicListBean musicBean, long progress, long total);
    }

    /**
     * All methods are no-op defaults, so an implementer overrides only the events it handles.
     */
    public interface LiveRoomListener {

        /***
         * 更新在麦情况
         * @param seatBeans
         */
        default void updateWheatData(List<RoomSeatBean> seatBeans) {
        }

        /***
         * 开始派对数据
         */
        default void startPatData() {
        }

        /***
         * 更新派对数据
         */
        default void updatePatData() {
        }

        /***
         * 上麦回调
         * @param bean
         */
        default void upWheat(UpWheatBean bean) {
        }

        /***
         * 下麦回调
         * @param bean
         */
        default void onDownWheat(UpWheatBean bean) {
        }

        /***
         * 声音大小回调
         * @param list
         */
        default void onShowWheatAperture(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list) {
        }

        default void onShowGiftNum(String showGiftNum) {
        }

        default void onMicStatus(int position, String userId, boolean isOpen) {
        }

        default void onClosedWheat(int position, String status) {

        }

        default void setPkInfo() {
        }
    }


    /**
     * Returns the live list, so changes made by callers are visible here.
     */
    public List<CustomChatMsgBean.ChatMsgBean> getChatMsgBean() {
        return chatMsgBean;
    }

    public RoomMusicListBean getMusicBean() {
        return musicBean;
    }

    /**
     * Returns the live list; changes made by callers also change getRedPacketCount.
     */
    public List<RedPacketListBean> getRedPackets() {
        return redPackets;
    }

    public VideoPkRoomBean getRoomPkInfo() {
        return mPkRoomBean;
    }

    /**
     * Live list shared with the internal seat logic; see roomSeatBeans.
     */
    public List<RoomSeatBean> getRoomSeatBeans() {
        return roomSeatBeans;
    }

    public List<WishListBean> getWishListBeans() {
        return wishListBeans;
    }

    public boolean isApplyWheat() {
        return isApplyWheat;
    }

    public boolean isOpenGiftEffect() {
        return isOpenGiftEffect;
    }

    public boolean isOpenMic() {
        return isOpenMic;
    }

    public boolean isOpenMute() {
        return isOpenMute;
    }

    public boolean isPKMode() {
        return isPKMode;
    }

    public boolean isShowDanMu() {
        return isShowDanMu;
    }

    /**
     * Unlike syncApplyWheatStatus, this fires no callback.
     */
    public void setApplyWheat(boolean applyWheat) {
        isApplyWheat = applyWheat;
    }

    public void setChatMsgBean(List<CustomChatMsgBean.ChatMsgBean> chatMsgBean) {
        this.chatMsgBean = chatMsgBean;
    }

    /**
     * Replaces any earlier listener; null is allowed because every dispatch checks for it.
     */
    public void setDataStateListener(DataStateListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setGameListener(GameListener gameListener) {
        this.gameListener = gameListener;
    }

    public void setLiveRoomListener(LiveRoomListener roomListener) {
        this.roomListener = roomListener;
    }

    public void setMusicBean(RoomMusicListBean musicBean) {
        this.musicBean = musicBean;
    }

    public void setRoomMusicListener(RoomMusicListener musicListener) {
        this.musicListener = musicListener;
    }

    public void setShowDanMu(boolean showDanMu) {
        isShowDanMu = showDanMu;
    }

    public void setRoomPatDetails(UpWheatBean.PatDetailBean roomPatDetailBean) {
        this.roomPatDetailBean = roomPatDetailBean;
    }


    /**
     * Set by joinRoom or lazily by getCloud, and nulled by exitTrtc(true).
     */
    private TRTCCloud mCloud;

    /**
     * Skips everything when the stored room has the same id. The id is IMUtils.groupIM followed by
     * the room id, and it serves as the IM group and both TRTC room arguments.
     */
    public void joinRoom(RoomDetailsBean bean) {
        if (ObjectUtils.isNotEmpty(roomDetails) && roomDetails.getId().equals(bean.getId()))
            return;
        //加入IM群组
        IMUtils.getInstance().joinGroup(String.format("%s%s", IMUtils.groupIM, bean.getId()));

        mCloud = TRTCCloudUtils.getTRTCCloud(AccountManger.getInstance().getUserInfo().getUserId(), String.format("%s%s", IMUtils.groupIM, bean.getId()),
                String.format("%s%s", IMUtils.groupIM, bean.getId()), new TRTCCloudUtils.TRTCCloudVoiceListener() {
                    @Override
                    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int
                            totalVolume) {
                        // The volume report hops to an IO thread; setWheatAperture then posts back
                        // to the main thread.
                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                            @Override
                            public Object doInBackground() throws Throwable {
                                RoomDataManager.getInstance().setWheatAperture(userVolumes);
                                return null;
                            }

                            @Override
                            public void onSuccess(Object result) {
                            }
                        });

                    }

                    @Override
                    public void onUserVideoAvailable(String userId, boolean available) {
                    }
                });
    }

    /**
     * Falls back to the shared TRTCCloud instance built from the top activity when joinRoom has
     * not set one.
     */
    public TRTCCloud getCloud() {
        if (mCloud == null) {
            mCloud = TRTCCloud.sharedInstance(ActivityUtils.getTopActivity());
        }
        return mCloud;
    }

    public void setCloud(TRTCCloud cloud) {
        mCloud = cloud;
    }

    /**
     * exitTrtc runs while roomDetails is still set, because exitTrtc(true) reads the room id
     * through getInstance to leave the IM group. Nulling instance does not reset this object, so
     * holders of the old reference keep its state.
     */
    public void clearData(boolean isClearAll) {
        LogUtils.e("获取到-----", "clearData  " + isClearAll);
        exitTrtc(isClearAll);
        if (isClearAll) {
            roomDetails = null;
            RoomDataManager.instance = null;
        }
    }

    /***
     * 退出TRTC
     * @param isDestroy true 销毁TRTC
     */
    public void exitTrtc(boolean isDestroy) {
        // Any exception silently stops the remaining teardown steps.
        try {
            if (isDestroy) {
                if (mCloud == null) {
                    mCloud = TRTCCloud.sharedInstance(ActivityUtils.getTopActivity());
                }
                // Order: clear chat, stop and mute local audio, exit the room, detach the
                // listener, drop and destroy the shared instance, then leave the IM group and
                // release audio.
                chatMsgBean.clear();
                mCloud.stopLocalAudio();
                mCloud.muteLocalAudio(true);
                //退出房间
                mCloud.exitRoom();
                mCloud.setListener(null);
                mCloud = null;
                TRTCCloud.destroySharedInstance();
                //退出IM聊天通道
                IMUtils.getInstance().onDestroy(String.format("%s%s", IMUtils.groupIM, RoomDataManager.getInstance().getRoomDetails().getId()));
                TRTCAudioManagerUtils.getInstance().onDestroy();
            } else {
                // Stores the current cloud back through the singleton; when this manager is the
                // instance, the value is unchanged.
                RoomDataManager.getInstance().setCloud(mCloud);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the lists except the seats and chat messages, restores the flag defaults, and drops
     * the data and room listeners. The game and music listeners, roomDetails and PK data are kept.
     */
    public void unRegister() {
        onlineUsers.clear();
        shortcuts.clear();
        redPackets.clear();
        wishListBeans.clear();
        this.isApplyWheat = false;
        this.isShowDanMu = true;
        this.isPKMode = false;
        this.isOpenGiftEffect = true;
        this.isOpenMic = true;
        this.isOpenMute = false;
        dataListener = null;
        roomListener = null;
        musicBean = null;
    }
}

package com.ixvera.frame.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.frame.AppApplication;
import com.ixvera.frame.R;
import com.ixvera.frame.base.bean.UserInfo;
import com.ixvera.frame.base.commonRequest.UserRequestUtils;
import com.ixvera.frame.base.manager.AccountManger;
import com.ixvera.frame.base.pop.TeenModePassWordPop;
import com.ixvera.frame.base.pop.TeenagersModePop;
import com.ixvera.frame.base.utils.GenerateTestUserSig;
import com.ixvera.frame.base.utils.LocationUtils;
import com.ixvera.frame.bean.UnReadMessageBean;
import com.ixvera.frame.databinding.ActivityMainBinding;
import com.ixvera.frame.dynamic.DynamicFragment;
import com.ixvera.frame.dynamic.PublishDynamicActivity;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.frame.ui.home.fragment.HomeFragment;
import com.ixvera.frame.ui.home.fragment.RoomDateFragment;
import com.ixvera.frame.ui.message.fragment.MessageContactsFragment;
import com.ixvera.frame.ui.mine.fragment.MineFragment;
import com.ixvera.mvp.BaseMVPActivity;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.bean.RoomDetailsBean;
import com.ixvera.room.utils.IMUtils;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.ixvera.room.widget.room.RoomWindowManager;
import com.ixvera.utils.AppDialogUtils;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMVPActivity<ActivityMainBinding> {
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * 首页Fragment
     */
    private HomeFragment homeFragment;
    /**
     * 房间Fragment
     */
    private RoomDateFragment roomFragment;
    /**
     * 动态
     */
    private DynamicFragment dynamicFragment;
    /**
     * 消息Fragment
     */
    private MessageContactsFragment messageFragment;
    /**
     * 我的Fragment
     */
    private MineFragment mineFragment;

    /**
     * tabLayout标题
     */
    private String[] mTitles;
    /**
     * tabLayout未选中icon
     */
    private int[] mIconUnselectIds;
    /**
     * tabLayout选中icon
     */
    private int[] mIconSelectIds;
    private CommonDialog loginDialog;//退出登录的dialog
    private boolean isStart = false;

    @Override
    protected void onResume() {
        super.onResume();
        getMessageUnRead();
    }

    private void getUserInfo() {
        if (AccountManger.getInstance().isLogin()) {
            UserRequestUtils.getInstance(mPresenter).getUserInfo1(new ICallback<String>(false) {
                @Override
                public void onSuccess(String data) {
                    UserInfo info = AccountManger.getInstance().getUserInfo();
                    info.setAdolescentModel(Integer.parseInt(data));
                    AccountManger.getInstance().setUserInfo(info);
                    if (!isStart)
                        showTeenModePop();
                    isStart = true;
                }

                @Override
                public void onFail(String code, String msg) {
                }
            });
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitView() {
        homeFragment = new HomeFragment();
        roomFragment = new RoomDateFragment();
        dynamicFragment = new DynamicFragment();
        messageFragment = new MessageContactsFragment();
        mineFragment = new MineFragment();
        fragmentList.add(homeFragment);
        fragmentList.add(roomFragment);
        fragmentList.add(dynamicFragment);
        fragmentList.add(messageFragment);
        fragmentList.add(mineFragment);
        initTabLayout();
        imLogin();
        ActivityUtils.finishOtherActivities(MainActivity.class);

        getUserInfo();
        getMessageUnRead();
    }

    private TeenModePassWordPop timePop;

    private void showTeenModePop() {
        if (AccountManger.getInstance().getUserInfo().getAdolescentModel() == 1) {
            timePop = new TeenModePassWordPop(ActivityUtils.getTopActivity());
            timePop.setOnClickListener(new TeenModePassWordPop.OnClickListener() {
                @Override
                public void openPass(String pass) {//输入密码
                    verifyTeenPassword(pass);
                }

                @Override
                public void closePass(String pass) {//关闭模式
                    verifyTeenPassword(pass);
                }
            });
            timePop.setPopupGravity(Gravity.CENTER);
            timePop.setBackPressEnable(false);
            timePop.setOutSideDismiss(false);
            timePop.setTeenModel(2);
            timePop.showPopupWindow();
        } else {
            new TeenagersModePop(ActivityUtils.getTopActivity()).showPopupWindow();
        }
    }

    private void verifyTeenPassword(String pass) {
        Map<String, Object> map = new HashMap<>();
        map.put("password", pass);
        mPresenter.addPost2("user/userExtend/verifyTeenager", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                timePop.dismiss();
            }

            @Override
            public void onFail(String code, String msg) {
                timePop.cleanTextResult();
            }
        });
    }

    private void imLogin() {
        String id = AccountManger.getInstance().getUserInfo().getUserId();
        Log.e("ywh", "id-----" + id);
        String usersig = GenerateTestUserSig.genTestUserSig(id);
        // IM SDK app id
        TUILogin.login(AppApplication.mContext, 0, id, usersig, new TUICallback() {
            @Override
            public void onSuccess() {
                Log.e("ywh", "登录成功--------");
                IMUtils.getInstance().initPush(MainActivity.this);
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        runOnUiThread(() -> {
                            mImUnreadCount = aLong;
                            Log.e("ywh", "runOnUiThread=--3--" + mImUnreadCount + "    " + (mImUnreadCount + unRead));
                            mBinding.ctv.refreshMessageNum(3, (int) (mImUnreadCount + unRead));
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        //回调错误
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e("ywh", "登录失败--------" + errorCode + "   " + errorMessage);
                IMUtils.getInstance().removePushListener();
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);

        TUILogin.addLoginListener(new TUILoginListener() {
            @Override
            public void onConnectFailed(int i, String s) {
                super.onConnectFailed(i, s);
                Log.e("ywh", "onConnectFailed------------------------");
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                Log.e("ywh", "onKickedOffline------------------------");
                IMUtils.getInstance().removePushListener();
                showLogin("账号已在别处登录，请重新登录");
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                Log.e("ywh", "onUserSigExpired------------------------");
                IMUtils.getInstance().removePushListener();
                showLogin("账号已过期，请重新登录");
            }
        });
    }

    private void uploadImHeader() {
        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
        if (AccountManger.getInstance().getUserInfo() == null) return;
        V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("ywh", "修改成功----------");
            }

            @Override
            public void onError(int i, String s) {

            }

        });
    }

    private void showLogout(String strContent) {
        AppDialogUtils.showTwoBTDialog("提示",
                strContent, "",
                "", new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        IMUtils.getInstance().logOut();
                        AccountManger.getInstance().clearUserInfo();
                        openActivity(LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void leftOnClick() {
                        //none
                    }
                });
    }

    private long mImUnreadCount = 0;
    private long unRead = 0;

    private final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            mImUnreadCount = (int) totalUnreadCount;
            Log.e("ywh", "runOnUiThread=---2-" + mImUnreadCount + "    " + (mImUnreadCount + unRead));
            mBinding.ctv.refreshMessageNum(3, (int) (mImUnreadCount + unRead));
        }
    };

    public void getMessageUnRead() {
        HashMap<String, Object> params = new HashMap<>();
        mPresenter.addPost2("message/firstMessage", params, new ICallback<UnReadMessageBean>(false) {
            @Override
            public void onSuccess(UnReadMessageBean bean) {
                unRead = bean.getSystemMsgNum() + bean.getInteractiveMsgNum();
                Log.e("ywh", "runOnUiThread=---  1  -" + mImUnreadCount + "    " + unRead);
                mBinding.ctv.refreshMessageNum(3, (int) (mImUnreadCount + unRead));
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    protected void onEvent() {
        mBinding.ctv.setBottomTabOnClickListener((position) -> {
            if (position == 4) {
                messageFragment.onResume();
                getMessageUnRead();
            }
            return true;
        });
        mBinding.ctv.setBottomLiveListener(() -> openActivity(PublishDynamicActivity.class));
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        mTitles = getResources().getStringArray(R.array.fragment_home_pass);
        mIconSelectIds = new int[]{
                R.mipmap.ic_main_home, R.mipmap.ic_main_room, R.mipmap.ic_main_dynamic,
                R.mipmap.ic_main_message, R.mipmap.ic_main_mine};
        mIconUnselectIds = new int[]{
                R.mipmap.ic_main_home_no, R.mipmap.ic_main_room_no, R.mipmap.ic_main_dynamic_no
                , R.mipmap.ic_main_message_no, R.mipmap.ic_main_mine_no};

        List<CustomTabAndViewpageBean> list = new ArrayList<>();
        for (int i = 0; i < mIconSelectIds.length; i++) {
            CustomTabAndViewpageBean bean = new CustomTabAndViewpageBean();
            bean.setImageID(mIconUnselectIds[i]);
            bean.setImageSelectorID(mIconSelectIds[i]);
            bean.setContent(mTitles[i]);
            list.add(bean);
        }
        mBinding.ctv.init(getSupportFragmentManager(), fragmentList, list);
        mBinding.ctv.setCurrentItem(0);
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        if (event.getType() == 3) {//im退出登录
            showLogin("");
        }
        if (event.getType() == 2) {//另一个账号登录了
            showLogin("");
        }
        if (event.getType() == 1) {//登录过期了
            showUserSigDialog();
        }
        if (event.getType() == 4) {//登录成功的使用  跳到首页
            ActivityUtils.finishOtherActivities(MainActivity.class);
        }
        if (event.getType() == 629143) {//打开全局房间组件
            RoomWindowManager.getInstance(mActivity).show();
        }
        if (event.getType() == 629142) {//关闭全局房间组件
            RoomWindowManager.getInstance(mActivity).hide(true);
        }
        if (event.getType() == 5) {//退出登录的使用  跳转到登录页
            showLogin("");
        }
        if (event.getType() == 7) {
            ActivityUtils.finishOtherActivities(MainActivity.class);
            mBinding.ctv.setCurrentItem(0);
        }
        if (event.getType() == 1793
                || event.getType() == 1794 || event.getType() == 1795
                || event.getType() == 1796) {
            ActivityUtils.finishOtherActivities(MainActivity.class);
            mBinding.ctv.setCurrentItem(1);
        }
        if (event.getType() == 4610) {
            getUserInfo();

        }
        if (event.getType() == 20) {
            LocationUtils.getInstance().getLocation(aMapLocation -> modifyCity(aMapLocation), false);
        }
        if (event.getType() == 24) {//跳转到首页的消息 并且跳转到消息页面
            ActivityUtils.finishOtherActivities(MainActivity.class);
            mBinding.ctv.setCurrentItem(3);
        }
        if (event.getType() == 34) {
            String userId = "";
            String directId = "";
            Object object = event.getData();
            if (object instanceof Map) {
                Map<String, String> map = (Map<String, String>) object;
                if (ObjectUtils.isNotEmpty(map.get("userId"))) {
                    userId = map.get("userId");
                }
                if (ObjectUtils.isNotEmpty(map.get("directId"))) {
                    directId = map.get("directId");
                }
                RoomDetailsBean bean = RoomDataManager.getInstance().getRoomDetails();
                if (ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.getId())) {
                    if (bean.getId().equals(directId) && ActivityUtils.getTopActivity() instanceof ChatRoomActivity) {
                        return;
                    } else if (!bean.getId().equals(directId)) {
                        String roomId = directId;
                        String str = bean.getUserIdentity() != 0 ? "进入新的房间将退出当前房间" : "进入新的房间将结束当前房间";
                        AppDialogUtils.showTwoBTDialog("提示", str, "取消", "确定", () -> goRoom(roomId, 0));

                    } else {
                        goRoom(directId, 1);
                    }
                } else {
                    goRoom(directId, 0);
                }
            }
        } else if (event.getType() == 35) {
            if (ObjectUtils.isNotEmpty(event.getData())) {
                goRoom((String) event.getData(), 0);
            }
        }
    }

    private void goRoom(String roomId, int entType) {
        RoomEnterIntoManager.getInstance().initRoom(mActivity, roomId, entType);
    }

    public void showUserSigDialog() {
        clearSaveInfo();
        if (loginDialog != null) {
            return;
        }
        loginDialog = AppDialogUtils.showTwoBTDialog(getResources().getString(R.string.alarm),
                getResources().getString(R.string.login_expired_alarm),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.login2_login), new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        openActivity(LoginActivity.class);
                    }

                    @Override
                    public void leftOnClick() {
                        //none
                    }
                });
        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loginDialog = null;
            }
        });
    }

    public void showLogin(String strContent) {
        clearSaveInfo();
        if (loginDialog != null) {
            return;
        }
        if (StringUtils.isEmpty(strContent)) strContent = getResources().getString(R.string.longin_no);
        loginDialog = AppDialogUtils.showTwoBTDialog(getResources().getString(R.string.alarm),
                strContent,
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.login2_login), new CommonDialog.OnClickListener() {
                    @Override
                    public void rightOnClick() {
                        openActivity(LoginActivity.class);
                    }

                    @Override
                    public void leftOnClick() {
                        //none
                    }
                });
        loginDialog.setOnDismissListener((dialog) -> {
            openActivity(LoginActivity.class);
            loginDialog = null;
        });
    }

    public void showOfflineDialog() {
        clearSaveInfo();
        if (loginDialog != null) {
            return;
        }
        loginDialog = AppDialogUtils.showOneBTDialog(getResources().getString(R.string.alarm),
                getResources().getString(R.string.login_online),
                getResources().getString(R.string.sure),
                new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {
                    }

                    @Override
                    public void rightOnClick() {
                    }
                });
        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loginDialog = null;
            }
        });
    }

    private void clearSaveInfo() {
        AccountManger.getInstance().logout();
        mBinding.ctv.setCurrentItem(0);
        ActivityUtils.finishOtherActivities(MainActivity.class);
        RoomWindowManager.getInstance(ActivityUtils.getTopActivity()).hide(true);
    }

    public void modifyCity(AMapLocation aMapLocation) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("registerClient", DeviceUtils.getUniqueDeviceId());
        stringObjectMap.put("provinceName", aMapLocation.getProvince());
        stringObjectMap.put("cityName", aMapLocation.getCity());
        stringObjectMap.put("countyName", aMapLocation.getDistrict());
        stringObjectMap.put("detailedAddress", aMapLocation.getAddress());
        stringObjectMap.put("dimensionality", aMapLocation.getLatitude());
        stringObjectMap.put("longitude", aMapLocation.getLongitude());
        mPresenter.addPost2("user/userExtend/saveUserInfo", stringObjectMap, new ICallback<String>(false) {
            @Override
            public void onSuccess(String data) {
                SPUtils.getInstance().put("city", aMapLocation.getCity());
                EventBus.getDefault().post(new MessageEvent(23));
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        IMUtils.getInstance().removePushListener();
        super.onDestroy();
    }

}

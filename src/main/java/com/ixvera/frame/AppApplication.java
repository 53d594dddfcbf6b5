/*
 * Process-wide setup: it initialises each feature module, configures shared UI libraries, and
 * watches foreground and background changes to manage an active voice room. Module work runs
 * through reflection over the class names in apps. Each name is instantiated as a BaseApp and
 * receives initModuleApp and, when the cached user status allows, initSdk. The process lifecycle
 * observer reads the room state held by RoomDataManager. When the app returns to the foreground it
 * reopens the current room. When it goes to the background it silences local audio under certain
 * conditions. The static instance and mContext are assigned at the start of onCreate and shared
 * with the rest of the process.
 */
package com.ixvera.frame;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.frame.base.app.BaseApp;
import com.ixvera.frame.base.utils.CacheUtil;
import com.ixvera.room.app.ChatRoomActivity;
import com.ixvera.room.app.GameLyhActivity;
import com.ixvera.room.app.GameWkActivity;
import com.ixvera.room.utils.TRTCAudioManagerUtils;
import com.ixvera.room.widget.room.RoomDataManager;
import com.ixvera.room.widget.room.RoomEnterIntoManager;
import com.ixvera.room.widget.room.RoomWindowManager;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.utils.BigImageLoader;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.dialog.DialogColor;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

public class AppApplication extends BaseApp {
    /**
     * Fully qualified class names, each loaded and instantiated with Class.forName. A name whose
     * class is absent raises ClassNotFoundException, which is printed, and the loop moves on to
     * the next name.
     */
    public static final String[] apps = {
            "com.ixvera.frame.base.app.BaseApplication",
            "com.ixvera.frame.login.app.LoginApplication",
            "com.ixvera.frame.settings.app.SettingsApplication",
            "com.ixvera.frame.home.app.HomeApplication",
            "com.ixvera.frame.message.app.MessageApplication",
            "com.ixvera.frame.mine.app.MineApplication",
            "com.ixvera.frame.video.app.VideoApplication",
    };
    public static AppApplication instance;
    public static Context mContext;

    /**
     * Always false in this class.
     */
    public boolean isCustomerService() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the module and SDK initialisation below, so anything that reads these
        // statics during those steps already sees them set.
        mContext = getApplicationContext();
        instance = this;
        // ProcessLifecycleOwner reports onStart and onStop for the whole process rather than for a
        // single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                LogUtils.e("获取到-----", "应用进入前台  " + RoomDataManager.getInstance().getMyRoomSeatBean());
                LogUtils.e("获取到-----", "应用进入前台  " + RoomDataManager.getInstance().isOpenMute());
                // Reopens the room only when room details are cached, passing that room's id and
                // the value 1 to the enter manager.
                if (RoomDataManager.getInstance().getRoomDetails() != null){
                    RoomEnterIntoManager.getInstance().initRoomStartActivity(RoomDataManager.getInstance().getRoomDetails().getId(),1);
                }
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                LogUtils.e("获取到-----", "应用进入后台  " + RoomDataManager.getInstance().getMyRoomSeatBean());
                LogUtils.e("获取到-----", "应用进入后台  " + RoomDataManager.getInstance().isOpenMute());

                //判断应用进入后台状态
                if (RoomDataManager.getInstance().getMyRoomSeatBean() == null) {
                    // Audio is cut only when getMyRoomSeatBean returns null and isOpenMute is
                    // true. In that case local capture stops, the music player stops, and local
                    // audio is muted.
                    if (RoomDataManager.getInstance().isOpenMute()) {
                        //关闭麦克风
                        RoomDataManager.getInstance().getCloud().stopLocalAudio();
                        TRTCAudioManagerUtils.getInstance().stopMusic();
                        RoomDataManager.getInstance().getCloud().muteLocalAudio(true);
                    }
                }
            }
        });
        // Module initialisation always runs. SDK initialisation below runs only when the cached
        // user status equals 1; otherwise it is skipped here.
        initModuleApp(this);
        ZoomMediaLoader.getInstance().init(new BigImageLoader());
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ARouter.init(this);
        if (new CacheUtil().getUserStatus() == 1) {
            initSdk();
        }
        initToast();
        initSmart();
        initDialog();
        // Registers these three room activities on the window manager's bullet-excluded list.
        RoomWindowManager.getInstance(this).addBulletExcludedActivity(ChatRoomActivity.class);
        RoomWindowManager.getInstance(this).addBulletExcludedActivity(GameLyhActivity.class);
        RoomWindowManager.getInstance(this).addBulletExcludedActivity(GameWkActivity.class);
    }

    private void initDialog() {
        // The dialog style and colours are set globally, so later dialogs pick them up without
        // configuring each one.
        DialogConfig.setDialogStyle(0);
        DialogConfig.setDialogColor(new DialogColor()// 取消按钮文字颜色
                .cancelTextColor(ContextCompat.getColor(this, R.color.dialog_left))// 标题文字颜色
                .titleTextColor(ContextCompat.getColor(this, R.color.dialog_title))// 确定按钮文字颜色
                .okTextColor(ContextCompat.getColor(this, R.color.dialog_right)));
    }

    private void initToast() {
        ToastUtils.getDefaultMaker().setBgColor(ContextCompat.getColor(this, R.color.color_0e0d12));
        ToastUtils.getDefaultMaker().setTextColor(ContextCompat.getColor(this, R.color.white));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    }

    public void initSdk() {
        // Every iteration creates a fresh instance, so nothing stored on the objects used by
        // initModuleApp carries over to these. Only the three reflective exceptions are caught;
        // anything else thrown by a module propagates out of onCreate.
        for (String packageName : apps) {
            try {
                ((BaseApp) Class.forName(packageName).newInstance()).initSdk(this);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        UMShareUtils.getInstance().initUm(this);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // Crash reporting is started after the module SDKs, inside the same status-gated path.
        CrashReport.initCrashReport(getApplicationContext());
    }

    @Override
    public void initModuleApp(Application application) {
        // Same reflective loop as initSdk, run unconditionally from onCreate. A missing module
        // class is printed and skipped.
        for (String packageName : apps) {
            try {
                ((BaseApp) Class.forName(packageName).newInstance()).initModuleApp(application);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouter.getInstance().destroy();
    }

    /**
     * Registers global header and footer factories for SmartRefreshLayout. Every refresh layout
     * created afterwards gets a ClassicsHeader and a ClassicsFooter with colours set on the layout
     * itself.
     */
    public void initSmart() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.transparent, R.color.color_333333);
            //指定为经典Header，默认是 贝塞尔雷达Header
            return new ClassicsHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.transparent, R.color.color_333333);
            //指定为经典Footer，默认是 BallPulseFooter
            return new ClassicsFooter(context).setDrawableSize(20);
        });
        // The same factories are registered again for the older com.scwang.smartrefresh package.
        // Layouts from either package therefore look the same.
        com.scwang.smartrefresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.transparent, R.color.color_333333);
            //指定为经典Header，默认是 贝塞尔雷达Header
            return new com.scwang.smartrefresh.layout.header.ClassicsHeader(context);
        });
        //设置全局的Footer构建器
        com.scwang.smartrefresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.transparent, R.color.color_333333);
            //指定为经典Footer，默认是 BallPulseFooter
            return new com.scwang.smartrefresh.layout.footer.ClassicsFooter(context).setDrawableSize(20);
        });
    }
}

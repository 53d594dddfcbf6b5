/*
 * Keeps two overlays following the app's foreground activity: a floating room window and a shared
 * DanmuView for scrolling bullet text. The singleton registers itself for activity lifecycle
 * callbacks when first built, so getInstance must be called once before any tracking happens. On
 * each resume, activities not in the excluded set receive the room window and activities in the
 * bullet set receive the DanmuView, each view being detached from its previous decor view first.
 * On destroy, a view is removed only from the activity it was last moved to. Whether anything
 * appears depends on the room id and danmu flag held in RoomDataManager.
 */
package com.ixvera.room.widget.room;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.ixvera.basecommon.bean.MessageEvent;
import com.ixvera.picture.selectgvimage.picture.ImageLoaderUtils;
import com.ixvera.room.R;
import com.ixvera.room.widget.room.danmu.DMBean;
import com.ixvera.room.widget.room.danmu.DanmuView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.eventbus.EventBus;

public class RoomWindowManager implements Application.ActivityLifecycleCallbacks {

    private static RoomWindowManager instance;
    /**
     * Both sets hold fully qualified class names, so one entry matches every instance of that
     * activity class.
     */
    private final Set<String> excludedActivities = new CopyOnWriteArraySet<>();
    /**
     * Acts as an opt-in list: the DanmuView is attached only to activities whose class is in this
     * set.
     */
    private final Set<String> bulletActivities = new CopyOnWriteArraySet<>();
    private RoomWindowView roomWindowView;
    /**
     * Weak references keep the singleton from holding a finished activity alive;
     * onActivityDestroyed compares them to decide which decor view to clean up.
     */
    private WeakReference<Activity> currentActivityRef;
    /**
     * A single DanmuView is reused for the app's lifetime and moved between decor views rather
     * than recreated.
     */
    private final DanmuView danmuView;
    private WeakReference<Activity> currentBulletActivityRef;

    private RoomWindowManager(Context context) {
        danmuView = new DanmuView(context);
        // Tapping a bullet posts MessageEvent code 34 with the tapped item's data under directId.
        danmuView.setOnDanMuClickListener(data -> {
            Map<String, Object> map = new HashMap<>();
            map.put("directId", data);
            EventBus.getDefault().post(new MessageEvent<>(34, map));
        });
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static RoomWindowManager getInstance(Context context) {
        if (instance == null) {
            instance = new RoomWindowManager(context);
        }
        return instance;
    }

    public void addExcludedActivity(Class<?> activityClass) {
        excludedActivities.add(activityClass.getName());
    }

    /**
     * Adds the class to bulletActivities, so the DanmuView is attached when that activity resumes.
     */
    public void addBulletExcludedActivity(Class<?> activityClass) {
        bulletActivities.add(activityClass.getName());
    }

    public void removeExcludedActivity(Class<?> activityClass) {
        excludedActivities.remove(activityClass.getName());
    }

    private boolean shouldShowWindow(Activity activity) {
        return !excludedActivities.contains(activity.getClass().getName());
    }
    private boolean shouldShowBullet(Activity activity) {
        return bulletActivities.contains(activity.getClass().getName());
    }

    /**
     * Does nothing unless a room id is present. The EasyFloat window is built on the current top
     * activity and shown only while the app is in the foreground. It is draggable and settles
     * against a side edge after a drag, starting at the bottom-right corner offset by -40 and
     * -400.
     */
    public void show() {
        if (ObjectUtils.isNotEmpty(RoomDataManager.getInstance().getRoomDetails().getId())) {
            EasyFloat.with(ActivityUtils.getTopActivity())
                    .setLayout(R.layout.layout_chat_room_window, view -> {
                        RoundedImageView ivCover = (RoundedImageView) view.findViewById(R.id.iv_cover);
                        ImageLoaderUtils.display(Utils.getApp(),
                                ivCover,
                                RoomDataManager.getInstance().getRoomDetails().getImage());
                        ivCover.setOnClickListener(v -> {
                            EasyFloat.hide();
                            // The id is read at tap time, so it reflects whatever room
                            // RoomDataManager holds when tapped rather than when shown.
                            String directId = RoomDataManager.getInstance().getRoomDetails().getId();
                            Map<String, Object> map = new HashMap<>();
                            map.put("directId", directId);
                            EventBus.getDefault().post(new MessageEvent<>(34, map));
                        });
                    })
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setDragEnable(true)
                    .setGravity(Gravity.END | Gravity.BOTTOM, -40, -400)
                    .show();
        }
    }

    /**
     * Hides the floating window and clears the room data; clearDanmu is passed straight to
     * RoomDataManager.clearData.
     */
    public void hide(boolean clearDanmu) {
        EasyFloat.hide();
        RoomDataManager.getInstance().clearData(clearDanmu);
    }

    public void addDanmu(DMBean data) {
        if (!RoomDataManager.getInstance().isShowDanMu()) return;
        // With no resumed bullet activity, or one already collected, the item is dropped silently.
        if (currentBulletActivityRef != null && currentBulletActivityRef.get() != null) {
            ViewGroup decorView = (ViewGroup) currentBulletActivityRef.get().getWindow().getDecorView();
            // A view that has a parent cannot be added to another ViewGroup, so it is detached
            // first. This also moves it onto the current bullet activity if it was last shown
            // elsewhere.
            if (danmuView.getParent() != null) {
                ViewParent parent = danmuView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(danmuView);
                }
            }
            if (danmuView.getParent() == null) {
                decorView.addView(danmuView);
            }
            danmuView.addText(data);
        }
    }

    /**
     * Returns early without a room id. Otherwise it attaches the window at the bottom-right with a
     * 100dp bottom margin and a 16dp right margin, then reloads its cover.
     */
    private void attachToActivity(Activity activity) {
        if (ObjectUtils.isEmpty(RoomDataManager.getInstance().getRoomDetails().getId())) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (roomWindowView.getParent() != null) {
            ((ViewGroup) roomWindowView.getParent()).removeView(roomWindowView);
        }
        if (roomWindowView.getParent() == null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            layoutParams.bottomMargin = SizeUtils.dp2px(100f);
            layoutParams.rightMargin = SizeUtils.dp2px(16);
            decorView.addView(roomWindowView, layoutParams);
        }
        roomWindowView.refreshUI();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The activity is remembered even when no room is active, so a later destroy of it still
        // matches currentActivityRef.
        if (shouldShowWindow(activity)) {
            currentActivityRef = new WeakReference<>(activity);
            if (ObjectUtils.isNotEmpty(RoomDataManager.getInstance().getRoomDetails().getId())) {
                if (roomWindowView != null) {
                    if (roomWindowView.getParent() != null) {
                        ViewParent parent = roomWindowView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(roomWindowView);
                        }
                    }

                    if (roomWindowView.getParent() == null) {
                        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                        // addView without params keeps the WRAP_CONTENT layout params the view set
                        // on itself in initView.
                        decorView.addView(roomWindowView);
                    }
                }
            }
        }
        // Checked independently of the window, so one activity can host both overlays.
        if (shouldShowBullet(activity)) {
            currentBulletActivityRef = new WeakReference<>(activity);
            if (danmuView != null) {
                if (danmuView.getParent() != null) {
                    ViewParent parent = danmuView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(danmuView);
                    }
                }

                if (danmuView.getParent() == null) {
                    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                    decorView.addView(danmuView);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check stops the destruction of an older activity from removing a view that
        // has since moved to a newer one.
        if (roomWindowView != null && currentActivityRef != null && currentActivityRef.get() == activity) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.removeView(roomWindowView);
        }
        if (danmuView != null && currentBulletActivityRef != null && currentBulletActivityRef.get() == activity) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.removeView(danmuView);
        }
    }
}

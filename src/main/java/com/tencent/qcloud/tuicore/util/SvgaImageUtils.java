/*
 * Singleton that decodes SVGA animations from URLs or app assets into SVGAImageView widgets and
 * plays them, optionally with sound from audio files the parser returns. Gift animations go
 * through the mGiftList queue and entrance animations through the mEnterList queue; a queueing
 * method appends a SvgaGiftBean and starts playback only when mSvgaPlaying is false. Each finish
 * or error callback removes the list head and starts the next entry, so the head is always the
 * item on screen. Gift items share mParser and the static mediaPlayer, both discarded after every
 * item. showHeader plays single animations through an LruCache keyed by URL, and clear,
 * stopAndHideView and onRelease empty the queues from outside.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tuicore.bean.SvgaGiftBean;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SvgaImageUtils {
    /**
     * Assigned once inside getInstance's double-checked lock and never reset in this class.
     */
    private static SvgaImageUtils instance;
    private SVGAParser mParser;
    private SVGAParser mEnterParser;
    /**
     * True from the moment a queue head starts decoding until its queue runs empty. Both the gift
     * and the entrance queue test this flag before starting, so only one of them can begin from
     * idle at a time.
     */
    private boolean mSvgaPlaying;
    private boolean mEnterSvgaPlaying;
    /**
     * Built lazily by whichever of getCachedEntity or addToCache runs first. Its capacity is
     * measured in estimated bytes, not entries.
     */
    private LruCache<String, SVGAVideoEntity> mSvgaCache;
    /**
     * Only stored and returned in this class; no playback path here reads it.
     */
    private int isOpenDynamicEffect = 1;
    /**
     * 0 suppresses gift sound in onPlay; any other value allows it if the caller also passed
     * isSound == 1.
     */
    private int isOpenSoundEffect = 1;
    /**
     * Holds at most one player, for the gift currently on screen. onPlay replaces it, and
     * releaseMediaPlayer, stopAndHideView, clear and onRelease stop and null it.
     */
    public static MediaPlayer mediaPlayer;
    public static MediaPlayer enterMediaPlayer;

    /**
     * The first call also installs a process-wide HttpResponseCache of 128 MB (134,217,728 bytes)
     * in the app's private cache directory. An IOException is rethrown unchecked. Because instance is
     * assigned before the install, a later call returns the instance without retrying the install.
     */
    public static SvgaImageUtils getInstance() {
        if (instance == null) {
            synchronized (SvgaImageUtils.class) {
                if (instance == null) {
                    instance = new SvgaImageUtils();
                    File cacheDir = new File(Utils.getApp().getCacheDir(), "http");
                    try {
                        long httpCacheSize = 128 * 1024 * 1024;
                        HttpResponseCache.install(cacheDir, httpCacheSize);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return instance;
    }


    /**
     * A null view is ignored. An empty url makes the view INVISIBLE, so it keeps its layout space,
     * unlike the GONE used elsewhere. A cache hit starts playing at once; a miss decodes from the
     * network and caches the result for the next call.
     */
    public void showHeader(Context context, String url, SVGAImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);

        // 检查缓存中是否已经有了该 URL 对应的 SVGAVideoEntity
        SVGAVideoEntity cachedEntity = getCachedEntity(url);
        if (cachedEntity != null) {
            // 如果缓存中有数据，则直接使用缓存中的数据
            imageView.setVideoItem(cachedEntity);
            imageView.startAnimation();
        } else {
            // 否则从网络加载
            SVGAParser parser = new SVGAParser(context);
            try {
                parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // 存入缓存
                        addToCache(url, videoItem);

                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        imageView.setImageDrawable(drawable);
                        imageView.startAnimation();
                        Log.e("SvgaLog", "onComplete------------------------");
                        imageView.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                            }

                            @Override
                            public void onRepeat() {
                            }

                            @Override
                            public void onStep(int i, double v) {
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        Log.e("SvgaLog", "onError------------------------");
                    }
                }, null);
            } catch (MalformedURLException e) {
                // A malformed url is only logged; the view stays VISIBLE with whatever it showed
                // before.
                e.printStackTrace();
                Log.e("SvgaLog", "e-----------" + e.toString());
            }
        }

    }

    /**
     * Plays one animation outside the queue using the shared mParser. Tapping the view calls
     * stopAndHideView, which also empties the gift queue. On finish the view and the decoded
     * entity are cleared. On error mParser is dropped so the next call builds a new one.
     */
    public void showImage(Context context, String url, SVGAImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        setOnClickListener(imageView);
        if (mParser == null) {
            mParser = new SVGAParser(context);
        }
        try {
            mParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                    Log.e("SvgaLog", "onComplete------------------------");
                    imageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            imageView.clearAnimation();
                            imageView.clear();
                            // The entity is not put in mSvgaCache on this path, so clearing it
                            // here affects only this playback.
                            videoItem.clear();
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                }

                @Override
                public void onError() {
                    Log.e("SvgaLog", "onError------------------------");
                    mParser = null;
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Log.e("SvgaLog", "e-----------" + e.toString());
            mParser = null;
        }
    }

    /**
     * Decodes by asset name through mParser. No tap-to-dismiss is installed. On finish only the
     * animation is cleared, so the drawable stays attached to the view.
     */
    public void showAssetsImage(Context context, String url, SVGAImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        if (mParser == null) {
            mParser = new SVGAParser(context);
        }
        mParser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                Log.e("svga走了没", "454444444444");
                SVGADrawable drawable = new SVGADrawable(videoItem);
                imageView.setImageDrawable(drawable);
                imageView.startAnimation();
                imageView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        imageView.clearAnimation();
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onStep(int i, double v) {
                    }
                });
            }

            @Override
            public void onError() {
                Log.e("svga走了没", "4544444441444");
            }
        }, null);


    }

    /**
     * Forwards with flag = true, so the item is placed right after the one currently playing
     * instead of at the tail.
     */
    public synchronized void showCrowImage(Context context, String url, SVGAImageView imageView, String userName,
                                           String userAvatar, String userId, String giftName, String toUserName, String toUserAvatar,
                                           int isSound) {
        showGiftImage(context, url, imageView, userName, userAvatar, userId, giftName, toUserName, toUserAvatar, isSound, true);
    }


    private List<SvgaGiftBean> mGiftList;
    private List<SvgaGiftBean> mEnterList;

    /**
     * Empty user fields make getSvgaDrawable build a plain drawable with no avatar replacement.
     */
    public synchronized void showGiftImage(Context context, String url, SVGAImageView imageView, int isSound, boolean flag) {
        showGiftImage(context, url, imageView, "", "", "", "", "", "", isSound, flag);
    }

    public synchronized void showGiftImage(Context context, String url, SVGAImageView imageView, int isSound) {
        showGiftImage(context, url, imageView, "", "", "", "", "", "", isSound, false);
    }

    /**
     * Enqueues a gift. If nothing is playing, it starts the chain at once; otherwise the item
     * waits until the current head finishes or fails.
     */
    public synchronized void showGiftImage(Context context, String url, SVGAImageView imageView,
                                           String userName, String userAvatar, String userId,
                                           String giftName, String toUserName, String toUserAvatar, int isSound, boolean flag) {
        // The list is created before the url check, so callbacks from earlier items never see it
        // null.
        if (mGiftList == null) {
            mGiftList = new ArrayList<>();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        setOnClickListener(imageView);
        SvgaGiftBean svgaGiftBean = new SvgaGiftBean(url, imageView, userAvatar, userName, userId, giftName, toUserName, toUserAvatar);
        // Index 1 is right behind the playing head. Example: [A(playing), B, C] plus X with flag
        // gives [A, X, B, C], so X plays next. On an empty list X goes to index 0 and starts
        // playing itself.
        if (flag) { // 最先添加
            mGiftList.add(ObjectUtils.isEmpty(mGiftList) ? 0 : 1, svgaGiftBean);
        } else {
            mGiftList.add(svgaGiftBean);
        }
        if (!mSvgaPlaying) {
            mSvgaPlaying = true;
            // The isSound passed here is carried through every chained call to imageClear. Items
            // queued later while this chain runs play with this value, not their own.
            imageClear(svgaGiftBean, isSound);
        }
    }


    /**
     * Same as the plain gift overload but with a separate close button that dismisses the effect.
     */
    public synchronized void showGiftImage(Context context, String url, SVGAImageView imageView, ImageView imageViewClear,
                                           int isSound) {
        showGiftImage(context, url, imageView, imageViewClear, "", "", "", "", "", "", isSound, false);
    }


    public synchronized void showGiftImage(Context context, String url, SVGAImageView imageView, ImageView imageViewClear,
                                           String userName, String userAvatar, String userId, String giftName,
                                           String toUserName, String toUserAvatar, int isSound, boolean flag) {
        if (mGiftList == null) {
            mGiftList = new ArrayList<>();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Shows the close button immediately, even when the item is only queued behind another.
        setOnClickListener(imageView, imageViewClear);
        SvgaGiftBean svgaGiftBean = new SvgaGiftBean(url, imageView, userAvatar, userName, userId, giftName, toUserName, toUserAvatar);
        if (flag) { // 最先添加
            mGiftList.add(ObjectUtils.isEmpty(mGiftList) ? 0 : 1, svgaGiftBean);
        } else {
            mGiftList.add(svgaGiftBean);
        }
        if (!mSvgaPlaying) {
            mSvgaPlaying = true;
            // Only the item that starts the chain goes through the variant that shows and hides
            // imageViewClear. Items chained later from its callbacks use the two-argument
            // imageClear.
            imageClear(svgaGiftBean, isSound, imageViewClear);
        }

    }

    /*清空*/
    private synchronized void imageClear(SvgaGiftBean svgaGiftBean, int isSound) {
        // Plays the queue head and wires its callbacks so that finish, decode error or a
        // synchronous exception all do the same thing: tear down the view, release sound, drop
        // mParser, remove index 0, then either mark idle or recurse on the new head.
        if (svgaGiftBean == null) {
            return;
        }
        String url = svgaGiftBean.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SVGAImageView imageView = svgaGiftBean.getImage();
        if (ObjectUtils.isEmpty(imageView)) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // Makes the view drop its last frame when the animation stops instead of leaving it on
        // screen.
        imageView.setClearsAfterStop(true);
        Log.e("svga特效", url);
        try {
            if (mParser == null) {
                // The bean carries no Context, so the top activity is used. mParser is nulled
                // after every item, so each queued gift gets a new parser.
                mParser = new SVGAParser(ActivityUtils.getTopActivity());
            }
            mParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Both avatars are swapped into the animation only when userId and toUserId
                    // are non-empty.
                    SVGADrawable drawable = getSvgaDrawable(videoItem, svgaGiftBean);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                    Log.e("SvgaLog", "onComplete------------------------");

                    imageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            Log.e("SvgaLog", "onFinished------------------------");

                            imageView.clearAnimation();
                            imageView.setImageDrawable(null);
                            imageView.setCallback(null);
                            imageView.clear();
                            videoItem.clear();
                            imageView.setVisibility(View.GONE);

                            releaseMediaPlayer();
                            mParser = null;
                            // The size check is needed because clear() or onRelease may empty the
                            // list while this item is playing; they do not detach this callback.
                            if (mGiftList.size() > 0) {
                                mGiftList.remove(0);
                            }
                            Log.e("SvgaLog", "mGiftList----2----------" + mGiftList.size());
                            // Removing the head and then reading index 0 starts the item that was
                            // second. Example: [A, B] becomes [B] and B plays, while [A] becomes
                            // [] and the queue goes idle.
                            if (mGiftList.size() == 0) {
                                finishGiftQueue();
                            } else {
                                imageClear(mGiftList.get(0), isSound);
                            }
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                }

                @Override
                public void onError() {
                    Log.e("SvgaLog", "onError------------------------");
                    releaseMediaPlayer();

                    if (mGiftList.size() > 0) {
                        mGiftList.remove(0);
                    }
                    imageView.clearAnimation();
                    imageView.setImageDrawable(null);
                    imageView.setCallback(null);
                    imageView.clear();
                    imageView.setVisibility(View.GONE);
                    mParser = null;
                    if (mGiftList.size() == 0) {
                        finishGiftQueue();
                    } else {
                        imageClear(mGiftList.get(0), isSound);
                    }

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {
                    Log.e("SvgaLog", "list------------" + list.size());
                    if (isOpenSoundEffect == 0) { // 关闭
                        return;
                    }
                    if (list != null && list.size() > 0) {
                        if (isSound == 1) {
                            mediaPlayer = new MediaPlayer();
                        } else {
                            mediaPlayer = null;
                            return;
                        }
                    }
                    // With an empty list no player is created here, so this returns unless a
                    // player was left over from earlier.
                    if (mediaPlayer == null) {
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        File file = list.get(i);
                        try {
                            if (mediaPlayer != null) {
                                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_MEDIA) // 设置为媒体类型
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 设置为音乐内容类型
                                        .build();
                                mediaPlayer.setAudioAttributes(audioAttributes);
                                mediaPlayer.setDataSource(file.getPath());
                                // prepareAsync returns at once, and playback starts from the
                                // prepared listener once the data source is ready.
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(player -> player.start());
                                break;
                            }

                        } catch (IOException ioException) {
                            // Only IOException from setDataSource is caught per file; the loop
                            // then moves on to the next file.
                            Log.e("SvgaLog", "onPlay-----------" + ioException.toString());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SvgaLog", "e-----------" + e.toString());
            if (mGiftList.size() > 0) {
                mGiftList.remove(0);
            }
            imageView.clearAnimation();
            imageView.setImageDrawable(null);
            imageView.setCallback(null);
            imageView.clear();
            imageView.setVisibility(View.GONE);
            mParser = null;
            releaseMediaPlayer();
            if (mGiftList.size() == 0) {
                finishGiftQueue();
            } else {
                imageClear(mGiftList.get(0), isSound);
            }
        }

    }

    /*清空-值有关闭按钮*/
    private synchronized void imageClear(SvgaGiftBean svgaGiftBean, int isSound, ImageView imageViewClear) {
        // Same flow as the two-argument imageClear, but also shows imageViewClear and hides it
        // when the animation finishes. The error and exception paths hide the close button too,
        // and the next item is chained through the two-argument variant.
        if (svgaGiftBean == null) {
            return;
        }
        String url = svgaGiftBean.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SVGAImageView imageView = svgaGiftBean.getImage();
        if (ObjectUtils.isEmpty(imageView)) {
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // imageViewClear is dereferenced without a check, so callers must pass a non-null close
        // button.
        imageViewClear.setVisibility(View.VISIBLE);
        imageView.setClearsAfterStop(true);
        Log.e("svga特效", url);
        try {
            if (mParser == null) {
                mParser = new SVGAParser(ActivityUtils.getTopActivity());
            }
            mParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = getSvgaDrawable(videoItem, svgaGiftBean);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                    Log.e("SvgaLog", "onComplete------------------------");

                    imageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            Log.e("SvgaLog", "onFinished------------------------");

                            imageView.clearAnimation();
                            imageView.setImageDrawable(null);
                            imageView.setCallback(null);
                            imageView.clear();
                            videoItem.clear();
                            imageView.setVisibility(View.GONE);
                            // The close button is hidden when this item finishes or fails.
                            imageViewClear.setVisibility(View.GONE);

                            releaseMediaPlayer();
                            mParser = null;
                            if (mGiftList.size() > 0) {
                                mGiftList.remove(0);
                            }
                            Log.e("SvgaLog", "mGiftList----2----------" + mGiftList.size());
                            if (mGiftList.size() == 0) {
                                finishGiftQueue();
                            } else {
                                imageClear(mGiftList.get(0), isSound);
                            }
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                }

                @Override
                public void onError() {
                    Log.e("SvgaLog", "onError------------------------");
                    releaseMediaPlayer();

                    if (mGiftList.size() > 0) {
                        mGiftList.remove(0);
                    }
                    imageView.clearAnimation();
                    imageView.setImageDrawable(null);
                    imageView.setCallback(null);
                    imageView.clear();
                    imageView.setVisibility(View.GONE);
                    imageViewClear.setVisibility(View.GONE);
                    mParser = null;
                    if (mGiftList.size() == 0) {
                        finishGiftQueue();
                    } else {
                        imageClear(mGiftList.get(0), isSound);
                    }

                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> list) {
                    Log.e("SvgaLog", "list------------" + list.size());
                    if (isOpenSoundEffect == 0) { // 关闭
                        return;
                    }
                    if (list != null && list.size() > 0) {
                        if (isSound == 1) {
                            mediaPlayer = new MediaPlayer();
                        } else {
                            mediaPlayer = null;
                            return;
                        }
                    }
                    if (mediaPlayer == null) {
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        File file = list.get(i);
                        try {
                            if (mediaPlayer != null) {
                                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                        .setUsage(AudioAttributes.USAGE_MEDIA) // 设置为媒体类型
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 设置为音乐内容类型
                                        .build();
                                mediaPlayer.setAudioAttributes(audioAttributes);
                                mediaPlayer.setDataSource(file.getPath());
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(player -> player.start());
                                break;

                            }
                        } catch (IOException e) {
                            Log.e("SvgaLog", "onPlay-----------" + e.toString());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SvgaLog", "e-----------" + e.toString());
            if (mGiftList.size() > 0) {
                mGiftList.remove(0);
            }
            imageView.clearAnimation();
            imageView.setImageDrawable(null);
            imageView.setCallback(null);
            imageView.clear();
            imageView.setVisibility(View.GONE);
            imageViewClear.setVisibility(View.GONE);
            mParser = null;
            releaseMediaPlayer();
            if (mGiftList.size() == 0) {
                finishGiftQueue();
            } else {
                imageClear(mGiftList.get(0), isSound);
            }
        }

    }


    /**
     * When both user ids are present, a dynamic entity replaces the images keyed "left_avatar"
     * with the receiver's avatar and "right_avatar" with the sender's. The keys must match image
     * names inside the SVGA file, or nothing is replaced.
     */
    private static SVGADrawable getSvgaDrawable(SVGAVideoEntity videoItem, SvgaGiftBean svgaGiftBean) {
        SVGADrawable drawable;
        if (ObjectUtils.isNotEmpty(svgaGiftBean.getUserId()) &&
                ObjectUtils.isNotEmpty(svgaGiftBean.getToUserId())) {
            SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
            /* 收礼用户*/
            dynamicItem.setDynamicImage(svgaGiftBean.getToUserAvatar(), "left_avatar");
            /* 送礼用户*/
            dynamicItem.setDynamicImage(svgaGiftBean.getUserAvatar(), "right_avatar");
            drawable = new SVGADrawable(videoItem, dynamicItem);

            drawable.setBounds(0, 0, 0, 0);
        } else {
            drawable = new SVGADrawable(videoItem);
        }
        return drawable;
    }

    /**
     * The null check makes repeated calls harmless; the field is nulled so onPlay's null checks
     * see no player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void finishGiftQueue() {
        mSvgaPlaying = false;
        if (mEnterList != null && mEnterList.size() > 0) {
            mSvgaPlaying = true;
            enterImage(ActivityUtils.getTopActivity(), mEnterList.get(0).getUrl(), mEnterList.get(0).getImage());
        }
    }

    /**
     * Like showImage but with no tap-to-dismiss, no teardown on finish, and mParser is kept after
     * an error.
     */
    public void showImage1(Context context, String url, SVGAImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        if (mParser == null) {
            mParser = new SVGAParser(context);
        }
        try {
            mParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();

                    imageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                }

                @Override
                public void onError() {
                    Log.e("svga已失败", "================");
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 给svgImageView设置点击事件，隐藏特效
     */
    private void setOnClickListener(SVGAImageView appCompatImageView) {
        // A tap dismisses the current effect and empties the whole gift queue, not just this
        // view's item.
        appCompatImageView.setOnClickListener(view -> {
            stopAndHideView(appCompatImageView);
        });
    }

    private void setOnClickListener(SVGAImageView appCompatImageView, ImageView imageViewClear) {
        // Made visible at registration so the user can dismiss the effect while it is still
        // decoding.
        imageViewClear.setVisibility(View.VISIBLE);
        imageViewClear.setOnClickListener(view -> {
            stopAndHideView(appCompatImageView);
            imageViewClear.setVisibility(View.GONE);
        });
    }

    /**
     * 隐藏正在播放的礼物特效
     */
    private void stopAndHideView(SVGAImageView appCompatImageView) {
        // Detaches the callback so the stopped item's onFinished does not dequeue or chain. It
        // then drops every queued gift and resets mSvgaPlaying, so the next showGiftImage starts
        // immediately. The entrance queue is not touched.
        appCompatImageView.setVisibility(View.GONE);
        appCompatImageView.clearAnimation();
        appCompatImageView.setImageDrawable(null);
        appCompatImageView.clear();
        appCompatImageView.setCallback(null);
        if (mediaPlayer != null) {
            // 停止播放
            mediaPlayer.stop();
            // 释放资源
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mParser = null;
        if (mGiftList != null && mGiftList.size() > 0) {
            mGiftList.clear();
        }
        mSvgaPlaying = false;
    }


    /**
     * Stops sound and empties the gift queue without touching any view. The current view's
     * callback stays attached; if its animation later finishes, onFinished finds an empty list and
     * sets the idle state again.
     */
    public void clear() {
        if (mediaPlayer != null) {
            // 停止播放
            mediaPlayer.stop();
            // 释放资源
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mParser = null;

        if (mGiftList != null && mGiftList.size() > 0) {
            mGiftList.clear();
        }
        mSvgaPlaying = false;
    }

    /**
     * Releases the player only if it is playing. It empties both queues but leaves mSvgaPlaying,
     * mParser and mEnterParser unchanged.
     */
    public void onRelease() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // 停止播放
            mediaPlayer.stop();
            // 释放资源
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mGiftList != null && mGiftList.size() > 0) {
            mGiftList.clear();
        }
        if (mEnterList != null && mEnterList.size() > 0) {
            mEnterList.clear();
        }
    }

    /**
     * Entrance queue counterpart of showGiftImage, with no sound and no user data. It tests
     * mSvgaPlaying, the same flag gift playback sets, so it starts at once only when neither queue
     * is running.
     */
    public synchronized void showEnterImage(Context context, String url, SVGAImageView imageView) {
        if (mEnterList == null) {
            mEnterList = new ArrayList<>();
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        if (mEnterParser == null) {
            mEnterParser = new SVGAParser(context);
        }
        // The two-argument bean carries only the url and view, which is all enterImage reads back.
        SvgaGiftBean svgaGiftBean = new SvgaGiftBean(url, imageView);
        mEnterList.add(svgaGiftBean);
        if (!mSvgaPlaying) {
            mSvgaPlaying = true;
            enterImage(context, mEnterList.get(0).getUrl(), mEnterList.get(0).getImage());
        }
    }


    /**
     * Decodes with mEnterParser and plays without sound. On finish it removes the head and calls
     * itself with the new head's url and view, reusing the original context.
     */
    private synchronized void enterImage(Context context, String url, SVGAImageView imageView) {
        try {
            if (mEnterParser == null) {
                mEnterParser = new SVGAParser(ActivityUtils.getTopActivity());
            }
            mEnterParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    Log.e("SvgaLog", "onComplete------------showImage------------");

                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();

                    imageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            Log.e("SvgaLog", "onFinished------------------------");

                            imageView.clearAnimation();
                            imageView.clear();
                            // The entity belonged only to this playback, so clearing it releases
                            // its resources.
                            videoItem.clear();

                            Log.e("SvgaLog", "mEnterList----1---------" + mEnterList.size());

                            if (mEnterList.size() > 0) {
                                mEnterList.remove(0);
                            }
                            Log.e("SvgaLog", "mEnterList----2----------" + mEnterList.size());

                            // Clearing mSvgaPlaying here also lets a waiting gift call start from
                            // idle.
                            if (mEnterList.size() == 0) {
                                mSvgaPlaying = false;
                            } else {
                                enterImage(context, mEnterList.get(0).getUrl(), mEnterList.get(0).getImage());
                            }
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                }

                // Drops mEnterParser so the next item rebuilds one from the top activity; the view
                // is cleared, but its visibility is left unchanged.
                @Override
                public void onError() {
                    Log.e("SvgaLog", "onError------------------------");

                    imageView.clearAnimation();
                    imageView.clear();
                    if (mEnterList.size() > 0) {
                        mEnterList.remove(0);
                    }
                    mEnterParser = null;
                    if (mEnterList.size() == 0) {
                        mSvgaPlaying = false;
                    } else {
                        enterImage(context, mEnterList.get(0).getUrl(), mEnterList.get(0).getImage());
                    }
                }
            }, null);
        } catch (MalformedURLException e) {
            // A malformed url is treated like a decode error: the head is removed and the next
            // entry is attempted.
            e.printStackTrace();
            Log.e("SvgaLog", "e-----------" + e.toString());
            if (mEnterList.size() > 0) {
                mEnterList.remove(0);
            }
            mEnterParser = null;
            if (mEnterList.size() == 0) {
                mSvgaPlaying = false;
            } else {
                enterImage(context, mEnterList.get(0).getUrl(), mEnterList.get(0).getImage());

            }
        }
    }

    /**
     * The cache holds 20 MB (20,971,520 units) measured by estimateSize. Example: a 100-frame
     * animation counts 1,024,000, so about 20 of those fit before the least recently used one is
     * evicted.
     */
    private SVGAVideoEntity getCachedEntity(String url) {
        if (mSvgaCache == null) {
            mSvgaCache = new LruCache<String, SVGAVideoEntity>(1024 * 1024 * 20) {
                @Override
                protected int sizeOf(String key, SVGAVideoEntity value) {
                    return estimateSize(value);
                }

                @Override
                protected void entryRemoved(boolean evicted, String key, SVGAVideoEntity oldValue, SVGAVideoEntity newValue) {
                    if (oldValue != null) {
                        // Frees the entity's resources whenever it leaves the cache by eviction,
                        // replacement or evictAll.
                        oldValue.clear();
                    }
                }
            };
        }

        return mSvgaCache.get(url); // 返回缓存中的 SVGAVideoEntity
    }

    private int estimateSize(SVGAVideoEntity entity) {
        // A null entity counts as 0, which would add nothing to the cache's total.
        if (entity == null) {
            return 0;
        }
        // Example: 60 frames give 60 * 10 * 1024 = 614,400 units.
        return entity.getFrames() * 10 * 1024; // Rough estimate: 10KB per frame
    }

    // 清理缓存
    public void clearCache() {
        // evictAll triggers entryRemoved for each entry, so every cached entity is cleared too.
        if (mSvgaCache != null) {
            mSvgaCache.evictAll();
        }
    }


    // 将数据添加到缓存中
    private void addToCache(String url, SVGAVideoEntity videoItem) {
        // Returns early because a null key or value would not be accepted by the cache.
        if (videoItem == null || url == null) {
            return;
        }

        if (mSvgaCache == null) {
            // Same capacity and eviction rules as in getCachedEntity, so the cache behaves the
            // same whichever method creates it.
            mSvgaCache = new LruCache<String, SVGAVideoEntity>(1024 * 1024 * 20) {
                @Override
                protected int sizeOf(String key, SVGAVideoEntity value) {
                    // 估算 SVGAVideoEntity 的大小（以字节为单位）
                    return value.getFrames() * 10 * 1024; // 每帧大小估算为 10KB
                }

                @Override
                protected void entryRemoved(boolean evicted, String key, SVGAVideoEntity oldValue, SVGAVideoEntity newValue) {
                    if (oldValue != null) {
                        oldValue.clear();
                    }
                }
            };
        }

        // Puts only when absent. Replacing an existing entry would call entryRemoved and clear the
        // entity that may still be on screen. The get also refreshes the entry's recency.
        if (mSvgaCache.get(url) == null) { // 使用 url 作为缓存的键
            mSvgaCache.put(url, videoItem);
        }
    }


    public int getIsOpenDynamicEffect() {
        return isOpenDynamicEffect;
    }

    public int getIsOpenSoundEffect() {
        return isOpenSoundEffect;
    }

    public void setIsOpenDynamicEffect(int isOpenDynamicEffect) {
        this.isOpenDynamicEffect = isOpenDynamicEffect;
    }

    /**
     * onPlay reads this when each gift's audio arrives, so a change applies to sound arriving
     * after the call, including for the gift already decoding.
     */
    public void setIsOpenSoundEffect(int isOpenSoundEffect) {
        this.isOpenSoundEffect = isOpenSoundEffect;
    }
}

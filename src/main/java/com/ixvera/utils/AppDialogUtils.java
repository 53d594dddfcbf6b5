/*
 * One place to open the app's common dialogs on the top Activity: confirm dialogs (one or two
 * buttons), input dialogs, wheel, web, version and share dialogs, the birthday and address
 * pickers, and the picture choosers that ask for permission first.
 */
package com.ixvera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.ixvera.bean.WheelBaseBean;
import com.ixvera.dialog.BottomListBean;
import com.ixvera.dialog.CommonBottomListDialog;
import com.ixvera.dialog.CommonDialog;
import com.ixvera.dialog.CommonInputDialog;
import com.ixvera.dialog.OperatingHintsDialogConfig;
import com.ixvera.dialog.ShareDialog2;
import com.ixvera.dialog.WheelViewDialog;
import com.ixvera.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixvera.pop.VersionPop;
import com.ixvera.pop.WebPop;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each helper fills an OperatingHintsDialogConfig or builds a picker, then shows it. The confirm,
 * input and wheel dialogs attach to ActivityUtils.getTopActivity(), so they need an Activity in
 * the foreground. The web, version and share dialogs and the pickers use the Activity passed in.
 * The permission-gated pickers go through PermissionToolUtils before opening PictureSelectorTools.
 */
public class AppDialogUtils {

    /**
     * A content-only dialog: the empty title reaches the five-argument overload, which then hides
     * the title.
     */
    public static CommonDialog showTwoBTDialog(String content, CommonDialog.OnClickListener listener) {
        return showTwoBTDialog("", content, "", "", listener);
    }

    public static CommonDialog showTwoBTDialog(String title, String content, CommonDialog.OnClickListener listener) {
        return showTwoBTDialog(title, content, "", "", listener);
    }

    public static CommonDialog showTwoBTDialog(String title, String content, String textLeft, String textRight,
                                               CommonDialog.OnClickListener listener) {
        // isShowTitle is derived from the title, so the title row appears only for a non-empty
        // title, and false is always passed for isCanceledOnTouchOutside.
        return showTwoBTDialog(title, content, textLeft, textRight, !TextUtils.isEmpty(title), false, listener);
    }

    /**
     * The full form behind the shorter overloads. Config fields not set here, such as
     * isLeftButtonShow, keep their OperatingHintsDialogConfig defaults.
     */
    public static CommonDialog showTwoBTDialog(String title, String content, String textLeft, String textRight,
                                               boolean isShowTitle, boolean isCanceledOnTouchOutside,
                                               CommonDialog.OnClickListener listener) {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = title;
        config.content = content;
        config.textLeft = textLeft;
        config.textRight = textRight;
        config.isShowTitle = isShowTitle;
        config.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        return showDialog(config, listener);
    }

    /**
     * The one-button form turns off the left button and sets only the right text.
     * isCanceledOnTouchOutside keeps the config default, unlike the two-button overloads, which
     * set it to false.
     */
    public static CommonDialog showOneBTDialog(String title, String content, String textRight,
                                               CommonDialog.OnClickListener listener) {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = title;
        config.content = content;
        config.textRight = textRight;
        config.isShowTitle = !TextUtils.isEmpty(title);
        config.isLeftButtonShow = false;
        return showDialog(config, listener);
    }

    /**
     * The listener is attached before show(). The dialog is returned so the caller can dismiss it
     * or keep a reference.
     */
    private static CommonDialog showDialog(OperatingHintsDialogConfig config, CommonDialog.OnClickListener listener) {
        CommonDialog dialog = new CommonDialog(ActivityUtils.getTopActivity(), config);
        dialog.setOnClickListener(listener);
        dialog.show();
        return dialog;
    }

    /**
     * The argument order differs from the other overloads: listener comes before inputLength.
     * Content is empty and inputType is 0.
     */
    public static CommonInputDialog showInputTwoDialog(String title, String hint, String textLeft, String textRight,
                                                       CommonInputDialog.InputContentListener listener, int inputLength) {
        return showInputTwoDialog(title, hint, "", textLeft, textRight, 0, inputLength, listener);
    }

    public static CommonInputDialog showInputTwoDialog(String title, String hint, String content, String textLeft,
                                                       String textRight, CommonInputDialog.InputContentListener listener) {
        // Both inputType and inputLength are passed as 0, leaving their handling to
        // CommonInputDialog.
        return showInputTwoDialog(title, hint, content, textLeft, textRight, 0, 0, listener);
    }

    public static CommonInputDialog showInputTwoDialog(String title, String hint, String content, String textLeft,
                                                       String textRight, int inputType, int inputLength,
                                                       CommonInputDialog.InputContentListener listener) {
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.title = title;
        config.hintContentInput = hint;
        config.content = content;
        config.textLeft = textLeft;
        config.textRight = textRight;
        config.inputType = inputType;
        config.inputLength = inputLength;
        // Like the confirm dialogs, this attaches to the top Activity rather than a
        // caller-supplied one.
        CommonInputDialog dialog = new CommonInputDialog(ActivityUtils.getTopActivity(), config);
        dialog.setInputContentListener(listener);
        dialog.show();
        return dialog;
    }

    public static WheelViewDialog showWheelViewDialog(String title, List<WheelBaseBean> list,
                                                      WheelViewDialog.SelectorListener listener) {
        // The list is passed through as given; the chosen item is reported through the
        // SelectorListener.
        WheelViewDialog dialog = new WheelViewDialog(ActivityUtils.getTopActivity(), title, list, listener);
        dialog.show();
        return dialog;
    }

    public static WebPop showWebDialog(Activity activity, String title, String webUrl, WebPop.OnListener listener) {
        // Unlike the CommonDialog helpers, this uses the caller's Activity and shows the popup
        // straight away.
        WebPop webPop = new WebPop(activity, title, webUrl);
        webPop.setOnListener(listener);
        webPop.showPopupWindow();
        return webPop;
    }

    /**
     * 版本更新，确认后用浏览器打开下载地址
     */
    public static VersionPop showVersion(Activity activity, boolean isMute, String url, String content) {
        VersionPop versionPop = new VersionPop(activity, isMute, content);
        // The url is captured by the lambda and parsed only when the user confirms. The
        // ACTION_VIEW intent starts from the same Activity that hosts the popup.
        versionPop.setOnListener(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        versionPop.showPopupWindow();
        return versionPop;
    }

    public static ShareDialog2 share(Activity activity, ShareDialog2.ShareListener listener) {
        // Built on the given Activity and shown at once. The caller's ShareListener receives the
        // user's choice.
        ShareDialog2 dialog = new ShareDialog2(activity);
        dialog.setShareListener(listener);
        dialog.show();
        return dialog;
    }

    /**
     * 生日选择，只能选到18年前的今天
     */
    public static DatePicker show18DateSelector(Activity activity, String title, OnDatePickedListener listener) {
        // The cut-off is today minus 18 years. For example, on day D of month M in year Y, the
        // latest selectable day is D of M in year Y-18.
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, -18);
        DatePicker picker = new DatePicker(activity);
        picker.setTitle(title);
        picker.getDatePicker().setMaxDate(max.getTimeInMillis());
        // Preselecting the cut-off makes the wheel open on the latest allowed day rather than
        // today, which setMaxDate would reject.
        picker.updateDate(max.get(Calendar.YEAR), max.get(Calendar.MONTH), max.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickedListener(listener);
        // The picker is returned without being shown; the caller displays it.
        return picker;
    }

    /**
     * 省市区选择，数据来自 assets/china_address.json
     */
    public static AddressPicker showAddressProvinceDialog(Activity activity, OnAddressPickedListener listener) {
        // The whole asset is read and parsed with Gson into a list of ProvinceEntity on every
        // call; the result is not cached.
        List<ProvinceEntity> provinces = GsonUtils.fromJson(ResourceUtils.readAssets2String("china_address.json"),
                GsonUtils.getListType(ProvinceEntity.class));
        AddressPicker picker = new AddressPicker(activity);
        picker.setData(provinces);
        picker.setOnAddressPickedListener(listener);
        // As with the date picker, the caller shows the returned picker.
        return picker;
    }

    /**
     * 头像选择：拍照或相册单选
     */
    public static void selectorHeadPicture(Context context, OnResultCallbackListener<LocalMedia> listener) {
        // The order of these entries fixes the positions the click listener checks: 0 is the
        // camera, 1 is the album.
        List<BottomListBean> list = new ArrayList<>();
        list.add(new BottomListBean("拍照"));
        list.add(new BottomListBean("从相册选择"));
        CommonBottomListDialog dialog = new CommonBottomListDialog(context, list);
        dialog.setOnClickListener(position -> {
            // Only position 0 opens the camera; any other position goes to the album.
            if (position == 0) {
                PermissionToolUtils.getInstance().requestCamera(context, new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The camera opens only when every requested permission was granted; a
                        // partial grant does nothing.
                        if (all) {
                            // The camera flag is saved before the camera is launched.
                            PermissionToolUtils.getInstance().putOpenCamera(true);
                            PictureSelectorTools.goTakePhotosActivity(context, SelectMimeType.ofImage(), listener);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // PermissionInterceptor forwards the refusal here and also shows a toast.
                        // Only a permanent refusal (never) also opens the app's settings page; an
                        // ordinary refusal ends here.
                        if (never) {
                            PerMissionMannger.goToSetting(context);
                        }
                    }
                });
            } else {
                // For the album, a head picture is a single image with cropping on.
                selectorPicture(context, 1, true, SelectMimeType.ofImage(), listener);
            }
        });
        dialog.show();
    }

    /**
     * mimeType both selects the media shown in the album and, through
     * PermissionToolUtils.picturePermissions, decides which permissions are requested.
     */
    public static void selectorPicture(Context context, int maxNum, boolean isCrop, int mimeType,
                                       OnResultCallbackListener<LocalMedia> listener) {
        PermissionToolUtils.getInstance().requestPicture(context, mimeType, new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // As with the camera, the album opens only when all requested permissions were
                // granted, and the picture flag is saved first.
                if (all) {
                    PermissionToolUtils.getInstance().putOpenPicture(true);
                    PictureSelectorTools.goAlbumActivity(context, maxNum, mimeType, isCrop, listener);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Only a permanent refusal leads to the settings page; an ordinary refusal has
                // already been reported by the interceptor's toast.
                if (never) {
                    PerMissionMannger.goToSetting(context);
                }
            }
        });
    }
}

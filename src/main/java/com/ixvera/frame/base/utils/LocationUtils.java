/*
 * One-shot (or continuous) AMap positioning; successful fixes go to the listener.
 */
package com.ixvera.frame.base.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class LocationUtils {
    private static final LocationUtils INSTANCE = new LocationUtils();

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    public interface OnLocationListener {
        void onLocationChanged(AMapLocation location);
    }

    public void getLocation(OnLocationListener listener, boolean isContinuous) {
        AMapLocationClient client;
        try {
            client = new AMapLocationClient(Utils.getApp());
        } catch (Exception e) {
            LogUtils.e("定位失败", e.getMessage());
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(!isContinuous);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            if (location.getErrorCode() == 0) {
                listener.onLocationChanged(location);
            } else {
                LogUtils.e("定位失败", location.getErrorCode() + " " + location.getErrorInfo());
            }
            if (!isContinuous) {
                client.onDestroy();
            }
        });
        client.startLocation();
    }
}

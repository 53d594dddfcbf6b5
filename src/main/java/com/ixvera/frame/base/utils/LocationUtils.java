/*
 * One-shot (or continuous) AMap positioning; successful fixes go to the listener. A one-shot client
 * destroys itself after its fix; a continuous one runs until the caller destroys the returned client.
 */
package com.ixvera.frame.base.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class LocationUtils {
    /**
     * The instance keeps no state of its own, so each getLocation call builds and configures its
     * own client.
     */
    private static final LocationUtils INSTANCE = new LocationUtils();

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    public interface OnLocationListener {
        void onLocationChanged(AMapLocation location);
    }

    /**
     * Returns the started client, or null when the client constructor throws; in that case the
     * failure is only logged and the listener is never called.
     */
    public AMapLocationClient getLocation(OnLocationListener listener, boolean isContinuous) {
        AMapLocationClient client;
        try {
            client = new AMapLocationClient(Utils.getApp());
        } catch (Exception e) {
            LogUtils.e("定位失败", e.getMessage());
            return null;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // In once mode the client delivers a single result, while continuous mode keeps calling
        // the callback until the caller destroys the returned client.
        option.setOnceLocation(!isContinuous);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            // Error code 0 means a usable fix, and only such fixes reach the listener; failed
            // results are logged with their code and info and are otherwise dropped.
            if (location.getErrorCode() == 0) {
                listener.onLocationChanged(location);
            } else {
                LogUtils.e("定位失败", location.getErrorCode() + " " + location.getErrorInfo());
            }
            // A one-shot client destroys itself after its first callback whether that fix
            // succeeded or failed, so a failed fix is not retried.
            if (!isContinuous) {
                client.onDestroy();
            }
        });
        client.startLocation();
        return client;
    }
}

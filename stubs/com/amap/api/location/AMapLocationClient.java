// Stand-in for the AMap location SDK's client (com.amap.api.location): AMap's positioning service and its
// address lookup can't be had here, so a fix comes from the device's LocationManager (GPS or network, as the
// host gives it) and its address from android.location.Geocoder.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final LocationListener updates = this::deliver;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Empty body in this stub, and the constructor never throws; in the AMap SDK, this call and
     * updatePrivacyAgree record the privacy consent that must be given before an
     * AMapLocationClient is created, and the constructor throws if it is missing.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The newest known fix at once, then (continuous mode, or while none is known) the next ones the device reports. */
    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onLocationChanged(new AMapLocation(12, "缺少定位权限"));
            return;
        }
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last == null || !option.isOnceLocation()) {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, 0, 0, updates, Looper.getMainLooper());
            }
        }
        if (last != null) {
            deliver(last);
        }
    }

    private void deliver(Location fix) {
        if (listener == null) {
            return;
        }
        if (option.isOnceLocation()) {
            manager.removeUpdates(updates);
        }
        AMapLocation location = new AMapLocation(0, "success");
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        if (option.isNeedAddress()) {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.province = a.getAdminArea();
                    location.city = a.getLocality();
                    location.district = a.getSubLocality();
                    location.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
                }
            } catch (Exception e) {
                location = new AMapLocation(6, "逆地理编码失败：" + e.getMessage());
            }
        }
        listener.onLocationChanged(location);
    }

    public void onDestroy() {
        manager.removeUpdates(updates);
        listener = null;
    }
}

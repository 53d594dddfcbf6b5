package com.ixvera.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;

/** The device's place as the host gives it: its GPS fix and, as this geocoder's answer for every position, its address. */
@Implements(Geocoder.class)
public class Place {
    /** The user lets the app locate the device, which the GPS puts at 30.25, 120.14. */
    public static void putDeviceThere() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fix(30.25, 120.14);
    }

    /** The device moves on to 30.24, 120.17, in 上城区. */
    public static void moveDeviceOn() {
        fix(30.24, 120.17);
    }

    private static void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
        String district = longitude > 120.15 ? "上城区" : "西湖区";
        Address here = new Address(Locale.CHINA);
        here.setAdminArea("浙江省");
        here.setLocality("杭州市");
        here.setSubLocality(district);
        here.setAddressLine(0, "浙江省杭州市" + district + "龙井路1号");
        return List.of(here);
    }
}

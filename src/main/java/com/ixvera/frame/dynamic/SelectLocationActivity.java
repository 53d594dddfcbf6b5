/*
 * Lets the publisher attach the current location to a post or hide it. The located place is
 * returned to the caller as extras (province, city, district, address, latitude, longitude);
 * hiding returns no extras.
 */
package com.ixvera.frame.dynamic;

import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.ixvera.frame.base.utils.LocationUtils;
import com.ixvera.frame.dynamic.databinding.ActivitySelectLocationBinding;
import com.ixvera.mvp.BaseMVPActivity;

public class SelectLocationActivity extends BaseMVPActivity<ActivitySelectLocationBinding> {
    /**
     * Holds the latest successful fix; it stays null if the one-shot request fails, because
     * LocationUtils only forwards successful fixes.
     */
    private AMapLocation location;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("所在位置");
        // The request is one-shot, so the client destroys itself after its first callback and the
        // returned client is not kept.
        LocationUtils.getInstance().getLocation(aMapLocation -> {
            location = aMapLocation;
            // City and district are joined into one line, e.g. a city and a district name side by
            // side with no separator.
            mBinding.tvLocation.setText(aMapLocation.getCity() + aMapLocation.getDistrict());
            mBinding.tvAddress.setText(aMapLocation.getAddress());
        }, false);
    }

    @Override
    protected void onEvent() {
        // Hiding also returns RESULT_OK but sets no data intent, so the caller tells hiding from
        // choosing by whether data is null.
        click(mBinding.tvNoShow, o -> {
            setResult(RESULT_OK);
            finish();
        });
        click(mBinding.llLocation, o -> {
            // A tap before any fix has arrived is ignored rather than returning an empty place.
            if (location == null) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("provinceName", location.getProvince());
            data.putExtra("cityName", location.getCity());
            data.putExtra("countyName", location.getDistrict());
            data.putExtra("detailedAddress", location.getAddress());
            // Latitude and longitude are sent as strings built by concatenation, e.g. 31.2 becomes
            // "31.2", so the caller reads them with getStringExtra.
            data.putExtra("latitude", "" + location.getLatitude());
            data.putExtra("longitude", "" + location.getLongitude());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}

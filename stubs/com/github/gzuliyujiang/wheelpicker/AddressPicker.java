// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): three linked wheels over the data given to setData.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

public class AddressPicker extends AlertDialog {
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView countyWheel;
    /**
     * This stub starts with no data, so the wheels stay empty until setData is called.
     * AndroidPicker's AddressPicker loads its built-in address data from assets by default.
     */
    private List<ProvinceEntity> provinces = Collections.emptyList();
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        LinearLayout row = new LinearLayout(activity);
        provinceWheel = new WheelView(activity);
        cityWheel = new WheelView(activity);
        countyWheel = new WheelView(activity);
        for (WheelView wheel : new WheelView[]{provinceWheel, cityWheel, countyWheel}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities());
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCounties());
        setView(row);
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getText(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getText(android.R.string.ok), (dialog, which) -> {
            if (listener != null && !provinces.isEmpty()) {
                ProvinceEntity province = provinces.get(provinceWheel.getCurrentPosition());
                CityEntity city = pick(province.getCityList(), cityWheel);
                listener.onAddressPicked(province, city, city == null ? null : pick(city.getCountyList(), countyWheel));
            }
        });
    }

    public void setData(List<ProvinceEntity> provinces) {
        this.provinces = provinces;
        provinceWheel.setData(provinces);
        showCities();
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    private void showCities() {
        cityWheel.setData(provinces.isEmpty() ? null : provinces.get(provinceWheel.getCurrentPosition()).getCityList());
        showCounties();
    }

    private void showCounties() {
        CityEntity city = provinces.isEmpty() ? null
                : pick(provinces.get(provinceWheel.getCurrentPosition()).getCityList(), cityWheel);
        countyWheel.setData(city == null ? null : city.getCountyList());
    }

    private static <T> T pick(List<T> items, WheelView wheel) {
        return items == null || items.isEmpty() ? null : items.get(wheel.getCurrentPosition());
    }

    @Override
    protected void onStart() {
        super.onStart();
        DialogConfig.apply(this);
    }
}

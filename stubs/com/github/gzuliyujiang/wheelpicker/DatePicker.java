// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): Android's spinner DatePickerDialog; limit it through getDatePicker().
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

public class DatePicker extends DatePickerDialog {

    public DatePicker(Activity activity) {
        super(activity, android.R.style.Theme_Holo_Light_Dialog);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        setOnDateSetListener((view, year, month, day) -> listener.onDatePicked(year, month + 1, day));
    }

    @Override
    protected void onStart() {
        super.onStart();
        DialogConfig.apply(this);
    }
}

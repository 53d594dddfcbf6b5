// Stand-in for Android-PickerView (com.bigkoo.pickerview.view): a bottom Dialog with the custom layout over one NumberPicker per shown field.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar calendar;
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        calendar = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        LinearLayout row = new LinearLayout(options.context);
        root.addView(row);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(options.context);
            String label = options.labels[i];
            int shift = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            wheel.setFormatter(value -> value + label);
            if (options.textColorOut != 0) {
                wheel.setTextColor(options.textColorOut);
            }
            int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> set(field, newVal - shift));
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        dialog = new Dialog(options.context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        refresh();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    // Hands the wheels' time, kept inside the range, to the select listener.
    public void returnData() {
        options.listener.onTimeSelect(calendar.getTime(), null);
    }

    // A changed year or month keeps the day inside the new month's length.
    private void set(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(field, value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(field, value);
        }
        refresh();
    }

    // Each wheel's bounds follow the range while the larger fields sit on the range's first or last value.
    private void refresh() {
        if (options.startDate != null && calendar.before(options.startDate)) {
            calendar.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && calendar.after(options.endDate)) {
            calendar.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        boolean atStart = options.startDate != null;
        boolean atEnd = options.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? options.startDate.get(field) : calendar.getActualMinimum(field);
            int max = atEnd ? options.endDate.get(field) : calendar.getActualMaximum(field);
            if (wheels[i] != null) {
                int shift = field == Calendar.MONTH ? 1 : 0;
                wheels[i].setMinValue(min + shift);
                wheels[i].setMaxValue(max + shift);
                wheels[i].setValue(calendar.get(field) + shift);
            }
            atStart &= calendar.get(field) == min;
            atEnd &= calendar.get(field) == max;
        }
    }
}

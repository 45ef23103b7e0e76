// Stands in for AndroidPicker WheelPicker's DateWheelLayout (com.github.gzuliyujiang:WheelPicker, not served):
// three NumberPicker wheels (year, month, day) kept inside a range. The one-letter fields are the names the
// app's DateSelectTask reads.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateWheelLayout extends LinearLayout implements NumberPicker.OnValueChangeListener {
    public final NumberPicker yearWheelView;
    public final NumberPicker monthWheelView;
    public final NumberPicker dayWheelView;
    /** Selected year, month and day. */
    public int k;
    public int l;
    public int m;
    /** Told after each wheel change. */
    public OnDateSelectedListener n;
    private DateEntity startValue = DateEntity.target(1970, 1, 1);
    private DateEntity endValue = DateEntity.target(2100, 12, 31);

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        setDefaultValue(DateEntity.target(new java.util.Date()));
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Limits the wheels to start..end (inclusive) and selects defaultValue when given. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        setDefaultValue(defaultValue != null ? defaultValue : DateEntity.target(k, l, m));
    }

    public void setDefaultValue(DateEntity value) {
        k = value.year;
        l = value.month;
        m = value.day;
        refresh();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        n = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        k = yearWheelView.getValue();
        l = monthWheelView.getValue();
        m = dayWheelView.getValue();
        refresh();
        if (n != null) {
            n.onDateSelected(k, l, m);
        }
    }

    /** Clamps the selection into the range and narrows each wheel to what the wheels above allow. */
    private void refresh() {
        k = clamp(k, startValue.year, endValue.year);
        int minMonth = k == startValue.year ? startValue.month : 1;
        int maxMonth = k == endValue.year ? endValue.month : 12;
        l = clamp(l, minMonth, maxMonth);
        int minDay = k == startValue.year && l == startValue.month ? startValue.day : 1;
        int maxDay = new GregorianCalendar(k, l - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (k == endValue.year && l == endValue.month) {
            maxDay = Math.min(maxDay, endValue.day);
        }
        m = clamp(m, minDay, maxDay);
        setWheel(yearWheelView, startValue.year, endValue.year, k);
        setWheel(monthWheelView, minMonth, maxMonth, l);
        setWheel(dayWheelView, minDay, maxDay, m);
    }

    private static void setWheel(NumberPicker picker, int min, int max, int value) {
        // Widen before narrowing, so min never passes max on the way.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setValue(value);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

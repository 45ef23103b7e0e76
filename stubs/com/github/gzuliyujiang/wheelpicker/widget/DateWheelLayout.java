// Stands in for AndroidPicker WheelPicker's DateWheelLayout (com.github.gzuliyujiang:WheelPicker, not served):
// three NumberPicker wheels (year, month, day) kept inside a range.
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
    /**
     * The wheels here are framework NumberPickers exposed as public fields; in AndroidPicker they
     * are its own NumberWheelView widgets, reached through getters such as getYearWheelView().
     */
    public final NumberPicker yearWheelView;
    public final NumberPicker monthWheelView;
    public final NumberPicker dayWheelView;
    /** Selected year, month and day. */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /** Told after each wheel change. */
    public OnDateSelectedListener onDateSelectedListener;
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
        setDefaultValue(defaultValue != null ? defaultValue : DateEntity.target(selectedYear, selectedMonth, selectedDay));
    }

    public void setDefaultValue(DateEntity value) {
        selectedYear = value.year;
        selectedMonth = value.month;
        selectedDay = value.day;
        refresh();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        selectedYear = yearWheelView.getValue();
        selectedMonth = monthWheelView.getValue();
        selectedDay = dayWheelView.getValue();
        refresh();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
        }
    }

    /** Clamps the selection into the range and narrows each wheel to what the wheels above allow. */
    private void refresh() {
        selectedYear = clamp(selectedYear, startValue.year, endValue.year);
        int minMonth = selectedYear == startValue.year ? startValue.month : 1;
        int maxMonth = selectedYear == endValue.year ? endValue.month : 12;
        selectedMonth = clamp(selectedMonth, minMonth, maxMonth);
        int minDay = selectedYear == startValue.year && selectedMonth == startValue.month ? startValue.day : 1;
        int maxDay = new GregorianCalendar(selectedYear, selectedMonth - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endValue.year && selectedMonth == endValue.month) {
            maxDay = Math.min(maxDay, endValue.day);
        }
        selectedDay = clamp(selectedDay, minDay, maxDay);
        setWheel(yearWheelView, startValue.year, endValue.year, selectedYear);
        setWheel(monthWheelView, minMonth, maxMonth, selectedMonth);
        setWheel(dayWheelView, minDay, maxDay, selectedDay);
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

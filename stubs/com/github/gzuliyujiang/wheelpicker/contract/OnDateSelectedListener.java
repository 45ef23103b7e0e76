// Stands in for AndroidPicker WheelPicker's OnDateSelectedListener (com.github.gzuliyujiang:WheelPicker, not served).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}

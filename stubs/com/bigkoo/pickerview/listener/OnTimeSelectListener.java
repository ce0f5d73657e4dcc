// Stand-in for the bigkoo Android-PickerView library (not served): receives the date chosen in a
// TimePickerView when returnData() is called.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

// Stand-in for the bigkoo Android-PickerView library (not served): called with the picker's own
// layout once it is inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

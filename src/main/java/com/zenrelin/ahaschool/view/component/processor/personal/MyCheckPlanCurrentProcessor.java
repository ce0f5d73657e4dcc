/*
 * Check-plan module for the current plans: it supplies its title string and module type "2", which
 * the base class passes to the list adapter and to the full-list page.
 */
package com.zenrelin.ahaschool.view.component.processor.personal;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

public class MyCheckPlanCurrentProcessor extends BaseMyCheckPlanProcessor{

    public MyCheckPlanCurrentProcessor(@NonNull AhaschoolHost ahaschoolHost, @NonNull ViewGroup container) {
        super(ahaschoolHost, container);
    }

    @Override
    public String getCheckPlanModuleTitle() {
        return ahaschoolHost.context.getString(R.string.my_check_plan_current);
    }

    @Override
    public String getCheckPlanModuleType() {
        return "2";
    }
}

// Stand-in for the bigkoo Android-PickerView library (not served): a date/time picker of up to six
// WheelViews (year, month, day, hours, minutes, seconds) kept inside the builder's date range; each
// column's choices follow the columns before it (e.g. the days of the chosen month). The wheels are
// the views with ids named year, month, day, hour, min and second in the builder's layout.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Context context;
    private final View rootView;
    private final WheelView[] wheels = new WheelView[6];
    /** Current value of each column; the month is 1-based. */
    private final int[] values = new int[6];
    private final int[] startValues;
    private final int[] endValues;
    /** Value shown at index 0 of each wheel. */
    private final int[] firstValues = new int[6];
    private Dialog dialog;
    private FrameLayout overlay;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        this.context = builder.context;
        Calendar start = builder.startDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar end = builder.endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (start.after(end)) {
            Calendar swap = start;
            start = end;
            end = swap;
        }
        startValues = valuesOf(start);
        endValues = valuesOf(end);

        // Without a layout this stub shows only the bare wheels, unlike Android-PickerView, whose
        // default layout adds a title bar with submit and cancel buttons.
        rootView = builder.layoutRes != 0
                ? LayoutInflater.from(context).inflate(builder.layoutRes, null)
                : new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            wheels[i] = findWheel(i);
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(rootView);
        }

        Calendar initial = builder.date != null ? builder.date : Calendar.getInstance();
        if (initial.before(start)) {
            initial = start;
        } else if (initial.after(end)) {
            initial = end;
        }
        System.arraycopy(valuesOf(initial), 0, values, 0, 6);
        for (int i = 0; i < 6; i++) {
            final int column = i;
            if (wheels[i] != null) {
                wheels[i].setOnItemSelectedListener(index -> {
                    values[column] = firstValues[column] + index;
                    refresh(column + 1);
                });
            }
        }
        refresh(0);
    }

    private static int[] valuesOf(Calendar calendar) {
        int[] result = new int[6];
        for (int i = 0; i < 6; i++) {
            result[i] = calendar.get(FIELDS[i]);
        }
        result[1] += 1;
        return result;
    }

    private boolean shown(int column) {
        return builder.type == null || column >= builder.type.length || builder.type[column];
    }

    private WheelView findWheel(int column) {
        View view = null;
        int id = context.getResources().getIdentifier(WHEEL_IDS[column], "id", context.getPackageName());
        if (id != 0) {
            view = rootView.findViewById(id);
        }
        if (view == null && builder.layoutRes == 0 && rootView instanceof LinearLayout) {
            // No layout given: the wheels are laid side by side.
            view = new WheelView(context);
            ((LinearLayout) rootView).addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (!(view instanceof WheelView)) {
            return null;
        }
        WheelView wheel = (WheelView) view;
        wheel.setTextSize(builder.textSizeContent);
        wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(builder.itemsVisibleCount);
        wheel.setAlphaGradient(builder.alphaGradient);
        wheel.setDividerColor(builder.dividerColor);
        wheel.isCenterLabel(builder.centerLabel);
        if (builder.labels != null && column < builder.labels.length) {
            wheel.setLabel(builder.labels[column]);
        }
        if (builder.textXOffsets != null && column < builder.textXOffsets.length) {
            wheel.setTextXOffset(builder.textXOffsets[column]);
        }
        wheel.setVisibility(shown(column) ? View.VISIBLE : View.GONE);
        return wheel;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Recomputes the choices of the columns from the given one on; a column is bounded by the
     * start (end) of the range while all columns before it equal the start (end).
     */
    private void refresh(int fromColumn) {
        for (int column = fromColumn; column < 6; column++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int k = 0; k < column; k++) {
                atStart &= values[k] == startValues[k];
                atEnd &= values[k] == endValues[k];
            }
            int low;
            int high;
            switch (column) {
                case 0:
                    low = startValues[0];
                    high = endValues[0];
                    break;
                case 1:
                    low = 1;
                    high = 12;
                    break;
                case 2:
                    low = 1;
                    high = daysInMonth(values[0], values[1]);
                    break;
                case 3:
                    low = 0;
                    high = 23;
                    break;
                default:
                    low = 0;
                    high = 59;
                    break;
            }
            if (column > 0 && atStart) {
                low = Math.max(low, startValues[column]);
            }
            if (column > 0 && atEnd) {
                high = Math.min(high, endValues[column]);
            }
            values[column] = Math.max(low, Math.min(high, values[column]));
            firstValues[column] = low;
            WheelView wheel = wheels[column];
            if (wheel != null) {
                List<String> items = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    items.add(String.valueOf(v));
                }
                wheel.setItems(items);
                wheel.setCurrentItem(values[column] - low);
            }
        }
    }

    /**
     * Hands the date now shown on the wheels to the OnTimeSelectListener.
     */
    public void returnData() {
        if (builder.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        // Passes the root view here, unlike Android-PickerView, which passes the view last clicked
        // in the picker.
        builder.timeSelectListener.onTimeSelect(calendar.getTime(), rootView);
    }

    public void show() {
        if (builder.dialog) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(rootView);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(builder.bgColor));
                }
            }
            dialog.show();
            return;
        }
        if (overlay == null && context instanceof Activity) {
            // Shown over the activity's content, at the bottom; a touch outside closes it.
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setOnClickListener(v -> dismiss());
            rootView.setClickable(true);
            if (rootView.getBackground() == null) {
                rootView.setBackgroundColor(builder.bgColor);
            }
            overlay.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (overlay != null && overlay.getParent() == null) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}

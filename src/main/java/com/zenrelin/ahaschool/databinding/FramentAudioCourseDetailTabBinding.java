/*
 * Wraps the audio course detail tab layout and keeps typed references to its tab strip and view
 * pager, so callers skip repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by ID and builds the binding only when every one is present. Otherwise it throws,
 * naming the first ID it could not find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

public final class FramentAudioCourseDetailTabBinding implements ViewBinding {
    @NonNull
    private final OutLineLinearLayout rootView;

    @NonNull
    public final AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip;

    @NonNull
    public final ViewPager viewPager;

    private FramentAudioCourseDetailTabBinding(@NonNull OutLineLinearLayout rootView,
            @NonNull AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.pagerSlidingTabStrip = pagerSlidingTabStrip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public OutLineLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramentAudioCourseDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflated root no layout params from a container, and the caller
        // must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramentAudioCourseDetailTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the parent still supplies
        // layout params while addView below does the actual attach.
        View root = inflater.inflate(R.layout.frament_audio_course_detail_tab, parent, false);
        // A true flag needs a non-null parent; a null parent here fails before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FramentAudioCourseDetailTabBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched for, so breaking out lets the code after the block
        // report the exact view that was absent; the tab strip is checked before the pager.
        missingId: {
            id = R.id.pager_sliding_tab_strip;
            AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = rootView.findViewById(id);
            if (pagerSlidingTabStrip == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be an OutLineLinearLayout; another root type
            // throws ClassCastException rather than the missing-view error.
            return new FramentAudioCourseDetailTabBinding((OutLineLinearLayout) rootView, pagerSlidingTabStrip,
                    viewPager);
        }
        // Converts the numeric ID into its resource name for the message, so a missing pager is
        // reported by its view_pager entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

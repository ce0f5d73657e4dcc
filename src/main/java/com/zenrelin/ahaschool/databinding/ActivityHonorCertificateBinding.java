/*
 * Binds the honor-certificate layout to a tab strip, a toolbar and a ViewPager under a
 * LinearLayout root. Both inflate methods build R.layout.activity_honor_certificate and finish in
 * bind. bind checks the three ids in order and throws on the first one absent, so every instance
 * holds three non-null views.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

public final class ActivityHonorCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHonorCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip, @NonNull AhaschoolToolBar toolBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pagerSlidingTabStrip = pagerSlidingTabStrip;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; the parent, if given, only
    // supplies layout params, and attaching happens below with a required non-null parent.
    View root = inflater.inflate(R.layout.activity_honor_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorCertificateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.pager_sliding_tab_strip;
      AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = rootView.findViewById(id);
      if (pagerSlidingTabStrip == null) {
        break missingId;
      }

      // R.id.tool_bar is the same id the edit-child-profile layout uses; the lookup is scoped to
      // this rootView, so it finds this layout's toolbar.
      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is cast to ViewPager; another view class under view_pager throws
      // ClassCastException.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast.
      return new ActivityHonorCertificateBinding((LinearLayout) rootView, pagerSlidingTabStrip,
          toolBar, viewPager);
    }
    // id names the failed lookup; with the tab strip present but tool_bar missing, the message
    // reports tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

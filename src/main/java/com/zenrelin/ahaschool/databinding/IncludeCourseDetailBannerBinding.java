/*
 * Binds the include_course_detail_banner layout, whose only bound view is its root UltraViewPager.
 * bind therefore performs no ID lookups, and both fields hold that same pager.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class IncludeCourseDetailBannerBinding implements ViewBinding {
  @NonNull
  private final UltraViewPager rootView;

  @NonNull
  public final UltraViewPager viewPager;

  private IncludeCourseDetailBannerBinding(@NonNull UltraViewPager rootView,
      @NonNull UltraViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public UltraViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourseDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the pager itself rather than parent because attach is false. Attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_course_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseDetailBannerBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. Without this check, the casts below
    // would accept null and store it in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UltraViewPager viewPager = (UltraViewPager) rootView;

    return new IncludeCourseDetailBannerBinding((UltraViewPager) rootView, viewPager);
  }
}

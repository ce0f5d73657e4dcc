/*
 * Binds fragment_new_launch_ad. inflate creates the tree and passes its root to bind, which treats
 * the root FrameLayout itself as flLaunchImageContainer. It then looks up two ImageViews, an
 * OutLineLinearLayout and two TextViews by id. The holder is built only after all five lookups
 * succeed, and the first missing id throws a NullPointerException with its resource name. Callers
 * use getRoot to place the tree and the public fields to fill in its content.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class FragmentNewLaunchAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to this field instead of looking it up.
   */
  @NonNull
  public final FrameLayout flLaunchImageContainer;

  @NonNull
  public final ImageView ivFullScreenAdImage;

  @NonNull
  public final ImageView ivFullScreenAdLogo;

  @NonNull
  public final OutLineLinearLayout llSkipContainer;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final TextView tvSkipTime;

  private FragmentNewLaunchAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLaunchImageContainer, @NonNull ImageView ivFullScreenAdImage,
      @NonNull ImageView ivFullScreenAdLogo, @NonNull OutLineLinearLayout llSkipContainer,
      @NonNull TextView tvAdvertisement, @NonNull TextView tvSkipTime) {
    this.rootView = rootView;
    this.flLaunchImageContainer = flLaunchImageContainer;
    this.ivFullScreenAdImage = ivFullScreenAdImage;
    this.ivFullScreenAdLogo = ivFullScreenAdLogo;
    this.llSkipContainer = llSkipContainer;
    this.tvAdvertisement = tvAdvertisement;
    this.tvSkipTime = tvSkipTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_launch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLaunchAdBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById so a break leaves the missing view's id here.
    int id;
    missingId: {
      // The root doubles as flLaunchImageContainer; if it is not a FrameLayout, this cast throws
      // ClassCastException before any lookup runs.
      FrameLayout flLaunchImageContainer = (FrameLayout) rootView;

      id = R.id.iv_full_screen_ad_image;
      ImageView ivFullScreenAdImage = (ImageView) rootView.findViewById(id);
      if (ivFullScreenAdImage == null) {
        break missingId;
      }

      id = R.id.iv_full_screen_ad_logo;
      ImageView ivFullScreenAdLogo = (ImageView) rootView.findViewById(id);
      if (ivFullScreenAdLogo == null) {
        break missingId;
      }

      id = R.id.ll_skip_container;
      OutLineLinearLayout llSkipContainer = (OutLineLinearLayout) rootView.findViewById(id);
      if (llSkipContainer == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = (TextView) rootView.findViewById(id);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_skip_time;
      TextView tvSkipTime = (TextView) rootView.findViewById(id);
      if (tvSkipTime == null) {
        break missingId;
      }

      return new FragmentNewLaunchAdBinding((FrameLayout) rootView, flLaunchImageContainer,
          ivFullScreenAdImage, ivFullScreenAdLogo, llSkipContainer, tvAdvertisement, tvSkipTime);
    }
    // For example, if tv_advertisement is absent, id is R.id.tv_advertisement at the break, and
    // getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

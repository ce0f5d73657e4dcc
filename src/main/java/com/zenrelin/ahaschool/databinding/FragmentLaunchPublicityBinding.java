/*
 * Gives typed access to the fragment_launch_publicity layout. inflate creates the view hierarchy
 * and passes its root to bind, which resolves five required children by id, three of them OutLine
 * widget types, and stores them with the root in final fields. bind checks each lookup in turn and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null field. The order of the checks decides which id is reported when several are
 * missing.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class FragmentLaunchPublicityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clOpenNewVersionContainer;

  @NonNull
  public final OutLineLinearLayout llSkipContainer;

  @NonNull
  public final OutLineTextView tvOpenNewVersion;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSkipTime;

  private FragmentLaunchPublicityBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clOpenNewVersionContainer,
      @NonNull OutLineLinearLayout llSkipContainer, @NonNull OutLineTextView tvOpenNewVersion,
      @NonNull TextView tvSkip, @NonNull TextView tvSkipTime) {
    this.rootView = rootView;
    this.clOpenNewVersionContainer = clOpenNewVersionContainer;
    this.llSkipContainer = llSkipContainer;
    this.tvOpenNewVersion = tvOpenNewVersion;
    this.tvSkip = tvSkip;
    this.tvSkipTime = tvSkipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the parent here only shapes layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_launch_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchPublicityBinding bind(@NonNull View rootView) {
    // Set before each findViewById so the failure path below knows which lookup came back null.
    int id;
    missingId: {
      id = R.id.cl_open_new_version_container;
      // The cast throws ClassCastException if the view under this id is not an
      // OutLineConstraintLayout; a null result passes the cast and is caught by the check below.
      OutLineConstraintLayout clOpenNewVersionContainer = (OutLineConstraintLayout) rootView.findViewById(id);
      if (clOpenNewVersionContainer == null) {
        break missingId;
      }

      id = R.id.ll_skip_container;
      OutLineLinearLayout llSkipContainer = (OutLineLinearLayout) rootView.findViewById(id);
      if (llSkipContainer == null) {
        break missingId;
      }

      id = R.id.tv_open_new_version;
      OutLineTextView tvOpenNewVersion = (OutLineTextView) rootView.findViewById(id);
      if (tvOpenNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_skip_time;
      TextView tvSkipTime = (TextView) rootView.findViewById(id);
      if (tvSkipTime == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLaunchPublicityBinding((ConstraintLayout) rootView,
          clOpenNewVersionContainer, llSkipContainer, tvOpenNewVersion, tvSkip, tvSkipTime);
    }
    // getResourceName converts the last id tried into its resource name, e.g. R.id.tv_skip when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

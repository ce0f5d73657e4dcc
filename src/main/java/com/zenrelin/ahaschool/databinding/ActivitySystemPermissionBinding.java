/*
 * Holds direct references to the views of the system permission screen layout, so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each of the eleven child views by id, in the same order as the
 * fields, and builds the binding through the private constructor. A missing view aborts with an
 * exception that names its id, and the root must be a ConstraintLayout for the cast in bind to
 * succeed.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;

public final class ActivitySystemPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every view field below is non-null once an instance exists, because bind
   * rejects any missing view before it calls the constructor.
   */
  @NonNull
  public final LinearLayout llSystemPermissionCamera;

  @NonNull
  public final LinearLayout llSystemPermissionLocation;

  @NonNull
  public final LinearLayout llSystemPermissionMicrophone;

  @NonNull
  public final LinearLayout llSystemPermissionPhone;

  @NonNull
  public final LinearLayout llSystemPermissionStorage;

  @NonNull
  public final LinearLayout llSystemPermissionTips;

  @NonNull
  public final LinearLayout llSystemPermissionWindow;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final TextView tvSystemPermissionSetup;

  @NonNull
  public final TextView tvSystemPermissionTips;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivitySystemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSystemPermissionCamera,
      @NonNull LinearLayout llSystemPermissionLocation,
      @NonNull LinearLayout llSystemPermissionMicrophone,
      @NonNull LinearLayout llSystemPermissionPhone,
      @NonNull LinearLayout llSystemPermissionStorage,
      @NonNull LinearLayout llSystemPermissionTips,
      @NonNull LinearLayout llSystemPermissionWindow, @NonNull ScrollView scrollView,
      @NonNull AhaschoolToolBar toolBar, @NonNull TextView tvSystemPermissionSetup,
      @NonNull TextView tvSystemPermissionTips) {
    this.rootView = rootView;
    this.llSystemPermissionCamera = llSystemPermissionCamera;
    this.llSystemPermissionLocation = llSystemPermissionLocation;
    this.llSystemPermissionMicrophone = llSystemPermissionMicrophone;
    this.llSystemPermissionPhone = llSystemPermissionPhone;
    this.llSystemPermissionStorage = llSystemPermissionStorage;
    this.llSystemPermissionTips = llSystemPermissionTips;
    this.llSystemPermissionWindow = llSystemPermissionWindow;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvSystemPermissionSetup = tvSystemPermissionSetup;
    this.tvSystemPermissionTips = tvSystemPermissionTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the caller must still
    // add getRoot() to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent=true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that was not
      // found. For example, if the camera view is found but the location view is not, the message
      // names ll_system_permission_location.
      id = R.id.ll_system_permission_camera;
      LinearLayout llSystemPermissionCamera = rootView.findViewById(id);
      if (llSystemPermissionCamera == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_location;
      LinearLayout llSystemPermissionLocation = rootView.findViewById(id);
      if (llSystemPermissionLocation == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_microphone;
      LinearLayout llSystemPermissionMicrophone = rootView.findViewById(id);
      if (llSystemPermissionMicrophone == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_phone;
      LinearLayout llSystemPermissionPhone = rootView.findViewById(id);
      if (llSystemPermissionPhone == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_storage;
      LinearLayout llSystemPermissionStorage = rootView.findViewById(id);
      if (llSystemPermissionStorage == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_tips;
      LinearLayout llSystemPermissionTips = rootView.findViewById(id);
      if (llSystemPermissionTips == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_window;
      LinearLayout llSystemPermissionWindow = rootView.findViewById(id);
      if (llSystemPermissionWindow == null) {
        break missingId;
      }

      // findViewById searches rootView and all of its descendants, so these views can sit inside
      // the scroll view or any nested layout.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_system_permission_setup;
      TextView tvSystemPermissionSetup = rootView.findViewById(id);
      if (tvSystemPermissionSetup == null) {
        break missingId;
      }

      id = R.id.tv_system_permission_tips;
      TextView tvSystemPermissionTips = rootView.findViewById(id);
      if (tvSystemPermissionTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. If the layout's root is another type, the
      // cast throws ClassCastException rather than the missing-view exception.
      return new ActivitySystemPermissionBinding((ConstraintLayout) rootView,
          llSystemPermissionCamera, llSystemPermissionLocation, llSystemPermissionMicrophone,
          llSystemPermissionPhone, llSystemPermissionStorage, llSystemPermissionTips,
          llSystemPermissionWindow, scrollView, toolBar, tvSystemPermissionSetup,
          tvSystemPermissionTips);
    }
    // getResourceName gives the id in package:type/entry form, so the message identifies which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the check plan row layout to nine typed child views under an OutLineConstraintLayout
 * root. inflate builds the view tree from the layout resource and passes it to bind. bind looks up
 * each child by id in a fixed order. The first id it cannot find ends the process with a
 * NullPointerException carrying that id's resource name. Otherwise bind hands the root and the
 * nine children to the private constructor.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

/**
 * All fields are final and assigned once, so a binding keeps pointing at the tree it was built
 * from.
 */
public final class RecyclerItemMyCheckPlanBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckPlanTitleContainer;

  @NonNull
  public final ImageView ivCheckPlanFinish;

  @NonNull
  public final ImageView ivCheckPlanPicture;

  @NonNull
  public final LinearLayout llCheckPlanDaysContainer;

  @NonNull
  public final TextView tvCheckPlanDays;

  @NonNull
  public final TextView tvCheckPlanPeriod;

  @NonNull
  public final TextView tvCheckPlanStatus;

  @NonNull
  public final TextView tvCheckPlanTitle;

  @NonNull
  public final TextView tvCheckPlanType;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private RecyclerItemMyCheckPlanBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckPlanTitleContainer, @NonNull ImageView ivCheckPlanFinish,
      @NonNull ImageView ivCheckPlanPicture, @NonNull LinearLayout llCheckPlanDaysContainer,
      @NonNull TextView tvCheckPlanDays, @NonNull TextView tvCheckPlanPeriod,
      @NonNull TextView tvCheckPlanStatus, @NonNull TextView tvCheckPlanTitle,
      @NonNull TextView tvCheckPlanType) {
    this.rootView = rootView;
    this.clCheckPlanTitleContainer = clCheckPlanTitleContainer;
    this.ivCheckPlanFinish = ivCheckPlanFinish;
    this.ivCheckPlanPicture = ivCheckPlanPicture;
    this.llCheckPlanDaysContainer = llCheckPlanDaysContainer;
    this.tvCheckPlanDays = tvCheckPlanDays;
    this.tvCheckPlanPeriod = tvCheckPlanPeriod;
    this.tvCheckPlanStatus = tvCheckPlanStatus;
    this.tvCheckPlanTitle = tvCheckPlanTitle;
    this.tvCheckPlanType = tvCheckPlanType;
  }

  /**
   * Returns the root with its OutLineConstraintLayout type, so callers can use it without casting.
   */
  @NonNull
  @Override
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static RecyclerItemMyCheckPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyCheckPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the row root itself; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_my_check_plan, parent, false);
    // Attaching is done by hand; true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyCheckPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks here to the throw below with id still set to that lookup; a full
    // pass returns from inside the block.
    missingId: {
      id = R.id.cl_check_plan_title_container;
      ConstraintLayout clCheckPlanTitleContainer = rootView.findViewById(id);
      if (clCheckPlanTitleContainer == null) {
        break missingId;
      }

      // Example: if the title container is found but this id is absent, control breaks at the next
      // check, the error names iv_check_plan_finish, and the seven later ids are never searched.
      id = R.id.iv_check_plan_finish;
      ImageView ivCheckPlanFinish = rootView.findViewById(id);
      if (ivCheckPlanFinish == null) {
        break missingId;
      }

      id = R.id.iv_check_plan_picture;
      ImageView ivCheckPlanPicture = rootView.findViewById(id);
      if (ivCheckPlanPicture == null) {
        break missingId;
      }

      id = R.id.ll_check_plan_days_container;
      LinearLayout llCheckPlanDaysContainer = rootView.findViewById(id);
      if (llCheckPlanDaysContainer == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_days;
      TextView tvCheckPlanDays = rootView.findViewById(id);
      if (tvCheckPlanDays == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_period;
      TextView tvCheckPlanPeriod = rootView.findViewById(id);
      if (tvCheckPlanPeriod == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_status;
      TextView tvCheckPlanStatus = rootView.findViewById(id);
      if (tvCheckPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_title;
      TextView tvCheckPlanTitle = rootView.findViewById(id);
      if (tvCheckPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_type;
      TextView tvCheckPlanType = rootView.findViewById(id);
      if (tvCheckPlanType == null) {
        break missingId;
      }

      // The root cast comes only after all nine lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new RecyclerItemMyCheckPlanBinding((OutLineConstraintLayout) rootView,
          clCheckPlanTitleContainer, ivCheckPlanFinish, ivCheckPlanPicture,
          llCheckPlanDaysContainer, tvCheckPlanDays, tvCheckPlanPeriod, tvCheckPlanStatus,
          tvCheckPlanTitle, tvCheckPlanType);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

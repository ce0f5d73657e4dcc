/*
 * Binds the views of the activity_check_plan_sign layout to typed final fields, so callers can
 * reach them without repeated id lookups. Both inflate overloads end in bind, and a root inflated
 * elsewhere can be passed to bind directly. bind looks up thirteen child views by id in a fixed
 * order and stops at the first one it cannot find, throwing an error that names that id. Only when
 * every lookup succeeds does it build the binding through the private constructor. The root
 * RelativeLayout also serves as dataContainer, so that field needs no lookup.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;
import com.zenrelin.ahaschool.view.widget.CircularProgressView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built from even if the layout later swaps them out.
 */
public final class ActivityCheckPlanSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivCheckPlanSignBottomBg;

  @NonNull
  public final ImageView ivCheckPlanSignBtn;

  @NonNull
  public final OutLineImageView ivCheckPlanSignRecord;

  @NonNull
  public final LinearLayout llCheckPlanSignDesContainer;

  @NonNull
  public final LinearLayout llCheckPlanSignStudyPopupTipsContainer;

  @NonNull
  public final ProgressBar pbCheckPlanSignPrizesProgress;

  @NonNull
  public final CircularProgressView pvCheckPlanSignDaysProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckPlanSignDays;

  @NonNull
  public final TextView tvCheckPlanSignDaysDes;

  @NonNull
  public final OutLineTextView tvCheckPlanSignRule;

  @NonNull
  public final OutLineTextView tvCheckPlanSignUnStudyPopupBtn;

  private ActivityCheckPlanSignBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull RelativeLayout dataContainer,
      @NonNull ImageView ivCheckPlanSignBottomBg, @NonNull ImageView ivCheckPlanSignBtn,
      @NonNull OutLineImageView ivCheckPlanSignRecord,
      @NonNull LinearLayout llCheckPlanSignDesContainer,
      @NonNull LinearLayout llCheckPlanSignStudyPopupTipsContainer,
      @NonNull ProgressBar pbCheckPlanSignPrizesProgress,
      @NonNull CircularProgressView pvCheckPlanSignDaysProgress,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckPlanSignDays,
      @NonNull TextView tvCheckPlanSignDaysDes, @NonNull OutLineTextView tvCheckPlanSignRule,
      @NonNull OutLineTextView tvCheckPlanSignUnStudyPopupBtn) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.dataContainer = dataContainer;
    this.ivCheckPlanSignBottomBg = ivCheckPlanSignBottomBg;
    this.ivCheckPlanSignBtn = ivCheckPlanSignBtn;
    this.ivCheckPlanSignRecord = ivCheckPlanSignRecord;
    this.llCheckPlanSignDesContainer = llCheckPlanSignDesContainer;
    this.llCheckPlanSignStudyPopupTipsContainer = llCheckPlanSignStudyPopupTipsContainer;
    this.pbCheckPlanSignPrizesProgress = pbCheckPlanSignPrizesProgress;
    this.pvCheckPlanSignDaysProgress = pvCheckPlanSignDaysProgress;
    this.recyclerView = recyclerView;
    this.tvCheckPlanSignDays = tvCheckPlanSignDays;
    this.tvCheckPlanSignDaysDes = tvCheckPlanSignDaysDes;
    this.tvCheckPlanSignRule = tvCheckPlanSignRule;
    this.tvCheckPlanSignUnStudyPopupBtn = tvCheckPlanSignUnStudyPopupBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPlanSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPlanSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the View returned is the layout root rather
    // than the parent; passing the parent still lets it build LayoutParams from the root's XML.
    View root = inflater.inflate(R.layout.activity_check_plan_sign, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPlanSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      // The cast needs no null check: rootView is the layout root and, being @NonNull, is present
      // by contract.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.iv_check_plan_sign_bottom_bg;
      ImageView ivCheckPlanSignBottomBg = rootView.findViewById(id);
      if (ivCheckPlanSignBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_check_plan_sign_btn;
      ImageView ivCheckPlanSignBtn = rootView.findViewById(id);
      if (ivCheckPlanSignBtn == null) {
        break missingId;
      }

      id = R.id.iv_check_plan_sign_record;
      OutLineImageView ivCheckPlanSignRecord = rootView.findViewById(id);
      if (ivCheckPlanSignRecord == null) {
        break missingId;
      }

      id = R.id.ll_check_plan_sign_des_container;
      LinearLayout llCheckPlanSignDesContainer = rootView.findViewById(id);
      if (llCheckPlanSignDesContainer == null) {
        break missingId;
      }

      id = R.id.ll_check_plan_sign_study_popup_tips_container;
      LinearLayout llCheckPlanSignStudyPopupTipsContainer = rootView.findViewById(id);
      if (llCheckPlanSignStudyPopupTipsContainer == null) {
        break missingId;
      }

      id = R.id.pb_check_plan_sign_prizes_progress;
      ProgressBar pbCheckPlanSignPrizesProgress = rootView.findViewById(id);
      if (pbCheckPlanSignPrizesProgress == null) {
        break missingId;
      }

      id = R.id.pv_check_plan_sign_days_progress;
      CircularProgressView pvCheckPlanSignDaysProgress = rootView.findViewById(id);
      if (pvCheckPlanSignDaysProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_sign_days;
      TextView tvCheckPlanSignDays = rootView.findViewById(id);
      if (tvCheckPlanSignDays == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_sign_days_des;
      TextView tvCheckPlanSignDaysDes = rootView.findViewById(id);
      if (tvCheckPlanSignDaysDes == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_sign_rule;
      OutLineTextView tvCheckPlanSignRule = rootView.findViewById(id);
      if (tvCheckPlanSignRule == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_sign_un_study_popup_btn;
      OutLineTextView tvCheckPlanSignUnStudyPopupBtn = rootView.findViewById(id);
      if (tvCheckPlanSignUnStudyPopupBtn == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups broke out of the block.
      return new ActivityCheckPlanSignBinding((RelativeLayout) rootView, ahakidTitleBar,
          dataContainer, ivCheckPlanSignBottomBg, ivCheckPlanSignBtn, ivCheckPlanSignRecord,
          llCheckPlanSignDesContainer, llCheckPlanSignStudyPopupTipsContainer,
          pbCheckPlanSignPrizesProgress, pvCheckPlanSignDaysProgress, recyclerView,
          tvCheckPlanSignDays, tvCheckPlanSignDaysDes, tvCheckPlanSignRule,
          tvCheckPlanSignUnStudyPopupBtn);
    }
    // getResourceName turns the int id into "package:type/entry" form; for example, a missing
    // recycler_view gives a message ending in "id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the include_home_schoolbag_add_tips layout, whose root is a HomeGuideConstraintLayout, to
 * eleven required child views plus the root itself. The inflate overloads inflate the layout and
 * hand its root to bind. bind casts the root, then looks up four frame layouts, five image views,
 * the outline linear layout and the text view in a fixed order, stopping at the first one absent.
 * Every field is set once in the private constructor, so a binding either holds all thirteen views
 * or is never created.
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
import com.zenrelin.ahaschool.view.widget.HomeGuideConstraintLayout;

public final class IncludeHomeSchoolbagAddTipsBinding implements ViewBinding {
  /**
   * Same instance as clHomeGuideContainer, since both come from the one root passed to bind.
   */
  @NonNull
  private final HomeGuideConstraintLayout rootView;

  /**
   * Not looked up by id; bind takes it directly from the root view.
   */
  @NonNull
  public final HomeGuideConstraintLayout clHomeGuideContainer;

  @NonNull
  public final FrameLayout flHomeGuideSchoolbagLineContainer;

  @NonNull
  public final FrameLayout flHomeGuideSchoolbagPlanetTransition;

  @NonNull
  public final FrameLayout flHomeGuideSchoolbagPopContainer;

  @NonNull
  public final FrameLayout flHomeGuideSchoolbagSlideBarContainer;

  @NonNull
  public final ImageView ivHomeGuidePlanetTransition;

  @NonNull
  public final ImageView ivHomeGuideSchoolbagSlideBar;

  @NonNull
  public final ImageView ivHomeGuideSchoolbagSlideRadio;

  @NonNull
  public final ImageView ivHomeGuideSchoolbagStar;

  @NonNull
  public final ImageView ivHomeGuideSchoolbagYaya;

  @NonNull
  public final OutLineLinearLayout llHomeGuideSchoolbagYayaContainer;

  @NonNull
  public final TextView tvHomeGuideSchoolbagText;

  /**
   * Takes each view in the order bind resolves them. Only bind calls this private constructor, so
   * every argument has already passed a null check or is the root itself.
   */
  private IncludeHomeSchoolbagAddTipsBinding(@NonNull HomeGuideConstraintLayout rootView,
      @NonNull HomeGuideConstraintLayout clHomeGuideContainer,
      @NonNull FrameLayout flHomeGuideSchoolbagLineContainer,
      @NonNull FrameLayout flHomeGuideSchoolbagPlanetTransition,
      @NonNull FrameLayout flHomeGuideSchoolbagPopContainer,
      @NonNull FrameLayout flHomeGuideSchoolbagSlideBarContainer,
      @NonNull ImageView ivHomeGuidePlanetTransition,
      @NonNull ImageView ivHomeGuideSchoolbagSlideBar,
      @NonNull ImageView ivHomeGuideSchoolbagSlideRadio,
      @NonNull ImageView ivHomeGuideSchoolbagStar,
      @NonNull ImageView ivHomeGuideSchoolbagYaya,
      @NonNull OutLineLinearLayout llHomeGuideSchoolbagYayaContainer,
      @NonNull TextView tvHomeGuideSchoolbagText) {
    this.rootView = rootView;
    this.clHomeGuideContainer = clHomeGuideContainer;
    this.flHomeGuideSchoolbagLineContainer = flHomeGuideSchoolbagLineContainer;
    this.flHomeGuideSchoolbagPlanetTransition = flHomeGuideSchoolbagPlanetTransition;
    this.flHomeGuideSchoolbagPopContainer = flHomeGuideSchoolbagPopContainer;
    this.flHomeGuideSchoolbagSlideBarContainer = flHomeGuideSchoolbagSlideBarContainer;
    this.ivHomeGuidePlanetTransition = ivHomeGuidePlanetTransition;
    this.ivHomeGuideSchoolbagSlideBar = ivHomeGuideSchoolbagSlideBar;
    this.ivHomeGuideSchoolbagSlideRadio = ivHomeGuideSchoolbagSlideRadio;
    this.ivHomeGuideSchoolbagStar = ivHomeGuideSchoolbagStar;
    this.ivHomeGuideSchoolbagYaya = ivHomeGuideSchoolbagYaya;
    this.llHomeGuideSchoolbagYayaContainer = llHomeGuideSchoolbagYayaContainer;
    this.tvHomeGuideSchoolbagText = tvHomeGuideSchoolbagText;
  }

  @Override
  @NonNull
  public HomeGuideConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeSchoolbagAddTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeSchoolbagAddTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind casts, while parent
    // still provides layout params. A true attachToParent requires a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.include_home_schoolbag_add_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeSchoolbagAddTipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Each lookup first stores its id, then breaks out of this block on null, and the throw after
    // the block turns that id into a name. For example, if iv_home_guide_schoolbag_star is absent,
    // the seven views before it were found, the last three are never searched, and the message
    // names the star id.
    missingId: {
      // This is a cast rather than a lookup, so no id is recorded for it. A root of another type
      // throws ClassCastException before any child is searched.
      HomeGuideConstraintLayout clHomeGuideContainer = (HomeGuideConstraintLayout) rootView;

      id = R.id.fl_home_guide_schoolbag_line_container;
      FrameLayout flHomeGuideSchoolbagLineContainer = rootView.findViewById(id);
      if (flHomeGuideSchoolbagLineContainer == null) {
        break missingId;
      }

      id = R.id.fl_home_guide_schoolbag_planet_transition;
      FrameLayout flHomeGuideSchoolbagPlanetTransition = rootView.findViewById(id);
      if (flHomeGuideSchoolbagPlanetTransition == null) {
        break missingId;
      }

      id = R.id.fl_home_guide_schoolbag_pop_container;
      FrameLayout flHomeGuideSchoolbagPopContainer = rootView.findViewById(id);
      if (flHomeGuideSchoolbagPopContainer == null) {
        break missingId;
      }

      id = R.id.fl_home_guide_schoolbag_slide_bar_container;
      FrameLayout flHomeGuideSchoolbagSlideBarContainer = rootView.findViewById(id);
      if (flHomeGuideSchoolbagSlideBarContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_guide_planet_transition;
      ImageView ivHomeGuidePlanetTransition = rootView.findViewById(id);
      if (ivHomeGuidePlanetTransition == null) {
        break missingId;
      }

      id = R.id.iv_home_guide_schoolbag_slide_bar;
      ImageView ivHomeGuideSchoolbagSlideBar = rootView.findViewById(id);
      if (ivHomeGuideSchoolbagSlideBar == null) {
        break missingId;
      }

      id = R.id.iv_home_guide_schoolbag_slide_radio;
      ImageView ivHomeGuideSchoolbagSlideRadio = rootView.findViewById(id);
      if (ivHomeGuideSchoolbagSlideRadio == null) {
        break missingId;
      }

      id = R.id.iv_home_guide_schoolbag_star;
      ImageView ivHomeGuideSchoolbagStar = rootView.findViewById(id);
      if (ivHomeGuideSchoolbagStar == null) {
        break missingId;
      }

      id = R.id.iv_home_guide_schoolbag_yaya;
      ImageView ivHomeGuideSchoolbagYaya = rootView.findViewById(id);
      if (ivHomeGuideSchoolbagYaya == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type on assignment. A view of
      // another class under this id therefore throws ClassCastException instead of reaching the
      // null check, and the same holds for every lookup here.
      id = R.id.ll_home_guide_schoolbag_yaya_container;
      OutLineLinearLayout llHomeGuideSchoolbagYayaContainer = rootView.findViewById(id);
      if (llHomeGuideSchoolbagYayaContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_guide_schoolbag_text;
      TextView tvHomeGuideSchoolbagText = rootView.findViewById(id);
      if (tvHomeGuideSchoolbagText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast again for the rootView
      // argument, so rootView and clHomeGuideContainer hold the same view.
      return new IncludeHomeSchoolbagAddTipsBinding((HomeGuideConstraintLayout) rootView,
          clHomeGuideContainer, flHomeGuideSchoolbagLineContainer,
          flHomeGuideSchoolbagPlanetTransition, flHomeGuideSchoolbagPopContainer,
          flHomeGuideSchoolbagSlideBarContainer, ivHomeGuidePlanetTransition,
          ivHomeGuideSchoolbagSlideBar, ivHomeGuideSchoolbagSlideRadio, ivHomeGuideSchoolbagStar,
          ivHomeGuideSchoolbagYaya, llHomeGuideSchoolbagYayaContainer, tvHomeGuideSchoolbagText);
    }
    // getResourceName gives the qualified package:type/entry name of the failing id, so the
    // exception names the missing view in the layout instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated include_new_home_subject_4 layout. It holds the ConstraintLayout root, an
 * ImageView, a HomeModuleTitleLayout and four OutLineTextViews numbered one to four. The inflate
 * overloads build the tree and defer to bind. bind looks up the six children in a fixed order and
 * passes them to the private constructor. Because bind stops at the first absent child, a binding
 * exists only when all six were found, and its final fields never change afterwards.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.HomeModuleTitleLayout;

public final class IncludeNewHomeSubject4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewHomeSubject4Image;

  @NonNull
  public final HomeModuleTitleLayout moduleTitleLayout;

  @NonNull
  public final OutLineTextView tvNewHomeSubject4Text1;

  @NonNull
  public final OutLineTextView tvNewHomeSubject4Text2;

  @NonNull
  public final OutLineTextView tvNewHomeSubject4Text3;

  @NonNull
  public final OutLineTextView tvNewHomeSubject4Text4;

  /**
   * Private, so instances come only from bind; the four text parameters share one type, so the
   * positional order from bind alone decides which view lands in which numbered field.
   */
  private IncludeNewHomeSubject4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewHomeSubject4Image,
      @NonNull HomeModuleTitleLayout moduleTitleLayout,
      @NonNull OutLineTextView tvNewHomeSubject4Text1,
      @NonNull OutLineTextView tvNewHomeSubject4Text2,
      @NonNull OutLineTextView tvNewHomeSubject4Text3,
      @NonNull OutLineTextView tvNewHomeSubject4Text4) {
    this.rootView = rootView;
    this.ivNewHomeSubject4Image = ivNewHomeSubject4Image;
    this.moduleTitleLayout = moduleTitleLayout;
    this.tvNewHomeSubject4Text1 = tvNewHomeSubject4Text1;
    this.tvNewHomeSubject4Text2 = tvNewHomeSubject4Text2;
    this.tvNewHomeSubject4Text3 = tvNewHomeSubject4Text3;
    this.tvNewHomeSubject4Text4 = tvNewHomeSubject4Text4;
  }

  /**
   * Returns the root held since construction; callers use it to attach or show the whole block.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewHomeSubject4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the caller must
    // place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewHomeSubject4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation detached; parent, if present, only provides layout params,
    // and a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.include_new_home_subject_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewHomeSubject4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run image, title, then text1 through text4; with text2 and text4 both absent, bind
    // stops at text2 and reports only that id.
    missingId: {
      id = R.id.iv_new_home_subject_4_image;
      ImageView ivNewHomeSubject4Image = rootView.findViewById(id);
      if (ivNewHomeSubject4Image == null) {
        break missingId;
      }

      id = R.id.module_title_layout;
      HomeModuleTitleLayout moduleTitleLayout = rootView.findViewById(id);
      if (moduleTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_4_text1;
      OutLineTextView tvNewHomeSubject4Text1 = rootView.findViewById(id);
      if (tvNewHomeSubject4Text1 == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_4_text2;
      OutLineTextView tvNewHomeSubject4Text2 = rootView.findViewById(id);
      if (tvNewHomeSubject4Text2 == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_4_text3;
      OutLineTextView tvNewHomeSubject4Text3 = rootView.findViewById(id);
      if (tvNewHomeSubject4Text3 == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_4_text4;
      OutLineTextView tvNewHomeSubject4Text4 = rootView.findViewById(id);
      if (tvNewHomeSubject4Text4 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout root or
      // throws ClassCastException.
      return new IncludeNewHomeSubject4Binding((ConstraintLayout) rootView, ivNewHomeSubject4Image,
          moduleTitleLayout, tvNewHomeSubject4Text1, tvNewHomeSubject4Text2, tvNewHomeSubject4Text3,
          tvNewHomeSubject4Text4);
    }
    // Turns the failing int id into its resource name for the message, for example one ending in
    // id/tv_new_home_subject_4_text3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

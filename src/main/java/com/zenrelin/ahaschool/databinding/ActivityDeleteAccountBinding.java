/*
 * Holds typed references to the views of the activity_delete_account layout: a LinearLayout root,
 * one FrameLayout and two TextViews. Callers get an instance either from inflate, which builds the
 * view tree and passes it to bind, or by calling bind on a tree that already exists. bind resolves
 * every required id once and throws if any is absent, so each public field is non-null once an
 * instance exists.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final TextView tvDeleteAccountAgreementButton;

  @NonNull
  public final TextView tvDeleteAccountAgreementNotice;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentContainer,
      @NonNull TextView tvDeleteAccountAgreementButton,
      @NonNull TextView tvDeleteAccountAgreementNotice) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.tvDeleteAccountAgreementButton = tvDeleteAccountAgreementButton;
    this.tvDeleteAccountAgreementNotice = tvDeleteAccountAgreementNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // Attachment is kept false here and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it naming the first
    // missing view. For example, if fl_fragment_container is found but
    // tv_delete_account_agreement_button is not, the exception names that button and the notice is
    // never looked up.
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_agreement_button;
      TextView tvDeleteAccountAgreementButton = (TextView) rootView.findViewById(id);
      if (tvDeleteAccountAgreementButton == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_agreement_notice;
      TextView tvDeleteAccountAgreementNotice = (TextView) rootView.findViewById(id);
      if (tvDeleteAccountAgreementNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, flFragmentContainer,
          tvDeleteAccountAgreementButton, tvDeleteAccountAgreementNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the single certificate image of the recycler_item_study_certificate
 * layout, whose root is an OutLineConstraintLayout. inflate creates the layout and passes it to
 * bind. bind finds the image before it builds the binding.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemStudyCertificateBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivStudyCertificatePic;

  private RecyclerItemStudyCertificateBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivStudyCertificatePic) {
    this.rootView = rootView;
    this.ivStudyCertificatePic = ivStudyCertificatePic;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemStudyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemStudyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only contributes layout params.
    View root = inflater.inflate(R.layout.recycler_item_study_certificate, parent, false);
    // True here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemStudyCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break always means iv_study_certificate_pic was not found.
    missingId: {
      id = R.id.iv_study_certificate_pic;
      ImageView ivStudyCertificatePic = rootView.findViewById(id);
      if (ivStudyCertificatePic == null) {
        break missingId;
      }

      // A root that is not an OutLineConstraintLayout throws ClassCastException at this cast.
      return new RecyclerItemStudyCertificateBinding((OutLineConstraintLayout) rootView,
          ivStudyCertificatePic);
    }
    // Converts the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

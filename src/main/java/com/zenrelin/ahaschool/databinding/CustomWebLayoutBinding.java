/*
 * Binds the views of a web page layout: a WebView, a ProgressBar and a full-screen FrameLayout
 * inside a ConstraintLayout. Unlike a detached inflate, inflate here always adds the layout's
 * views into a caller-supplied parent. It then binds against that parent, so the parent itself
 * becomes the root. bind looks up four ids and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class CustomWebLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind receives. After inflate, that is
   * the caller's parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameFullScreen;

  @NonNull
  public final ConstraintLayout frameFullScreenContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private CustomWebLayoutBinding(@NonNull View rootView, @NonNull FrameLayout frameFullScreen,
      @NonNull ConstraintLayout frameFullScreenContainer, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameFullScreen = frameFullScreen;
    this.frameFullScreenContainer = frameFullScreenContainer;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required. A null parent throws a NullPointerException with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The parent, not the inflated
    // view, is then passed to bind, so lookups search the parent's whole subtree.
    inflater.inflate(R.layout.custom_web_layout, parent);
    // Because bind searches from the parent, a view elsewhere under that parent with the same id
    // as one in this layout could be found instead.
    return bind(parent);
  }

  @NonNull
  public static CustomWebLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order of lookups: frame_full_screen, frame_full_screen_container, progress_bar, web_view. If
    // the WebView alone is absent, id ends as R.id.web_view and that name is reported.
    missingId: {
      id = R.id.frame_full_screen;
      FrameLayout frameFullScreen = rootView.findViewById(id);
      if (frameFullScreen == null) {
        break missingId;
      }

      id = R.id.frame_full_screen_container;
      ConstraintLayout frameFullScreenContainer = rootView.findViewById(id);
      if (frameFullScreenContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root.
      return new CustomWebLayoutBinding(rootView, frameFullScreen, frameFullScreenContainer,
          progressBar, webView);
    }
    // The stored id is turned into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the push_notification layout so callers get each child view as a typed final field instead
 * of calling findViewById themselves. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up sixteen children by id in a fixed order and hands them, with the root, to
 * the private constructor. If any child is absent, no instance is made: a NullPointerException
 * names the first missing id, so a caller gets either every view or none.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to one view tree;
 * to work with another tree, call bind again for a new instance.
 */
public final class PushNotificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also passes the same object in as
   * pushRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pushNotificationBg;

  @NonNull
  public final ImageView pushNotificationBigIcon;

  @NonNull
  public final TextView pushNotificationContent;

  @NonNull
  public final TextView pushNotificationContentOneLine;

  @NonNull
  public final TextView pushNotificationDate;

  @NonNull
  public final TextView pushNotificationDot;

  @NonNull
  public final LinearLayout pushNotificationLayoutLefttop;

  @NonNull
  public final ImageView pushNotificationSmallIcon;

  @NonNull
  public final RelativeLayout pushNotificationStyle1;

  @NonNull
  public final ImageView pushNotificationStyle1BigIcon;

  @NonNull
  public final TextView pushNotificationStyle1Content;

  @NonNull
  public final TextView pushNotificationStyle1Date;

  @NonNull
  public final TextView pushNotificationStyle1Title;

  @NonNull
  public final RelativeLayout pushNotificationStyleDefault;

  @NonNull
  public final TextView pushNotificationSubTitle;

  @NonNull
  public final TextView pushNotificationTitle;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout pushRootView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private PushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pushNotificationBg, @NonNull ImageView pushNotificationBigIcon,
      @NonNull TextView pushNotificationContent, @NonNull TextView pushNotificationContentOneLine,
      @NonNull TextView pushNotificationDate, @NonNull TextView pushNotificationDot,
      @NonNull LinearLayout pushNotificationLayoutLefttop,
      @NonNull ImageView pushNotificationSmallIcon, @NonNull RelativeLayout pushNotificationStyle1,
      @NonNull ImageView pushNotificationStyle1BigIcon,
      @NonNull TextView pushNotificationStyle1Content, @NonNull TextView pushNotificationStyle1Date,
      @NonNull TextView pushNotificationStyle1Title,
      @NonNull RelativeLayout pushNotificationStyleDefault,
      @NonNull TextView pushNotificationSubTitle, @NonNull TextView pushNotificationTitle,
      @NonNull RelativeLayout pushRootView) {
    this.rootView = rootView;
    this.pushNotificationBg = pushNotificationBg;
    this.pushNotificationBigIcon = pushNotificationBigIcon;
    this.pushNotificationContent = pushNotificationContent;
    this.pushNotificationContentOneLine = pushNotificationContentOneLine;
    this.pushNotificationDate = pushNotificationDate;
    this.pushNotificationDot = pushNotificationDot;
    this.pushNotificationLayoutLefttop = pushNotificationLayoutLefttop;
    this.pushNotificationSmallIcon = pushNotificationSmallIcon;
    this.pushNotificationStyle1 = pushNotificationStyle1;
    this.pushNotificationStyle1BigIcon = pushNotificationStyle1BigIcon;
    this.pushNotificationStyle1Content = pushNotificationStyle1Content;
    this.pushNotificationStyle1Date = pushNotificationStyle1Date;
    this.pushNotificationStyle1Title = pushNotificationStyle1Title;
    this.pushNotificationStyleDefault = pushNotificationStyleDefault;
    this.pushNotificationSubTitle = pushNotificationSubTitle;
    this.pushNotificationTitle = pushNotificationTitle;
    this.pushRootView = pushRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if the layout lacked push_notification_content, the first two lookups succeed, id
      // becomes R.id.push_notification_content, the break skips the return, and the exception
      // message names that resource.
      id = R.id.push_notification_bg;
      // findViewById searches rootView and its descendants, and the generic assignment casts the
      // result, so a view of another type under this id throws ClassCastException instead of
      // taking the missing-view branch.
      ImageView pushNotificationBg = rootView.findViewById(id);
      if (pushNotificationBg == null) {
        break missingId;
      }

      id = R.id.push_notification_big_icon;
      ImageView pushNotificationBigIcon = rootView.findViewById(id);
      if (pushNotificationBigIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_content;
      TextView pushNotificationContent = rootView.findViewById(id);
      if (pushNotificationContent == null) {
        break missingId;
      }

      id = R.id.push_notification_content_one_line;
      TextView pushNotificationContentOneLine = rootView.findViewById(id);
      if (pushNotificationContentOneLine == null) {
        break missingId;
      }

      id = R.id.push_notification_date;
      TextView pushNotificationDate = rootView.findViewById(id);
      if (pushNotificationDate == null) {
        break missingId;
      }

      id = R.id.push_notification_dot;
      TextView pushNotificationDot = rootView.findViewById(id);
      if (pushNotificationDot == null) {
        break missingId;
      }

      id = R.id.push_notification_layout_lefttop;
      LinearLayout pushNotificationLayoutLefttop = rootView.findViewById(id);
      if (pushNotificationLayoutLefttop == null) {
        break missingId;
      }

      id = R.id.push_notification_small_icon;
      ImageView pushNotificationSmallIcon = rootView.findViewById(id);
      if (pushNotificationSmallIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1;
      RelativeLayout pushNotificationStyle1 = rootView.findViewById(id);
      if (pushNotificationStyle1 == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_big_icon;
      ImageView pushNotificationStyle1BigIcon = rootView.findViewById(id);
      if (pushNotificationStyle1BigIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_content;
      TextView pushNotificationStyle1Content = rootView.findViewById(id);
      if (pushNotificationStyle1Content == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_date;
      TextView pushNotificationStyle1Date = rootView.findViewById(id);
      if (pushNotificationStyle1Date == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_title;
      TextView pushNotificationStyle1Title = rootView.findViewById(id);
      if (pushNotificationStyle1Title == null) {
        break missingId;
      }

      id = R.id.push_notification_style_default;
      RelativeLayout pushNotificationStyleDefault = rootView.findViewById(id);
      if (pushNotificationStyleDefault == null) {
        break missingId;
      }

      id = R.id.push_notification_sub_title;
      TextView pushNotificationSubTitle = rootView.findViewById(id);
      if (pushNotificationSubTitle == null) {
        break missingId;
      }

      id = R.id.push_notification_title;
      TextView pushNotificationTitle = rootView.findViewById(id);
      if (pushNotificationTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException, not with the missing-view message.
      RelativeLayout pushRootView = (RelativeLayout) rootView;

      // The root is passed twice, as rootView and as pushRootView, so both fields hold one object.
      return new PushNotificationBinding((RelativeLayout) rootView, pushNotificationBg,
          pushNotificationBigIcon, pushNotificationContent, pushNotificationContentOneLine,
          pushNotificationDate, pushNotificationDot, pushNotificationLayoutLefttop,
          pushNotificationSmallIcon, pushNotificationStyle1, pushNotificationStyle1BigIcon,
          pushNotificationStyle1Content, pushNotificationStyle1Date, pushNotificationStyle1Title,
          pushNotificationStyleDefault, pushNotificationSubTitle, pushNotificationTitle,
          pushRootView);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // that numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

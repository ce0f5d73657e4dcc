/*
 * Binds the views of the activity_net_diagnosis layout to typed fields, so callers reach twelve
 * TextViews and the LinearLayout root without repeated lookups. A caller either passes an already
 * inflated root to bind, or calls one of the two inflate methods, which inflate the layout and
 * then hand its root to bind. bind looks up every required id under that root, and the private
 * constructor runs only after all twelve are found, so no public field is null. A missing id ends
 * binding with a NullPointerException that names the resource, and no partial binding is returned.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityNetDiagnosisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View that
   * the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are set once by the constructor from views that bind has already found under the
   * root, so they never change and are never null afterwards.
   */
  @NonNull
  public final TextView tvNetDiagnosisHttpDnsApi;

  @NonNull
  public final TextView tvNetDiagnosisHttpDnsVideo;

  @NonNull
  public final TextView tvNetDiagnosisLocalDns;

  @NonNull
  public final TextView tvNetDiagnosisNetSpeed;

  @NonNull
  public final TextView tvNetDiagnosisPingApiIp;

  @NonNull
  public final TextView tvNetDiagnosisPingApiResult;

  @NonNull
  public final TextView tvNetDiagnosisPingApiTime;

  @NonNull
  public final TextView tvNetDiagnosisPingVideoIp;

  @NonNull
  public final TextView tvNetDiagnosisPingVideoResult;

  @NonNull
  public final TextView tvNetDiagnosisPingVideoTime;

  @NonNull
  public final TextView tvNetDiagnosisTsHeaders;

  @NonNull
  public final TextView tvNetDiagnosisUserIp;

  /**
   * Private, so a binding can only come from bind, which has already null-checked every argument;
   * the constructor itself only stores references.
   */
  private ActivityNetDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNetDiagnosisHttpDnsApi, @NonNull TextView tvNetDiagnosisHttpDnsVideo,
      @NonNull TextView tvNetDiagnosisLocalDns, @NonNull TextView tvNetDiagnosisNetSpeed,
      @NonNull TextView tvNetDiagnosisPingApiIp, @NonNull TextView tvNetDiagnosisPingApiResult,
      @NonNull TextView tvNetDiagnosisPingApiTime, @NonNull TextView tvNetDiagnosisPingVideoIp,
      @NonNull TextView tvNetDiagnosisPingVideoResult, @NonNull TextView tvNetDiagnosisPingVideoTime,
      @NonNull TextView tvNetDiagnosisTsHeaders, @NonNull TextView tvNetDiagnosisUserIp) {
    this.rootView = rootView;
    this.tvNetDiagnosisHttpDnsApi = tvNetDiagnosisHttpDnsApi;
    this.tvNetDiagnosisHttpDnsVideo = tvNetDiagnosisHttpDnsVideo;
    this.tvNetDiagnosisLocalDns = tvNetDiagnosisLocalDns;
    this.tvNetDiagnosisNetSpeed = tvNetDiagnosisNetSpeed;
    this.tvNetDiagnosisPingApiIp = tvNetDiagnosisPingApiIp;
    this.tvNetDiagnosisPingApiResult = tvNetDiagnosisPingApiResult;
    this.tvNetDiagnosisPingApiTime = tvNetDiagnosisPingApiTime;
    this.tvNetDiagnosisPingVideoIp = tvNetDiagnosisPingVideoIp;
    this.tvNetDiagnosisPingVideoResult = tvNetDiagnosisPingVideoResult;
    this.tvNetDiagnosisPingVideoTime = tvNetDiagnosisPingVideoTime;
    this.tvNetDiagnosisTsHeaders = tvNetDiagnosisTsHeaders;
    this.tvNetDiagnosisUserIp = tvNetDiagnosisUserIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, and the caller must
    // add getRoot() somewhere itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params from the root's layout
    // attributes. Attaching is always false here and is done by hand below, so bind receives the
    // inflated layout root rather than the parent. When attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_net_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetDiagnosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out of the block with id naming that
    // view. If several views are missing, the first in this order is reported, for example
    // tv_net_diagnosis_http_dns_api before tv_net_diagnosis_user_ip.
    missingId: {
      id = R.id.tv_net_diagnosis_http_dns_api;
      TextView tvNetDiagnosisHttpDnsApi = rootView.findViewById(id);
      if (tvNetDiagnosisHttpDnsApi == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_http_dns_video;
      TextView tvNetDiagnosisHttpDnsVideo = rootView.findViewById(id);
      if (tvNetDiagnosisHttpDnsVideo == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_local_dns;
      TextView tvNetDiagnosisLocalDns = rootView.findViewById(id);
      if (tvNetDiagnosisLocalDns == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_net_speed;
      TextView tvNetDiagnosisNetSpeed = rootView.findViewById(id);
      if (tvNetDiagnosisNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_ping_api_ip;
      TextView tvNetDiagnosisPingApiIp = rootView.findViewById(id);
      if (tvNetDiagnosisPingApiIp == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_ping_api_result;
      TextView tvNetDiagnosisPingApiResult = rootView.findViewById(id);
      if (tvNetDiagnosisPingApiResult == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_ping_api_time;
      TextView tvNetDiagnosisPingApiTime = rootView.findViewById(id);
      if (tvNetDiagnosisPingApiTime == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_ping_video_ip;
      TextView tvNetDiagnosisPingVideoIp = rootView.findViewById(id);
      if (tvNetDiagnosisPingVideoIp == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_ping_video_result;
      TextView tvNetDiagnosisPingVideoResult = rootView.findViewById(id);
      if (tvNetDiagnosisPingVideoResult == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_ping_video_time;
      TextView tvNetDiagnosisPingVideoTime = rootView.findViewById(id);
      if (tvNetDiagnosisPingVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_ts_headers;
      TextView tvNetDiagnosisTsHeaders = rootView.findViewById(id);
      if (tvNetDiagnosisTsHeaders == null) {
        break missingId;
      }

      id = R.id.tv_net_diagnosis_user_ip;
      TextView tvNetDiagnosisUserIp = rootView.findViewById(id);
      if (tvNetDiagnosisUserIp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityNetDiagnosisBinding((LinearLayout) rootView, tvNetDiagnosisHttpDnsApi,
          tvNetDiagnosisHttpDnsVideo, tvNetDiagnosisLocalDns, tvNetDiagnosisNetSpeed,
          tvNetDiagnosisPingApiIp, tvNetDiagnosisPingApiResult, tvNetDiagnosisPingApiTime,
          tvNetDiagnosisPingVideoIp, tvNetDiagnosisPingVideoResult, tvNetDiagnosisPingVideoTime,
          tvNetDiagnosisTsHeaders, tvNetDiagnosisUserIp);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form such as
    // com.zenrelin.ahaschool:id/tv_net_diagnosis_user_ip, so the message names the view that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

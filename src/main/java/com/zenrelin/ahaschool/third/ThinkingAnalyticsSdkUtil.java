/*
 * Reports user, child and event data to the Thinking Analytics SDK under one lazily resolved app
 * ID, and mirrors many of these calls to EventAnalyticsUtil. initThinkingAnalyticsSdk must run
 * first: it starts the SDK, sets super properties and enables auto-tracking. The lifecycle hooks
 * push user properties, and resetSuperProperties rebuilds the properties sent with later events
 * from the login and membership state. The track methods copy Java maps into JSONObject payloads,
 * and the cached appId field is the only shared state.
 */
package com.zenrelin.ahaschool.third;

import android.text.TextUtils;
import android.webkit.WebView;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.TDAnalyticsAPI;
import cn.thinkingdata.analytics.model.TDFirstEventModel;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MemberPrivilegeLevelBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.dora.DoraThinkingAnalyticsSdkUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThinkingAnalyticsSdkUtil {

  private static final String SERVER_URL = "https://ta.analytics.example";
  /**
   * Cached by getAppId on first use and kept for the life of the process.
   */
  private static String appId;

  /**
   * Holds only static helpers, so it is never instantiated.
   */
  private ThinkingAnalyticsSdkUtil() {

  }

  /**
   * 初始化Thinking data sdk
   */
  public static void initThinkingAnalyticsSdk() {
    // The SDK is started before any other call here, because the later calls all pass the app ID
    // to the running SDK.
    TDAnalytics.init(App.getInstance(), getAppId(), SERVER_URL);
    if (Environment.isProduct()) {
      TDAnalytics.enableLog(false);
    } else {
      TDAnalytics.enableLog(true);
    }

    // Sets super properties right after init, so events tracked after this point carry the guest
    // or member values.
    resetSuperProperties();

    DoraThinkingAnalyticsSdkUtil.initThinkingAnalyticsSdk();
    //自动采集（自动采集事件类型的位掩码）
    TDAnalyticsAPI.enableAutoTrack(47, getAppId());
  }

  public static void onLaunch() {
    // A first-event model whose check ID is the device identity, so the same device identity gives
    // the same check ID on each launch.
    TDFirstEventModel tdFirstEventModel = new TDFirstEventModel("first_device_add", null);
    tdFirstEventModel.setFirstCheckId(DeviceUtil.getIdentity(App.getInstance().getApplicationContext()));
    TDAnalyticsAPI.track(tdFirstEventModel, getAppId());
  }

  public static void onLogin() {
    // Binds the SDK to the account user_id before the super properties are rebuilt, so they
    // reflect the logged-in state.
    TDAnalyticsAPI.login(UserInfoManager.getInstance().getUserInfo().user_id, getAppId());
    resetSuperProperties();
    try {
      JSONObject userInfo = new JSONObject();
      // last_login uses userSet and is overwritten on every login, while first_login below uses
      // userSetOnce and keeps its first value.
      userInfo.put("last_login", DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
      TDAnalyticsAPI.userSet(userInfo, getAppId());
      EventAnalyticsUtil.trackUserSet(userInfo);

      JSONObject userInfoOnce = new JSONObject();
      userInfoOnce.put("first_login", UserInfoManager.getInstance().getUserInfo().created_at);
      TDAnalyticsAPI.userSetOnce(userInfoOnce, getAppId());
      EventAnalyticsUtil.trackUserSetOnce(userInfoOnce);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void onSelectChild() {
    try {
      JSONObject childData = new JSONObject();
      ChildInfoBean childInfo = ChildInfoManager.getInstance().getCurrentChildInfo();

      // Birthday, age and gender each fall back to the same unknown label when the child record
      // has no value.
      String birthday = "未知";
      if (!TextUtils.isEmpty(childInfo.birth)) {
        birthday = childInfo.birth;
      }

      String childAge = "未知";
      if (childInfo.age != null) {
        childAge = String.valueOf(childInfo.age);
      }

      String childGender = "未知";
      // A child that is neither boy nor girl keeps the unknown label.
      if (childInfo.isBoy()) {
        childGender = "男";
      } else if (childInfo.isGirl()) {
        childGender = "女";
      }

      childData.put("child_birthday", birthday);
      childData.put("child_age", childAge);
      childData.put("child_gender", childGender);

      TDAnalyticsAPI.userSet(childData, getAppId());
      EventAnalyticsUtil.trackUserSet(childData);

    } catch (Exception e) {
      e.printStackTrace();
    }

  }


  public static void onRegister() {
    try {
      JSONObject userRegisterInfo = new JSONObject();
      userRegisterInfo.put("register_time", UserInfoManager.getInstance().getUserInfo().created_at);
      userRegisterInfo.put("channel", Build.getPublishChannel());
      userRegisterInfo.put("account_id", UserInfoManager.getInstance().getUserInfo().user_id);
      userRegisterInfo.put("device_id", DeviceUtil.getIdentity(App.getInstance().getApplicationContext()));
      // All four fields go through userSetOnce, so they keep the values from the first call.
      TDAnalyticsAPI.userSetOnce(userRegisterInfo, getAppId());
      EventAnalyticsUtil.trackUserSetOnce(userRegisterInfo);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void resetSuperProperties() {
    JSONObject superProperties = new JSONObject();
    try {
      String userTag = "游客";
      boolean isMember = false;
      String memberGrade = "游客";
      String memberState = "游客";

      // A guest keeps every default: the guest label for the tag, grade and state, and is_member
      // false.
      if (LoginManager.getInstance().isLogin()) {

        // 用户标签
        userTag = String.valueOf(UserInfoManager.getInstance().getUserInfo().tag);

        // 是否是会员
        isMember = UserInfoManager.getInstance().isMembership();

        // 会员等级
        List<MemberPrivilegeLevelBean> memberPrivilegeLevels = UserInfoManager.getInstance().getUserMembershipInfo().member_privilege_levels;
        // With no privilege levels the grade is "0".
        if (memberPrivilegeLevels == null || memberPrivilegeLevels.isEmpty()) {
          memberGrade = "0";
        } else {
          // Joins level IDs with "&": levels 2 and 5 build "2&5&", and the trailing "&" is then
          // removed, giving "2&5".
          StringBuffer sbMember = new StringBuffer();
          for (MemberPrivilegeLevelBean bean : memberPrivilegeLevels) {
            sbMember.append(bean.level_id);
            sbMember.append("&");
          }
          if (!TextUtils.isEmpty(sbMember)) {
            sbMember.deleteCharAt(sbMember.length() - 1);
          }
          memberGrade = sbMember.toString();
        }

        // 会员状态
        switch (UserInfoManager.getInstance().getUserMembershipType()) {
          case 1:
          case 2:
            memberState = "非临期";
            break;
          case 3:
          case 4:
            memberState = "非会员";
            break;
          case 5:
          case 6:
            memberState = "临期";
            break;
          case 7:
            memberState = "过期";
            break;
          default:
            memberState = "非会员";
            break;
        }
      }

      superProperties.put("user_tag", userTag);
      superProperties.put("is_member", isMember);
      superProperties.put("member_grade", memberGrade);
      superProperties.put("member_state", memberState);

      // Replaces the super properties as one object, so it can be called again after login or a
      // membership change.
      TDAnalyticsAPI.setSuperProperties(superProperties, getAppId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static void track(String event) {
    track(event, null);
  }

  public static void track(String event, HashMap<String, Object> properties) {
    try {
      // A null map sends the event with no properties.
      if (properties == null) {
        TDAnalyticsAPI.track(event, getAppId());
        Logger.info("onTaEvent: " + event);
      } else {
        JSONObject pObj = new JSONObject();
        // Copies each entry into the JSON payload. A failed put skips the SDK call, but the mirror
        // call below still runs.
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
          pObj.put(entry.getKey(), entry.getValue());
        }
        TDAnalyticsAPI.track(event, pObj, getAppId());
        Logger.info("onTaEvent: " + event + "-" + pObj);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

    // Runs outside the try, so EventAnalyticsUtil receives the event even if the SDK call failed.
    EventAnalyticsUtil.onEvent(event, properties);
  }

  public static void trackAsList(String eventName, String key, List<Map<String, Object>> properties) {
    try {
      JSONObject propertiesJSONObject = new JSONObject();
      JSONArray jsonArray = new JSONArray();
      // Each map becomes one JSON object in an array under the given key: key "items" with two
      // maps gives {"items":[{…},{…}]}.
      for (Map<String, Object> hashMap : properties) {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
          jsonObject.put(entry.getKey(), entry.getValue());
        }
        jsonArray.put(jsonObject);
      }
      propertiesJSONObject.put(key, jsonArray);
      // The mirror call comes first, and an exception before either call means neither receives
      // the event.
      EventAnalyticsUtil.onSensorsEvent(eventName, propertiesJSONObject);
      TDAnalyticsAPI.track(eventName, propertiesJSONObject, getAppId());
      Logger.info("onTaEvent: " + eventName + "-" + propertiesJSONObject);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public static void flush() {
    EventAnalyticsUtil.onFlush();
    // Flushes the mirror before the SDK queue for this app ID.
    TDAnalyticsAPI.flush(getAppId());
  }

  public static void calibrateTime(long timestamp) {

    // Zero or negative timestamps are ignored and the SDK clock is left as is.
    if (timestamp > 0) {
      TDAnalytics.calibrateTime(timestamp);
    }
  }

  public static void setJsBridge(WebView webView) {
    // Links the WebView to this app ID's SDK instance.
    TDAnalyticsAPI.setJsBridge(webView, getAppId());
  }

  private static String getAppId() {
    // An empty or unset cache is resolved again, so an empty resource string is looked up on every
    // call.
    if (TextUtils.isEmpty(appId)) {
      // Production and UAT share the production app ID, and every other environment uses the dev
      // resource.
      if (Environment.isProduct() || Environment.isUAT()) {
        appId = App.getInstance().getString(R.string.thinking_analytics_app_id);
      } else {
        appId = App.getInstance().getString(R.string.thinking_analytics_app_id_dev);
      }
    }
    return appId;
  }
}

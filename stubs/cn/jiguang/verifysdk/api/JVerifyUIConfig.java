// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The login page settings made through {@link Builder}. The page is never shown here, so the
 * settings are only kept.
 */
public class JVerifyUIConfig {

    private final long createTime;
    private final Map<String, Object> settings;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        this.createTime = System.nanoTime();
        this.settings = Collections.unmodifiableMap(new HashMap<>(builder.settings));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public long getCreateTime() {
        return createTime;
    }

    /** Whether the privacy box starts checked (default unchecked). */
    public boolean privacyState() {
        return Boolean.TRUE.equals(settings.get("privacyState"));
    }

    public boolean isNeedStartAnim() {
        // Always true in this stub, whatever was built; the SDK's config reports the start
        // animation as set on its builder.
        return true;
    }

    public boolean isNeedCloseAnim() {
        // Always true here too; in the SDK this follows the close-animation choice made on the
        // builder.
        return true;
    }

    public static class Builder {

        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return set("dialogTheme", new Object[]{width, height, offsetX, offsetY, isBottom});
        }

        /**
         * The finish flag and the click callback are dropped here; the SDK runs the callback on a
         * click and closes the page when finish is true.
         */
        public Builder addCustomView(View view, boolean finish, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return set("hintToast", enable ? toast : null);
        }

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            return set("appPrivacyColor", new int[]{baseColor, clauseColor});
        }

        public Builder setPrivacyText(String before, String after) {
            return set("privacyText", new String[]{before, after});
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> privacyBeans) {
            return set("privacyBeans", privacyBeans == null ? null : new ArrayList<>(privacyBeans));
        }

        public Builder setPrivacyNavReturnBtn(View view) {
            return set("privacyNavReturnBtn", view);
        }

        public Builder setStatusBarHidden(boolean statusBarHidden) {
            return set("statusBarHidden", statusBarHidden);
        }

        public Builder setLogoHidden(boolean logoHidden) {
            return set("logoHidden", logoHidden);
        }

        public Builder setVirtualButtonTransparent(boolean virtualButtonTransparent) {
            return set("virtualButtonTransparent", virtualButtonTransparent);
        }

        public Builder setNavHidden(boolean navHidden) {
            return set("navHidden", navHidden);
        }

        public Builder setPrivacyState(boolean privacyState) {
            return set("privacyState", privacyState);
        }

        public Builder setPrivacyWithBookTitleMark(boolean privacyWithBookTitleMark) {
            return set("privacyWithBookTitleMark", privacyWithBookTitleMark);
        }

        public Builder setPrivacyStatusBarColorWithNav(boolean privacyStatusBarColorWithNav) {
            return set("privacyStatusBarColorWithNav", privacyStatusBarColorWithNav);
        }

        public Builder setPrivacyCheckboxInCenter(boolean privacyCheckboxInCenter) {
            return set("privacyCheckboxInCenter", privacyCheckboxInCenter);
        }

        public Builder setPrivacyTextCenterGravity(boolean privacyTextCenterGravity) {
            return set("privacyTextCenterGravity", privacyTextCenterGravity);
        }

        public Builder setPrivacyCheckboxSize(int privacyCheckboxSize) {
            return set("privacyCheckboxSize", privacyCheckboxSize);
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            return set("privacyOffsetY", privacyOffsetY);
        }

        public Builder setPrivacyOffsetX(int privacyOffsetX) {
            return set("privacyOffsetX", privacyOffsetX);
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            return set("privacyTextSize", privacyTextSize);
        }

        public Builder setPrivacyTextWidth(int privacyTextWidth) {
            return set("privacyTextWidth", privacyTextWidth);
        }

        public Builder setPrivacyNavColor(int privacyNavColor) {
            return set("privacyNavColor", privacyNavColor);
        }

        public Builder setPrivacyNavTitleTextColor(int privacyNavTitleTextColor) {
            return set("privacyNavTitleTextColor", privacyNavTitleTextColor);
        }

        public Builder setPrivacyNavTitleTextSize(int privacyNavTitleTextSize) {
            return set("privacyNavTitleTextSize", privacyNavTitleTextSize);
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            return set("logBtnTextColor", logBtnTextColor);
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            return set("logBtnOffsetY", logBtnOffsetY);
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            return set("logBtnHeight", logBtnHeight);
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            return set("logBtnWidth", logBtnWidth);
        }

        public Builder setNumberColor(int numberColor) {
            return set("numberColor", numberColor);
        }

        public Builder setNumberSize(int numberSize) {
            return set("numberSize", numberSize);
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            return set("numFieldOffsetY", numFieldOffsetY);
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            return set("sloganTextColor", sloganTextColor);
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            return set("sloganTextSize", sloganTextSize);
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            return set("sloganOffsetY", sloganOffsetY);
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            return set("checkedImgPath", checkedImgPath);
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            return set("uncheckedImgPath", uncheckedImgPath);
        }

        public Builder setLogBtnText(String logBtnText) {
            return set("logBtnText", logBtnText);
        }

        public Builder setLogBtnImgPath(String logBtnImgPath) {
            return set("logBtnImgPath", logBtnImgPath);
        }

        public Builder setAuthBGImgPath(String authBGImgPath) {
            return set("authBGImgPath", authBGImgPath);
        }
    }
}

// Stand-in for the JVerification one-click login SDK (not served): reports that one-click login is not available here.
package cn.jiguang.verifysdk.d;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifySDK;
import cn.jiguang.verifysdk.b.UiClickListener;

/**
 * Builds the login page from the settings made for the orientation. No carrier can give a phone
 * number here, so the page is not shown: {@link #showAuthPage} answers false.
 */
public class UiHelper {

    public enum Operator {
        OPERATOR_CU,
        OPERATOR_CT
    }

    private final Operator operator;
    private final String mobile;
    private final JVerifyUIConfig config;
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private final View.OnClickListener clickListener;
    private boolean privacyChecked;
    private boolean loginLimited;
    private boolean loading;
    private UiClickListener uiClickListener;

    public UiHelper(Operator operator, String mobile, boolean privacyChecked, int orientation, boolean loginLimited,
                    CompoundButton.OnCheckedChangeListener checkedChangeListener, View.OnClickListener clickListener) {
        this.operator = operator;
        this.mobile = mobile;
        this.privacyChecked = privacyChecked;
        this.loginLimited = loginLimited;
        this.checkedChangeListener = checkedChangeListener;
        this.clickListener = clickListener;
        this.config = VerifySDK.getInstance().getCustomUIConfig(orientation);
    }

    public JVerifyUIConfig getConfig() {
        return config;
    }

    public void setClickListener(UiClickListener uiClickListener) {
        this.uiClickListener = uiClickListener;
    }

    /** Whether the page could be shown: never here, there is no number to show. */
    public boolean showAuthPage(Activity activity) {
        return false;
    }

    public void showPrivacyTip(Context context) {
        Toast.makeText(context, "Please agree to the privacy terms first", Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        loading = true;
    }

    public void dismissLoading() {
        loading = false;
    }

    public void hideLoading() {
        loading = false;
    }

    public void refreshLoginState(boolean enabled) {
        loginLimited = !enabled;
    }

    public void release() {
        uiClickListener = null;
    }
}

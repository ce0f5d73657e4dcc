/*
 * Shows a dialog where the user enters a phone number and a verification code, then either binds
 * that phone to an existing user id or logs in by phone with WeChat authorization data. The mode
 * comes from the arguments: a non-empty openid and hash start it in login mode, and otherwise it
 * starts in bind mode. Either send control (text or voice) requests a code through the mode's
 * endpoint and starts a 60-second cooldown on success. The bind or login button then submits phone
 * and code, and success is reported through OnBindResultListener. The isLogin flag is shared by
 * all of these and is rewritten by each send method.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.LoginRequest;
import com.zenrelin.ahaschool.business.request.SendVercodeRequest;
import com.zenrelin.ahaschool.business.request.UpdateUserInfoRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.LoginResponse;
import com.zenrelin.ahaschool.business.response.UserInfoResponse;
import com.zenrelin.ahaschool.framework.LoginUtil;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.basic.util.CommonUtil;

import java.io.Serializable;

public class DialogBindPhoneFragment extends AppCompatDialogFragment {
    /**
     * Argument keys written by getInstance; the WeChat values are read in onCreateView and the
     * user id only in doBind.
     */
    private static final String ARGUMENT_USER_ID = "argumentUserId";
    private static final String ARGUMENT_WECHAT_OPEN_ID = "argumentWechatOpenId";
    private static final String ARGUMENT_WECHAT_OPEN_ID_HASH = "argumentWechatOpenIdHash";

    /**
     * Captured in onAttach; every progress-dialog call checks it for null first.
     */
    private BaseActivity activity;

    private TextView tvBind, tvLogin, tvSendVercode;
    private EditText etPhone, etVercode;
    private LinearLayout llSendAudioVercode;

    /**
     * At most one timer is live at a time: startVercodeCountDown cancels the old one before
     * creating a new one, and onDestroy cancels the last.
     */
    private CountDownTimer vercodeCountDownTimer;
    private OnBindResultListener onBindResultListener;

    private String wechatOpenId;
    private String wechatOpenIdHash;

    /**
     * Seeded from the arguments in onCreateView, then overwritten by whichever send method ran
     * last; both send controls read it to choose the bind or login request.
     */
    private boolean isLogin = false;

    /**
     * Factory that packs the three values into the arguments bundle, so they are stored with the
     * fragment's arguments instead of in fields.
     */
    public static DialogBindPhoneFragment getInstance(String userId, String wechatOpenId, String wechatOpenIdHash) {
        DialogBindPhoneFragment dialogBindPhoneFragment = new DialogBindPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_USER_ID, userId);
        bundle.putString(ARGUMENT_WECHAT_OPEN_ID, wechatOpenId);
        bundle.putString(ARGUMENT_WECHAT_OPEN_ID_HASH, wechatOpenIdHash);
        dialogBindPhoneFragment.setArguments(bundle);
        return dialogBindPhoneFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // The window's content view is passed only as the parent for layout parameters;
        // attachToRoot is false because the fragment attaches the returned view itself.
        final View contentView = inflater.inflate(R.layout.dialog_bind_phone, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 有微信授权信息时走手机号登录，否则走绑定手机号
        wechatOpenId = getArguments().getString(ARGUMENT_WECHAT_OPEN_ID);
        wechatOpenIdHash = getArguments().getString(ARGUMENT_WECHAT_OPEN_ID_HASH);
        // Both values must be non-empty; an openid with an empty hash still leaves the dialog in
        // bind mode.
        if (!TextUtils.isEmpty(wechatOpenId) && !TextUtils.isEmpty(wechatOpenIdHash)) {
            isLogin = true;
        }
        etPhone = (EditText) contentView.findViewById(R.id.et_bind_phone);
        etVercode = (EditText) contentView.findViewById(R.id.et_et_bind_phone_vercode);
        tvBind = (TextView) contentView.findViewById(R.id.tv_bind_phone_bind);
        tvLogin = (TextView) contentView.findViewById(R.id.tv_bind_phone_login);
        tvSendVercode = (TextView) contentView.findViewById(R.id.tv_bind_phone_send_vercode);
        // Calling findViewById with the view's own id returns that same view, so the listener ends
        // up on tvSendVercode; channel "1" makes the success callbacks show the text-message
        // toast.
        tvSendVercode.findViewById(R.id.tv_bind_phone_send_vercode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkEnterPhoneNumber()) {
                    if (isLogin) {
                        sendLoginVercode(etPhone.getText().toString(), "1");
                    } else {
                        sendBindVercode(etPhone.getText().toString(), "1");
                    }
                }
            }
        });
        tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBind();
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogin();
            }
        });
        // One watcher is shared by both fields, so every edit to either field re-evaluates whether
        // the submit buttons are enabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                progressLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etVercode.addTextChangedListener(textWatcher);

        // The voice control passes channel "2"; the success callbacks treat any value other than
        // "1" as voice and show the voice toast.
        llSendAudioVercode = (LinearLayout) contentView.findViewById(R.id.ll_bind_phone_audio_vercode);
        llSendAudioVercode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkEnterPhoneNumber()) {
                    if (isLogin) {
                        sendLoginVercode(etPhone.getText().toString(), "2");
                    } else {
                        sendBindVercode(etPhone.getText().toString(), "2");
                    }
                }
            }
        });
        // Exactly one of the two submit buttons is visible; showUsedDialog and sendBindVercode may
        // switch them later.
        if (isLogin) {
            tvBind.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
        } else {
            tvBind.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
        }
        return contentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host to BaseActivity, so hosting this fragment in any other activity throws
        // ClassCastException here.
        activity = (BaseActivity) getActivity();
    }

    /**
     * 检查输入的手机号码
     * @return 是否输入了手机号码
     */
    private Boolean checkEnterPhoneNumber() {
        // Only emptiness is checked; any non-empty text, whatever its format, passes on to the
        // request.
        String phoneNumber = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            CommonUtil.showToast("请输入手机号");
            return false;
        }
        return true;
    }

    /**
     * 发送绑定手机的验证码
     * @param phone 手机号
     * @param type 发送类型
     */
    public void sendBindVercode(final String phone, final String type) {
        // The flag is cleared before the request is sent, so later send clicks take the bind path
        // even if this request fails.
        isLogin = false;
        if (activity != null) {
            activity.showProgressDialog(true);
        }
        SendVercodeRequest sendVercodeRequest = new SendVercodeRequest();
        sendVercodeRequest.mobile = phone;
        // The request type is fixed at "3" for binding, while channel carries the caller's "1" or
        // "2" choice.
        sendVercodeRequest.type = "3";
        sendVercodeRequest.channel = type;
        Api.getService().bindPhone(sendVercodeRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                    // The cooldown starts only when the activity is present; if it is null, the
                    // send controls stay enabled.
                    startVercodeCountDown();
                }
                if (TextUtils.equals(type, "1")) {
                    CommonUtil.showToast("验证码已发送，请注意查收");
                } else {
                    CommonUtil.showToast("语音验证码已发送，请注意接听");
                }
                // Restores the bind button, undoing a switch to login that showUsedDialog may have
                // made earlier.
                tvBind.setVisibility(View.VISIBLE);
                tvLogin.setVisibility(View.GONE);
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                // Response code 1402 opens the prompt that offers phone login instead of showing
                // the server message as a toast.
                if (businessResponse.code == 1402) {
                    showUsedDialog();
                } else {
                    CommonUtil.showToast(businessResponse.message);
                }
            }
        });
    }

    /**
     * 使用手机登录时发送验证码
     * @param phone 手机号
     * @param type 发送类型
     */
    public void sendLoginVercode(final String phone, final String type) {
        // Switches the shared flag to login and sends request type "4" to the sendVercode endpoint
        // instead of bindPhone.
        isLogin = true;
        if (activity != null) {
            activity.showProgressDialog(true);
        }
        SendVercodeRequest sendVercodeRequest = new SendVercodeRequest();
        sendVercodeRequest.mobile = phone;
        sendVercodeRequest.type = "4";
        sendVercodeRequest.channel = type;
        Api.getService().sendVercode(sendVercodeRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                    startVercodeCountDown();
                }
                if (TextUtils.equals(type, "1")) {
                    CommonUtil.showToast("验证码已发送，请注意查收");
                } else {
                    CommonUtil.showToast("语音验证码已发送，请注意接听");
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                CommonUtil.showToast(businessResponse.message);
            }
        });
    }

    /**
     * Both buttons are enabled or disabled together, and visibility decides which one the user
     * sees. For example, a phone number with an empty code field disables both.
     */
    private void progressLoginButtonState() {
        if (TextUtils.isEmpty(etPhone.getText().toString()) ||
                TextUtils.isEmpty(etVercode.getText().toString())) {
            tvBind.setEnabled(false);
            tvLogin.setEnabled(false);
        } else {
            tvBind.setEnabled(true);
            tvLogin.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled here so its callbacks stop touching views once the fragment is
        // destroyed.
        realeseVercodeCountDown();
        super.onDestroy();
    }

    /**
     * Cancelling first means repeated successful sends restart the 60-second window instead of
     * running two timers over the same views.
     */
    public void startVercodeCountDown() {
        realeseVercodeCountDown();
        tvSendVercode.setEnabled(false);
        llSendAudioVercode.setEnabled(false);
        vercodeCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arrive about every 1000 ms. For example, 59980 ms left gives 59980 / 1000
                // = 59 by long division, so the label shows "59s".
                int second = Math.round(millisUntilFinished / 1000);
                // The controls are disabled again on every tick, so enabling them elsewhere during
                // the cooldown lasts at most one second.
                tvSendVercode.setEnabled(false);
                llSendAudioVercode.setEnabled(false);
                tvSendVercode.setText(second + "s");
            }

            @Override
            public void onFinish() {
                // When the 60 seconds end, both send controls are re-enabled and the text label is
                // reset.
                tvSendVercode.setEnabled(true);
                llSendAudioVercode.setEnabled(true);
                tvSendVercode.setText("发送验证码");
            }
        };
        vercodeCountDownTimer.start();
    }

    private void realeseVercodeCountDown() {
        if (vercodeCountDownTimer != null) {
            vercodeCountDownTimer.cancel();
            vercodeCountDownTimer = null;
        }
    }

    /**
     * The listener type extends Serializable; this fragment only stores it and calls success()
     * after a bind or login succeeds.
     */
    public void setOnBindResultListener(OnBindResultListener onBindResultListener) {
        this.onBindResultListener = onBindResultListener;
    }

    /**
     * Sends the entered phone and code as a user-info update for the user id argument. On success
     * it saves the returned user data locally, logs into IM, uploads device info, shows a toast
     * and notifies the listener.
     */
    private void doBind() {
        if (activity != null) {
            activity.showProgressDialog(true);
        }
        UpdateUserInfoRequest updateUserInfoRequest = new UpdateUserInfoRequest();
        updateUserInfoRequest.mobile = etPhone.getText().toString();
        updateUserInfoRequest.code = etVercode.getText().toString();
        // The user id comes from the arguments bundle rather than a field, so it is read at submit
        // time.
        Api.getService().updateUserInfo(getArguments().getString(ARGUMENT_USER_ID), updateUserInfoRequest).clone().enqueue(new BusinessCallback<UserInfoResponse>() {
            @Override
            public void onBusinessOk(UserInfoResponse businessResponse) {
                UserInfoManager.getInstance().saveUserInfoToLocal(businessResponse.data);
                if (activity != null) {
                    activity.hideProgressDialog();
                    LoginUtil.loginIM(activity.getApplicationContext());
                }
                LoginUtil.uploadDeviceInfo(activity.getApplicationContext());
                CommonUtil.showToast("绑定成功");
                if (onBindResultListener != null) {
                    onBindResultListener.success();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                CommonUtil.showToast(businessResponse.message);
            }
        });
    }

    /**
     * Submits the entered phone and code as a phone login with channel "app". On success it hands
     * the returned data to LoginUtil.login and notifies the listener.
     */
    private void doLogin() {
        if (activity != null) {
            activity.showProgressDialog();
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.mobile = etPhone.getText().toString();
        loginRequest.code = etVercode.getText().toString();
        loginRequest.channel = "app";
        // The same both-non-empty rule as the initial mode check, so a login reached from bind
        // mode through showUsedDialog carries no openid or hash.
        if (!TextUtils.isEmpty(wechatOpenId) && !TextUtils.isEmpty(wechatOpenIdHash)) {
            loginRequest.openid = wechatOpenId;
            loginRequest.hash = wechatOpenIdHash;
        }
        Api.getService().phoneLogin(loginRequest).clone().enqueue(new BusinessCallback<LoginResponse>() {
            @Override
            public void onBusinessOk(LoginResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                LoginResponse loginResponse = businessResponse;
                // A success response with no data hides the progress dialog but neither logs in,
                // shows a toast nor notifies the listener.
                if (loginResponse != null && loginResponse.data != null) {
                    LoginUtil.login(activity.getApplicationContext(), loginResponse.data);
                    if (onBindResultListener != null) {
                        onBindResultListener.success();
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                CommonUtil.showToast(businessResponse.message);
            }
        });
    }

    /**
     * The prompt appears only when the activity is present. Its confirm button switches to the
     * login button and requests a text code through the login path, which also sets isLogin. Its
     * cancel button clears the phone field, and the watcher then disables both submit buttons.
     */
    private void showUsedDialog() {
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("手机号已注册，直接输入验证码即可登录");
            builder.setTitle("提示");
            builder.setPositiveButton("直接登录", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    tvBind.setVisibility(View.GONE);
                    tvLogin.setVisibility(View.VISIBLE);
                    sendLoginVercode(etPhone.getText().toString(), "1");
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    etPhone.setText("");
                }
            });
            builder.show();
        }
    }

    /**
     * Callback for a completed bind or login; it has no failure method, since failures are only
     * shown as toasts.
     */
    public interface OnBindResultListener extends Serializable {
        public void success();
    }
}

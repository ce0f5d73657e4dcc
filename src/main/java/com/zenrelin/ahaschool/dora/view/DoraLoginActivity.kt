/*
 * Links an account through DoraAccountManager, either with the current user's stored mobile number
 * or with another number verified by an SMS code, then switches to a logged-in view. initView
 * wires the buttons, and initData builds the hint and policy link texts. initData also picks which
 * of the three containers (basic login, mobile input, logged in) is visible from
 * DoraAccountManager.isLogin. Both login paths end in login, whose observed result swaps to the
 * logged-in container and plays startSuccessButtonsAnim. Sending a code starts a 60-second timer
 * held in verificationCodeCountDownTimer, which onDestroy cancels.
 */
package com.zenrelin.ahaschool.dora.view

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.base.NewBaseAppActivity
import com.zenrelin.ahaschool.basic.base.AhaschoolHost
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.basic.util.StringUtil
import com.zenrelin.ahaschool.databinding.ActivityDoraLoginBinding
import com.zenrelin.ahaschool.dora.DoraAccountManager
import com.zenrelin.ahaschool.dora.DoraConfiguration
import com.zenrelin.ahaschool.framework.UserInfoManager
import com.zenrelin.ahaschool.util.CommonPageExchange

import java.util.regex.Pattern

/**
 * dora 登录页
 */
@Deprecated("")
class DoraLoginActivity : NewBaseAppActivity<ActivityDoraLoginBinding>() {
    /**
     * Countdown for the resend button. It is null until the first successful send, replaced on
     * each later send, and cancelled through releaseCountDown.
     */
    private var verificationCodeCountDownTimer: CountDownTimer? = null

    override fun createViewBinding(): ActivityDoraLoginBinding {
        return ActivityDoraLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        viewBinding.ivDoraLoginClose.setOnClickListener {
            finish()
        }
        // Linking with the current account's number needs the policies box ticked and a
        // country_code of exactly "86". No verify code is passed, so login receives null for it.
        viewBinding.tvDoraLoginBasicLoginSubmit.setOnClickListener {
            if (viewBinding.cbDoraLoginBasicLoginPolicies.isChecked) {
                if (TextUtils.equals(UserInfoManager.getInstance().userInfo.country_code, "86")) {
                    login(UserInfoManager.getInstance().userInfo.mobile)
                } else {
                    CommonUtil.showToast(this, "该手机号不能关联，请关联其他DoraAI账号")
                    return@setOnClickListener
                }
            } else {
                CommonUtil.showToast(this, "请先阅读《DoraAI用户协议》《DoraAI隐私协议》 和《免责申明》")
            }
        }
        // Only the format check of StringUtil.isMobileSimple gates the request; the code field is
        // not looked at here.
        viewBinding.tvDoraLoginMobileInputSendVerifyCode.setOnClickListener {
            if (StringUtil.isMobileSimple(viewBinding.etDoraLoginMobile.text.toString())) {
                sendVerifyCode()
            } else {
                CommonUtil.showToast(this, "请输入正确的手机号")
                return@setOnClickListener
            }
        }
        // Checks run in order: number format, then a non-empty code, then the policies box, so a
        // user with several problems sees only the first message.
        viewBinding.tvDoraLoginMobileInputSubmit.setOnClickListener {
            if (StringUtil.isMobileSimple(viewBinding.etDoraLoginMobile.text.toString())) {
                if (TextUtils.isEmpty(viewBinding.etDoraLoginMobileInputVerifyCode.text.toString())) {
                    CommonUtil.showToast(this, "请输入验证码")
                    return@setOnClickListener
                }
                if (viewBinding.cbDoraLoginMobileInputPolicies.isChecked) {
                    login(
                        viewBinding.etDoraLoginMobile.text.toString(),
                        viewBinding.etDoraLoginMobileInputVerifyCode.text.toString()
                    )
                } else {
                    CommonUtil.showToast(this, "请先阅读《DoraAI用户协议》《DoraAI隐私协议》 和《免责申明》")
                }
            } else {
                CommonUtil.showToast(this, "请输入正确的手机号")
                return@setOnClickListener
            }
        }
        viewBinding.tvDoraLoginBindOtherAccount.setOnClickListener {
            showBindOtherAccountView()
        }
        viewBinding.ivDoraLoginMobileInputBack.setOnClickListener {
            hideBindOtherAccountView()
        }
    }

    /**
     * Shared by both login paths: verifyCode is null for the stored-number path and the typed code
     * for the other-number path. The progress dialog is hidden first in the observer, whatever the
     * outcome. On success all three containers are set explicitly, so the logged-in one is the
     * only one shown wherever the user started.
     */
    private fun login(mobile: String, verifyCode: String? = null) {
        progressDialogProcessor.showProgressDialog("关联中...")
        DoraAccountManager.login(mobile, verifyCode).observe(this) { response ->
            progressDialogProcessor.hideProgressDialog()
            if (response.success()) {
                viewBinding.llDoraLoginMobileInputContainer.visibility = View.GONE
                viewBinding.llDoraLoginBasicLoginContainer.visibility = View.GONE
                viewBinding.llDoraLoginLoggedInContainer.visibility = View.VISIBLE
                startSuccessButtonsAnim()
            } else {
                CommonUtil.showToast(this, response.errorMsg)
            }
        }
    }

    /**
     * Reads the number again from the field at call time, so it is the same text the click handler
     * has just validated.
     */
    private fun sendVerifyCode() {
        progressDialogProcessor.showProgressDialog("验证码发送中...")
        DoraAccountManager.sendVerifyCode(viewBinding.etDoraLoginMobile.text.toString()).observe(this) { response ->
            progressDialogProcessor.hideProgressDialog()
            if (response.success()) {
                CommonUtil.showToast(this, "验证码已发送，请注意查收")
                onSendVerifyCodeSuccess()
            } else {
                CommonUtil.showToast(this, response.errorMsg)
            }
        }
    }

    /**
     * Cancelling any earlier timer first stops two timers from writing the button text at once
     * when a code is sent again. The button stays disabled until onFinish.
     */
    private fun onSendVerifyCodeSuccess() {
        releaseCountDown()
        viewBinding.tvDoraLoginMobileInputSendVerifyCode.isEnabled = false
        verificationCodeCountDownTimer =
            object : CountDownTimer((60 * 1000).toLong(), (1 * 1000).toLong()) {
                override fun onTick(l: Long) {
                    // Integer division happens before rounding, so the rounding changes nothing:
                    // with l = 59990 the text becomes "59s", showing the truncated whole seconds
                    // left.
                    val second = Math.round((l / 1000).toFloat())
                    viewBinding.tvDoraLoginMobileInputSendVerifyCode.text = "${second}s"
                }

                override fun onFinish() {
                    viewBinding.tvDoraLoginMobileInputSendVerifyCode.isEnabled = true
                    viewBinding.tvDoraLoginMobileInputSendVerifyCode.text = "重新发送"
                }
            }
        verificationCodeCountDownTimer!!.start()
    }

    /**
     * Cancels without clearing the field, so a later call cancels the same timer again.
     */
    private fun releaseCountDown() {
        if (verificationCodeCountDownTimer != null) {
            verificationCodeCountDownTimer!!.cancel()
        }
    }

    private fun showBindOtherAccountView() {
        viewBinding.llDoraLoginMobileInputContainer.visibility = View.VISIBLE
    }

    private fun hideBindOtherAccountView() {
        viewBinding.llDoraLoginMobileInputContainer.visibility = View.GONE
    }

    /**
     * Back first closes the other-number panel when it is open, and only leaves the screen when
     * that panel is already hidden.
     */
    override fun onBackPressed() {
        if (viewBinding.llDoraLoginMobileInputContainer.visibility == View.VISIBLE) {
            hideBindOtherAccountView()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stopping the timer here keeps its ticks from updating views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseCountDown()
    }

    /**
     * Also called again from the loadTokInfo observer below, so everything here has to be
     * repeatable: the spans and the visible containers are rebuilt from scratch each time.
     */
    override fun initData() {
        super.initData()
        val spannableStringBuilder =
            SpannableStringBuilder("关联当前手机号(${StringUtil.formatSecretPhoneNumber(UserInfoManager.getInstance().userInfo.mobile)})所登录的DoraAI,或以此号注册DoraAI并关联")
        // Colours indices 7 up to 20. Index 7 is the "(" after the seven-character prefix, so the
        // span ends on the ")" only when the masked number from formatSecretPhoneNumber is 11
        // characters; a different length shifts which characters are coloured.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_not_transparent)),
            7,
            20,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        viewBinding.tvDoraLoginBasicLoginMobileHint.text = spannableStringBuilder
        formatPrivacyLinks(viewBinding.tvDoraLoginBasicLoginPolicies)
        formatPrivacyLinks(viewBinding.tvDoraLoginMobileInputPolicies)
        // Already linked: show the logged-in container with the usage panel directly, without the
        // status logo animation used after a fresh login.
        if (DoraAccountManager.isLogin()) {
            viewBinding.llDoraLoginMobileInputContainer.visibility = View.GONE
            viewBinding.llDoraLoginBasicLoginContainer.visibility = View.GONE
            viewBinding.llDoraLoginLoggedInContainer.visibility = View.VISIBLE
            viewBinding.flDoraLoginLoggedInUsageContainer.visibility = View.VISIBLE
            viewBinding.flDoraLoginLoggedInStatusLogo.visibility = View.GONE
            DoraAccountManager.loadTokInfo().observe(this) {
                // When businessCode is 5000 or 93, the error text is shown and the page is set up
                // again; any other code leaves the screen as it is.
                if (arrayOf(5000, 93).contains(it.businessCode)) {
                    CommonUtil.showToast(this, it.errorMsg)
                    // Re-running initData re-reads isLogin to choose the containers again. While
                    // it is still true, this registers another observer on a new loadTokInfo call
                    // and may show the guide dialog again.
                    initData()
                }
            }

            // Offers the guide only when the setting is off. Accepting turns it on through
            // DoraConfiguration.setDoraModel, so later runs skip the dialog.
            if (!DoraConfiguration.isDoraModel()) {
                showDoraModelGuideDialog()
            }
        } else {
            viewBinding.llDoraLoginMobileInputContainer.visibility = View.GONE
            viewBinding.llDoraLoginLoggedInContainer.visibility = View.GONE
            viewBinding.llDoraLoginBasicLoginContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Turns each bracketed policy title found in the view's current text into a tappable span that
     * opens the matching policy page; titles absent from that text get no span. The three loops
     * differ only in the pattern, the page title and the page address.
     */
    private fun formatPrivacyLinks(textView: TextView) {
        val spannableString = SpannableString(textView.text)
        // The pattern has no regex metacharacters, so it matches the title literally, and every
        // occurrence in the text gets its own span.
        val matcher = Pattern.compile("《DoraAI用户协议》").matcher(spannableString)
        while (matcher.find()) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        CommonPageExchange.showPrivacyWebPage(
                            AhaschoolHost(this@DoraLoginActivity),
                            "DoraAI用户协议",
                            "https://policy-host.example/policy/new?id=54"
                        )
                    }
                },
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val matcher2 = Pattern.compile("《DoraAI隐私协议》").matcher(spannableString)
        while (matcher2.find()) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        CommonPageExchange.showPrivacyWebPage(
                            AhaschoolHost(this@DoraLoginActivity),
                            "DoraAI隐私协议",
                            "https://policy-host.example/policy/new?id=53"
                        )
                    }
                },
                matcher2.start(),
                matcher2.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val matcher3 = Pattern.compile("《免责申明》").matcher(spannableString)
        while (matcher3.find()) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        CommonPageExchange.showPrivacyWebPage(
                            AhaschoolHost(this@DoraLoginActivity),
                            "AI服务免责申明",
                            "https://policy-host.example/policy/new?id=97"
                        )
                    }
                },
                matcher3.start(),
                matcher3.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the ClickableSpans would be drawn, but taps on them would not
        // reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
    }

    /**
     * Cancel only dismisses and stores nothing, so the dialog appears again the next time initData
     * runs while logged in with the setting off.
     */
    private fun showDoraModelGuideDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.tips)
            .setMessage("是否立即打开AI爱因斯坦模式？")
            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setPositiveButton(R.string.sure) { dialogInterface, _ ->
                DoraConfiguration.setDoraModel(true)
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Runs after a fresh successful login. The logo drops 100 px into place and fades in, stays
     * for 2000 ms, then slides up and fades out while the usage panel slides 50 px down into
     * place. The usage panel is INVISIBLE rather than GONE meanwhile, so it keeps its space in the
     * layout.
     */
    private fun startSuccessButtonsAnim() {
        viewBinding.flDoraLoginLoggedInUsageContainer.visibility = View.INVISIBLE
        viewBinding.flDoraLoginLoggedInStatusLogo.visibility = View.VISIBLE
        viewBinding.flDoraLoginLoggedInStatusLogo.translationY = -100f
        viewBinding.flDoraLoginLoggedInStatusLogo.alpha = 0f
        viewBinding.flDoraLoginLoggedInStatusLogo.animate()
            .translationY(0f)
            .alpha(1f)
            .withEndAction {
                // The 2000 ms pause is counted from the end of the drop-in animation, not from the
                // login response.
                viewBinding.flDoraLoginLoggedInStatusLogo.postDelayed({
                    viewBinding.flDoraLoginLoggedInStatusLogo.animate()
                        .translationY(-100f)
                        .alpha(0f)
                        .withEndAction {
                            viewBinding.flDoraLoginLoggedInStatusLogo.visibility = View.INVISIBLE
                        }
                        .start()
                    // The usage panel's slide-in starts at the same moment as the logo's
                    // slide-out, so both run together.
                    viewBinding.flDoraLoginLoggedInUsageContainer.visibility = View.VISIBLE
                    viewBinding.flDoraLoginLoggedInUsageContainer.translationY = -50f
                    viewBinding.flDoraLoginLoggedInUsageContainer.alpha = 0f
                    viewBinding.flDoraLoginLoggedInUsageContainer.animate()
                        .translationY(0f)
                        .alpha(1f)
                        .start()
                }, 2000)
            }
            .start()
    }
}

/*
 * Links the signed-in user's current phone number to a monki.ai account. initData builds a hint
 * containing the masked number, with part of the text colored. The submit button checks the
 * country code, then passes the mobile number to DoraAccountManager.login and observes the result
 * behind a progress dialog. On success it opens step 3 and finishes this screen; on failure it
 * toasts the error message.
 */
package com.zenrelin.ahaschool.dora.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.base.NewBaseAppActivity
import com.zenrelin.ahaschool.basic.base.AhaschoolHost
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.basic.util.StringUtil
import com.zenrelin.ahaschool.databinding.ActivityDoraLoginPortraitStep1Binding
import com.zenrelin.ahaschool.dora.DoraAccountManager
import com.zenrelin.ahaschool.framework.UserInfoManager
import com.zenrelin.ahaschool.util.CommonPageExchange

class DoraLoginPortraitStep1Activity : NewBaseAppActivity<ActivityDoraLoginPortraitStep1Binding>() {

    override fun createViewBinding(): ActivityDoraLoginPortraitStep1Binding {
        return ActivityDoraLoginPortraitStep1Binding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        viewBinding.tvDoraLoginBasicLoginSubmit.setOnClickListener {
            // Only accounts with country code 86 may be linked
            if (TextUtils.equals(UserInfoManager.getInstance().userInfo.country_code, "86")) {
                login(UserInfoManager.getInstance().userInfo.mobile)
            } else {
                // Any other country code only shows a toast saying this number cannot be linked
                // and another monki.ai account should be used.
                CommonUtil.showToast(this, "该手机号不能关联，请关联其他monki.ai账号")
            }
        }
    }

    override fun initData() {
        super.initData()
        val text =
            "关联当前手机号(" + StringUtil.formatSecretPhoneNumber(UserInfoManager.getInstance().userInfo.mobile) + ")所登录的monki.ai,或以此号注册monki.ai并关联"
        val textSpan = SpannableStringBuilder(text)
        // The offsets are fixed. Index 7 is the opening parenthesis after the seven-character
        // prefix, so the color covers that parenthesis and the next 12 characters, whatever the
        // length of the masked number.
        textSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_not_transparent)),
            7,
            20,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        viewBinding.tvDoraLoginBasicLoginMobileHint.text = textSpan
    }

    private fun login(mobile: String) {
        progressDialogProcessor.showProgressDialog("关联中...")
        DoraAccountManager.login(mobile).observe(this) {
            // The dialog is hidden before the branch, so it closes on both success and failure.
            progressDialogProcessor.hideProgressDialog()
            if (!it.success()) {
                CommonUtil.showToast(this, it.errorMsg)
            } else {
                onLoginSuccessful()
            }
        }
    }

    private fun onLoginSuccessful() {
        CommonPageExchange.goDoraLoginPortraitStep3Activity(AhaschoolHost(this))
        // Finishing here means going back from step 3 does not return to this screen.
        finish()
    }
}

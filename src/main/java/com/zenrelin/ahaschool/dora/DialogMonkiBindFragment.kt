/*
 * Offers to link the current user's mobile number through DoraAccountManager and shows whether
 * that is already done. initView wires the close and submit buttons, then sets the submit button
 * or the done container from DoraAccountManager.isLogin(). initData builds the prompt text with
 * the masked number coloured. login() observes DoraAccountManager.login with this fragment as
 * lifecycle owner. On success it dismisses, calls the listener given to setOnBoundListener, and
 * refreshes the visibility.
 */
package com.zenrelin.ahaschool.dora

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.basic.util.StringUtil
import com.zenrelin.ahaschool.databinding.DialogMonkiBindBinding
import com.zenrelin.ahaschool.framework.App
import com.zenrelin.ahaschool.framework.UserInfoManager

class DialogMonkiBindFragment : NewBaseAppDialogFragment<DialogMonkiBindBinding>() {

    /**
     * It is called with a null View after a successful bind, so listeners must not use the view
     * argument.
     */
    private var onBoundListener: View.OnClickListener? = null

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogMonkiBindBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        viewBinding.ivMonkiBindClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        viewBinding.tvMonkiBindSubmit.setOnClickListener {
            login()
        }
        // This runs before any login attempt, so a user who is already logged in sees the done
        // container at once.
        handleLoginStatus()
    }

    override fun initData() {
        super.initData()
        // This is the same mobile value that login() later sends to DoraAccountManager.
        val phoneNumber = UserInfoManager.getInstance().userInfo.mobile
        val content = "关联当前手机号[${StringUtil.formatSecretPhoneNumber(phoneNumber)}]所登录的monki.ai，或以此号注册monki.ai并关联"
        val spannableStringBuilder = SpannableStringBuilder(content)
        // Highlights the bracketed, masked phone number
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.blue_not_transparent)), 7, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        viewBinding.tvMonkiBindAccountText.text = spannableStringBuilder
    }

    fun setOnBoundListener(listener: View.OnClickListener?) {
        onBoundListener = listener
    }

    private fun login() {
        showProgressDialog()
        val phoneNumber = UserInfoManager.getInstance().userInfo.mobile
        // The result is delivered only while this fragment is an active lifecycle owner.
        DoraAccountManager.login(phoneNumber).observe(this) {
            hideProgressDialog()
            if (it.success()) {
                CommonUtil.showToast(context, "关联成功")
                dismissAllowingStateLoss()
                // The listener runs after the dismiss call and gets null instead of a clicked
                // view.
                onBoundListener?.onClick(null)
                // This switches the buttons to the done state, matching the now logged-in account.
                handleLoginStatus()
            } else {
                // On failure the dialog stays open with the submit button visible, so the user can
                // retry.
                CommonUtil.showToast(context, it.errorMsg)
            }
        }
    }

    private fun handleLoginStatus() {
        if (DoraAccountManager.isLogin()) {
            viewBinding.tvMonkiBindSubmit.visibility = View.GONE
            viewBinding.llMonkiBindDoneContainer.visibility = View.VISIBLE
        } else {
            viewBinding.tvMonkiBindSubmit.visibility = View.VISIBLE
            viewBinding.llMonkiBindDoneContainer.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun getInstance() = DialogMonkiBindFragment()
    }
}

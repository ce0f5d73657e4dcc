/*
 * Lets the user type a question or suggestion and submit it, with close and cancel both dismissing
 * the dialog. Submit rejects empty text with a toast; otherwise feedback() shows a progress dialog
 * and posts the text as a FeedbackRequest through DoraApi. The callback hides the progress dialog,
 * then either shows a success toast and dismisses, or stays open and shows the server's message.
 */
package com.zenrelin.ahaschool.dora

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment
import com.zenrelin.ahaschool.basic.business.SimpleResponse
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.databinding.DialogDoraFeedbackBinding
import com.zenrelin.ahaschool.dora.business.DoraApi
import com.zenrelin.ahaschool.dora.business.DoraBusinessCallback
import com.zenrelin.ahaschool.dora.business.request.FeedbackRequest

class DialogDoraFeedbackFragment : NewBaseAppDialogFragment<DialogDoraFeedbackBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogDoraFeedbackBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        viewBinding.ivDoraFeedbackClose.setOnClickListener {
            // The state-loss variant lets the tap dismiss the dialog even after the host has saved
            // its instance state.
            dismissAllowingStateLoss()
        }
        viewBinding.tvDoraFeedbackCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        viewBinding.tvDoraFeedbackSubmit.setOnClickListener {
            viewBinding.etDoraFeedback.let { editText ->
                if (TextUtils.isEmpty(editText.text.toString())) {
                    CommonUtil.showToast(context, "请输入问题或建议")
                    // This returns from the click lambda only, so feedback() is skipped.
                    return@setOnClickListener
                }
            }
            feedback()
        }
    }

    private fun feedback() {
        showProgressDialog(true)
        // The text is read again here, and it matches what the click handler just checked.
        val feedbackContent = viewBinding.etDoraFeedback.text.toString()
        val feedbackRequest = FeedbackRequest(feedbackContent)
        DoraApi.getService().feedback(feedbackRequest).clone()
            .enqueue(object : DoraBusinessCallback<SimpleResponse>() {
                override fun onBusinessResponse(businessResponse: SimpleResponse?, isSuccess: Boolean) {
                    hideProgressDialog()
                    if (isSuccess) {
                        CommonUtil.showToast(context, "提交成功")
                        dismissAllowingStateLoss()
                    } else {
                        // On failure the dialog and its typed text stay, so the user can submit
                        // again; the toast gets null when businessResponse is null.
                        CommonUtil.showToast(context, businessResponse?.message)
                    }
                }
            })
    }

    companion object {
        /**
         * Java callers can use DialogDoraFeedbackFragment.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance() = DialogDoraFeedbackFragment()
    }
}

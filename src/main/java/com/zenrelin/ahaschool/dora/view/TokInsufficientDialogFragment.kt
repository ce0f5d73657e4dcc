/*
 * A modal dialog with a half-transparent backdrop that ignores outside touches and the back key,
 * so its one button is the only way to close it. The button runs the optional listener first and
 * then dismisses the dialog. Call setOnButtonClickListener before the user taps, or the tap only
 * closes the dialog.
 */
package com.zenrelin.ahaschool.dora.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment
import com.zenrelin.ahaschool.databinding.DialogTokInsufficientBinding
import kotlin.jvm.JvmStatic

class TokInsufficientDialogFragment : NewBaseAppDialogFragment<DialogTokInsufficientBinding>() {

    companion object {
        @JvmStatic
        fun getInstance() = TokInsufficientDialogFragment()
    }

    /**
     * Null until setOnButtonClickListener is called; while null, the button only dismisses.
     */
    private var onButtonClickListener: View.OnClickListener? = null

    override fun getBackgroundTransparent(): Float? = 0.5f

    override fun isCanceledOnTouchOutside(): Boolean? = false

    override fun isCanceledClickKeyCodeBack(): Boolean? = false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) : DialogTokInsufficientBinding
    = DialogTokInsufficientBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        viewBinding.apply {
            tvTokInsufficientButton.setOnClickListener {
                onButtonClickListener?.onClick(it)
                // Runs after the listener. The state-loss variant still dismisses if the host's
                // state is already saved, where plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
    }

    fun setOnButtonClickListener(onButtonClickListener: View.OnClickListener) {
        this.onButtonClickListener = onButtonClickListener
    }
}

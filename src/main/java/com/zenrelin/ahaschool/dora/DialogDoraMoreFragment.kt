/*
 * Shows a full-window menu dialog that uses the right-translate window animation and passes 0f as
 * the background transparency. A tap on the root closes it. The feedback row opens
 * DialogDoraFeedbackFragment and then closes this menu.
 */
package com.zenrelin.ahaschool.dora

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment
import com.zenrelin.ahaschool.basic.framework.FragmentController
import com.zenrelin.ahaschool.databinding.DialogDoraMoreBinding

class DialogDoraMoreFragment : NewBaseAppDialogFragment<DialogDoraMoreBinding>() {

    override fun getBackgroundTransparent(): Float {
        return 0f
    }

    override fun getWindowAnimations(): Int {
        return R.style.DialogTranslateRightAnimTheme
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogDoraMoreBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        // The root is sized MATCH_PARENT both ways, so a tap that reaches it anywhere in the
        // window closes the menu.
        viewBinding.root.setOnClickListener {
            dismissAllowingStateLoss()
        }
        viewBinding.llDoraMoreFeedback.setOnClickListener {
            // The feedback dialog is shown on the activity's fragment manager, not this dialog's,
            // so dismissing this menu on the next line leaves it open; if the fragment has no
            // activity, null is passed.
            FragmentController.showDialogFragment(activity?.supportFragmentManager, DialogDoraFeedbackFragment.getInstance())
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance() = DialogDoraMoreFragment()
    }
}

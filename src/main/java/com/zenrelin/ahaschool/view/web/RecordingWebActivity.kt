/*
 * Web activity that hosts RecordingWebFragment for its url and never shows a snack bar.
 */
package com.zenrelin.ahaschool.view.web

class RecordingWebActivity : WebActivity() {
    override fun getWebFragment(): WebFragment? {
        return RecordingWebFragment.getInstance(originUrl)
    }

    override fun isAllowShowSnackBar(): Boolean {
        return false
    }
}

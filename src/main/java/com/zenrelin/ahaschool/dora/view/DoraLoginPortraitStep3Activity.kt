/*
 * Screen with no logic of its own; it only inflates its view binding and leaves all behaviour to
 * the base activity.
 */
package com.zenrelin.ahaschool.dora.view

import com.zenrelin.ahaschool.base.NewBaseAppActivity
import com.zenrelin.ahaschool.databinding.ActivityDoraLoginPortraitStep3Binding

class DoraLoginPortraitStep3Activity:NewBaseAppActivity<ActivityDoraLoginPortraitStep3Binding>() {
	override fun createViewBinding():ActivityDoraLoginPortraitStep3Binding?=ActivityDoraLoginPortraitStep3Binding.inflate(layoutInflater)
}

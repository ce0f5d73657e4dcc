/*
 * Lets the user enter a mobile number, request a verification code for it, and then log in with
 * DoraAccountManager using the number and code. A successful login returns RESULT_OK to the caller
 * and closes the screen. A successful code send starts a 60-second countdown that disables the
 * send button. That timer is cancelled before a new one starts and when the activity is destroyed.
 */
package com.zenrelin.ahaschool.dora.view

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils

import com.zenrelin.ahaschool.base.NewBaseAppActivity
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.basic.util.StringUtil
import com.zenrelin.ahaschool.databinding.ActivityDoraLoginPortraitStep2Binding
import com.zenrelin.ahaschool.dora.DoraAccountManager

@Deprecated("")
class DoraLoginPortraitStep2Activity:NewBaseAppActivity<ActivityDoraLoginPortraitStep2Binding>() {
	
	/**
	 * Stays null until the first successful send; it is kept so the running countdown can be
	 * cancelled.
	 */
	private var verificationCodeCountDownTimer:CountDownTimer?=null
	
	override fun createViewBinding():ActivityDoraLoginPortraitStep2Binding?=ActivityDoraLoginPortraitStep2Binding.inflate(layoutInflater)
	
	override fun initView(){
		super.initView()
		viewBinding.tvDoraLoginMobileInputSendVerifyCode.setOnClickListener {
			// A code is requested only when the number passes the simple format check; otherwise
			// the user sees a toast and nothing is sent.
			if(StringUtil.isMobileSimple(viewBinding.etDoraLoginMobile.text.toString())){
				sendVerifyCode()
			}else{
				CommonUtil.showToast(this,"请输入正确的手机号")
			}
		}
		viewBinding.tvDoraLoginMobileInputSubmit.setOnClickListener {
			if(StringUtil.isMobileSimple(viewBinding.etDoraLoginMobile.text.toString())){
				// Submit checks the number first and then that the code is non-empty; login runs
				// only when both checks pass.
				if(TextUtils.isEmpty(viewBinding.etDoraLoginMobileInputVerifyCode.text.toString())){
					CommonUtil.showToast(this,"请输入验证码")
				}else{
					login(viewBinding.etDoraLoginMobile.text.toString(),viewBinding.etDoraLoginMobileInputVerifyCode.text.toString())
				}
			}else{
				CommonUtil.showToast(this,"请输入正确的手机号")
			}
		}
	}
	
	private fun login(
			mobile:String,
			verifyCode:String?=null
	){
		progressDialogProcessor.showProgressDialog("关联中...")
		// The progress dialog is hidden on every response before branching, so it never stays up
		// after a failure.
		DoraAccountManager.login(mobile,verifyCode).observe(this){response->
			progressDialogProcessor.hideProgressDialog()
			if(response.success()){
				// On failure the screen stays open and shows the server's error message instead.
				setResult(Activity.RESULT_OK)
				finish()
			}else{
				CommonUtil.showToast(this,response.errorMsg)
			}
		}
	}
	
	private fun sendVerifyCode(){
		progressDialogProcessor.showProgressDialog("验证码发送中...")
		DoraAccountManager.sendVerifyCode(viewBinding.etDoraLoginMobile.text.toString()).observe(this){
			progressDialogProcessor.hideProgressDialog()
			if(it.success()){
				CommonUtil.showToast(this,"验证码已发送，请注意查收")
				onSendVerifyCodeSuccess()
			}else{
				CommonUtil.showToast(this,it.errorMsg)
			}
		}
	}
	
	private fun onSendVerifyCodeSuccess(){
		// Cancelling first keeps two timers from writing to the same button after repeated sends.
		releaseCountDown()
		viewBinding.tvDoraLoginMobileInputSendVerifyCode.isEnabled=false
		// The timer runs 60 000 ms in total and ticks every 1000 ms; the button stays disabled
		// until onFinish re-enables it.
		verificationCodeCountDownTimer=object:CountDownTimer(60*1000L,1000){
			override fun onTick(millisUntilFinished:Long){
				// Integer division floors before rounding, so 59 400 ms left shows "59s"; the
				// later Math.round has no effect.
				val leftSeconds=Math.round((millisUntilFinished/1000).toFloat())
				viewBinding.tvDoraLoginMobileInputSendVerifyCode.text="${leftSeconds}s"
			}
			
			override fun onFinish(){
				viewBinding.tvDoraLoginMobileInputSendVerifyCode.isEnabled=true
				viewBinding.tvDoraLoginMobileInputSendVerifyCode.text="重新发送"
			}
		}
		verificationCodeCountDownTimer?.start()
	}
	
	private fun releaseCountDown(){
		verificationCodeCountDownTimer?.cancel()
	}
	
	override fun onDestroy(){
		super.onDestroy()
		// Cancelling here stops further ticks from touching the views after the activity is
		// destroyed.
		releaseCountDown()
	}
}

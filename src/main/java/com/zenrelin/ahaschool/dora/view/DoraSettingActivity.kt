/*
 * Settings screen that toggles the mode stored in DoraConfiguration, opens chat history and two
 * web pages, and unlinks the account after a confirmation dialog. It shows the locally held tok
 * value at once, then replaces it with the total loaded from the server. Specific failure codes
 * send the user back to the first login step and close this screen.
 */
package com.zenrelin.ahaschool.dora.view

import androidx.appcompat.app.AlertDialog

import com.zenrelin.ahaschool.R
import com.zenrelin.ahaschool.base.NewBaseAppActivity
import com.zenrelin.ahaschool.basic.base.AhaschoolHost
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.databinding.ActivityDoraSettingBinding
import com.zenrelin.ahaschool.dora.DoraAccountManager
import com.zenrelin.ahaschool.dora.DoraConfiguration
import com.zenrelin.ahaschool.util.CommonPageExchange

class DoraSettingActivity:NewBaseAppActivity<ActivityDoraSettingBinding>() {
	
	override fun createViewBinding():ActivityDoraSettingBinding{
		return ActivityDoraSettingBinding.inflate(layoutInflater)
	}
	
	override fun initView(){
		super.initView()
		// The switch is given its state before the listener is attached, so setting it does not
		// call setDoraModel.
		viewBinding.switchDoraSetting.isChecked=DoraConfiguration.isDoraModel()
		viewBinding.switchDoraSetting.setOnCheckedChangeListener{buttonView,isChecked->
			DoraConfiguration.setDoraModel(isChecked)
		}
		viewBinding.clDoraSettingChattingHistory.setOnClickListener {
			CommonPageExchange.goChattingListActivity(AhaschoolHost(this))
		}
		viewBinding.clDoraSettingTokDescription.setOnClickListener {
			CommonPageExchange.showWebView(AhaschoolHost(this),"tok说明","https://n.example/policy/new?id=91")
		}
		viewBinding.clDoraSettingResponsibilityStatement.setOnClickListener {
			CommonPageExchange.showWebView(AhaschoolHost(this),"AI服务免责申明","https://n.example/policy/new?id=97")
		}
		viewBinding.clDoraSettingLogout.setOnClickListener {
			AlertDialog.Builder(this)
					.setTitle(R.string.tips)
					.setMessage("确认要解除monki.ai关联？")
					.setNegativeButton(R.string.cancel){
						dialog,which->dialog.dismiss()
					}
					.setPositiveButton(R.string.sure){
						dialog,which->
						dialog.dismiss()
						progressDialogProcessor.showProgressDialog("解除关联中...")
						// logout() is not awaited; the dialog is hidden and the screen closed
						// after a fixed 1000 ms delay posted on the clicked view.
						DoraAccountManager.logout()
						it.postDelayed({
							progressDialogProcessor.hideProgressDialog()
							finish()
						},1000)
					}
					.show()
		}
	}
	
	override fun initData(){
		super.initData()
		// Shows the cached value right away; it is only replaced when loadTokInfo succeeds.
		viewBinding.tvDoraSettingTok.text="${DoraAccountManager.tok}"
		DoraAccountManager.loadTokInfo().observe(this){
			if(it.success()) {
				viewBinding.tvDoraSettingTok.text="${it.data.getTotalTok()}"
			}else{
				// Only business codes 5000 and 93 lead to the login step-1 screen and finish();
				// any other failure is ignored and leaves the cached value showing.
				if(intArrayOf(5000,93).contains(it.businessCode)){
					CommonUtil.showToast(this,it.errorMsg)
					CommonPageExchange.goDoraLoginPortraitStep1Activity(AhaschoolHost(this))
					finish()
				}
			}
		}
	}
}

/*
 * Response whose payload is a nested IdentityBean grouping a device record and a state record,
 * both declared here as nested BusinessBean types. IdentityBean.getSsid reads the ssid from the
 * device record.
 */
package com.zenrelin.ahaschool.basic.business.account.response;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;

public class UserIdentityResponse extends BusinessResponse<UserIdentityResponse.IdentityBean> {

	public static class IdentityBean extends BusinessBean {
		public UserDeviceBean device;
		public UserStateBean stat;

		/**
		 * Returns an empty string when the device record is absent, but a present device with a
		 * null ssid still yields null.
		 */
		public String getSsid() {
			return device != null ? device.ssid : "";
		}
	}

	public static class UserDeviceBean extends BusinessBean {
		public String device_id;
		public String ssid;
		public String user_id;
	}

	public static class UserStateBean extends BusinessBean {
		public String new_user_date;
		public String register_source_label;
	}
}

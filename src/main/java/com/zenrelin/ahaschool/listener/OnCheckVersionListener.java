/*
 * Single callback that delivers a version-check result bean to its caller.
 */
package com.zenrelin.ahaschool.listener;

import com.zenrelin.ahaschool.basic.business.account.bean.CheckVersionBean;

public interface OnCheckVersionListener {
        void onCheckVersion(final CheckVersionBean checkVersionBean);
}

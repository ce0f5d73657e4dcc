/*
 * Fetches server metadata at launch and refreshes the stored filter keywords from it. When the
 * response carries a non-empty keyword list, the list is written to the local meta table first.
 * WordFilter.init is then called with the given context.
 */
package com.zenrelin.ahaschool.view.present;

import android.content.Context;
import android.text.TextUtils;

import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.MetaDataBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.MetaDataResponse;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.util.wordfilter.WordFilter;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;

public class LaunchPresent extends BasePresent<LaunchActivity>{

    /**
     * The callback holds the context until the response arrives, because the WordFilter.init call
     * needs it.
     */
    public void getMetaData(Context context) {
        Api.getService().getMetaData().clone().enqueue(new BusinessCallback<MetaDataResponse>() {
            @Override
            public void onBusinessOk(MetaDataResponse businessResponse) {
                if (businessResponse != null && businessResponse.data != null) {
                    MetaDataBean metaDataBean = businessResponse.data;
                    // A missing or empty keyword list leaves both the stored value and the filter
                    // untouched.
                    if (!TextUtils.isEmpty(metaDataBean.app_block_keywords)) {
                        DBMetaUtil.update(Constants.Table.META_CLOUMN.META_FILTER_KEYWORDS, metaDataBean.app_block_keywords);
                        WordFilter.init(context);
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
            }
        });
    }
}

/*
 * Loads the user's item list into the screen and sends a gift request that ends in a share dialog.
 * Both requests run asynchronously and use the attached activity only after a null check, since it
 * may be detached when the reply arrives. The list load clears the loading view and the refresh
 * indicator on failure, and on a non-null success. On failure it then chooses between the
 * empty-data view and the list already shown. A successful gift opens a share dialog built from
 * the title, content, link and image the server returns.
 */
package com.zenrelin.ahaschool.view.present;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.GiftRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.GiftResponse;
import com.zenrelin.ahaschool.business.response.MyItemListResponse;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.activity.MyItemListActivity;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment;

public class MyItemListPresent extends BasePresent<MyItemListActivity> {

    public void getMyItemList() {
        // Passes an empty string and 1000 as the two arguments. This method only hides the loading
        // view and never shows it.
        Api.getService().getMyItemList("",1000).clone().enqueue(new BusinessCallback<MyItemListResponse>() {
            @Override
            public void onBusinessOk(MyItemListResponse businessResponse) {
                if (activity != null) {
                    activity.hideLoadingView();
                }
                // A null response leaves the refresh indicator running, because only a non-null
                // reply stops it and fills the list.
                if (businessResponse != null) {
                    if (activity != null) {
                        activity.getRecyclerView().setRefreshing(false);
                    }
                    if (activity != null) {
                        activity.fillListData(businessResponse.data);
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                CommonUtil.showToast(businessResponse.message);
                if (activity != null) {
                    activity.hideLoadingView();
                }
                if (activity != null) {
                    activity.getRecyclerView().setRefreshing(false);
                }
                // After a failure, the error view appears only when no items are held; with
                // earlier items the old list stays and the empty view is hidden. A null list
                // changes neither view.
                if (activity != null && activity.inviteCodeAdapterDatas != null) {
                    if (activity.inviteCodeAdapterDatas.isEmpty()) {
                        activity.showEmptyDataView(R.string.common_empty_data_text_exception);
                    } else {
                        activity.hideEmptyDataView();
                    }
                }
            }
        });
    }

    /**
     * 赠送接口
     */
    public void gift(final String id, String giftType) {
        // With no attached activity the request is never sent, so a call on a detached presenter
        // does nothing. id is final so the callback can capture it.
        if (activity != null) {
            activity.showProgressDialog();
            GiftRequest giftRequest = new GiftRequest();
            giftRequest.user_group_id = id;
            giftRequest.give_type = giftType;
            Api.getService().gift(giftRequest).clone().enqueue(new BusinessCallback<GiftResponse>() {
                @Override
                public void onBusinessOk(GiftResponse businessResponse) {
                    if (activity != null) {
                        activity.hideProgressDialog();
                        if (businessResponse != null) {
                            GiftResponse giftResponse = businessResponse;
                            // The progress dialog is hidden before the share dialog opens. The
                            // share dialog gets the fixed type "3" and the gift id, with the other
                            // extra arguments null.
                            FragmentController.showDialogFragment(activity.getSupportFragmentManager(),
                                    DialogShareFragment.getInstance(giftResponse.data.title, giftResponse.data.content,
                                            giftResponse.data.url, giftResponse.data.image, "3", null, id,
                                            null));
                        }
                    }
                }

                @Override
                public void onBusinessException(BusinessResponse businessResponse) {
                    CommonUtil.showToast(businessResponse.message);
                    if (activity != null) {
                        activity.hideProgressDialog();
                    }
                }
            });
        }
    }

}

/*
 * Shows a paged list of honour certificates of one type, loaded through the presenter with a
 * cursor. The first load and pull-to-refresh both reset the cursor to empty, which makes the
 * success callback clear the list before adding the new items. Auto load-more sends the cursor
 * from the last response, and an empty cursor in a response ends paging. Tapping a certificate
 * requests its picture, and the result replaces that item's cover_url. Subclasses supply the
 * certificate type and the empty-state view.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.HonorCertificateBean;
import com.zenrelin.ahaschool.basic.business.course.response.HonorCertificateResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.HonorCertificateListPresenter;
import com.zenrelin.ahaschool.presenter.contract.HonorCertificateListContract;
import com.zenrelin.ahaschool.view.adapter.CertificateListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CertificateListFragment extends BaseMvpFragment<HonorCertificateListPresenter> implements HonorCertificateListContract.View {

    /**
     * Read once in initView from getCertificateType() and sent with every list and picture
     * request.
     */
    private String certificateType;

    /**
     * Paging token: empty means the first page; otherwise it holds the value from the last
     * response and is sent to fetch the next page.
     */
    private String cursor;
    private AhaschoolSwipeRefreshLayout swipeRefreshLayout;
    private SwipeRecyclerView recyclerView;
    private CertificateListAdapter adapter;
    /**
     * The adapter is built on this one list, so it is cleared and filled in place rather than
     * replaced.
     */
    private List<HonorCertificateBean> dataSet;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_certificate_list;
    }

    @Override
    public void initView(View view) {
        certificateType = getCertificateType();
        dataSet = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAutoLoadMore(true);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, (int) getContext().getResources().getDimension(R.dimen.list_item_divider_space_large), (int) getContext().getResources().getDimension(R.dimen.list_item_divider_space_large)));
        // Item clicks with null data are dropped; all others go to onCertificateClick.
        adapter = new CertificateListAdapter(dataSet, certificateType, (data, position) -> {
            if (data != null) {
                onCertificateClick(data);
            }
        });
        recyclerView.setAdapter(adapter);
        // Load-more sends the current cursor, so the next page follows on from the last response.
        recyclerView.setLoadMoreListener(() -> presenter.getCertificateList(certificateType, cursor));

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting the cursor to empty makes the success callback clear the old list before
            // adding the refreshed first page.
            cursor = "";
            presenter.getCertificateList(certificateType, cursor);
        });
    }

    @Override
    protected void initData() {
        showLoadingView();
        cursor = "";
        presenter.getCertificateList(certificateType, cursor);
    }

    @Override
    protected void onReloadData() {
        initData();
    }

    @Override
    public void getCertificateListSuccessful(HonorCertificateResponse honorCertificateResponse) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // A null response only stops the loading indicators and leaves the list and cursor
        // unchanged.
        if (honorCertificateResponse == null) {
            return;
        }
        // The old cursor must be checked before it is overwritten below: an empty cursor means
        // this response is a first page, so the list starts over.
        if (TextUtils.isEmpty(cursor)) {
            dataSet.clear();
        }
        cursor = honorCertificateResponse.cursor;
        // Load-more stays enabled only while the new cursor is non-empty. Example: the first page
        // returns cursor "c2", so the list is cleared, filled and more is allowed; the next page,
        // sent with "c2", returns "", so its items are appended and paging stops.
        recyclerView.loadMoreFinish(false, !TextUtils.isEmpty(cursor));
        if (honorCertificateResponse.data != null && !honorCertificateResponse.data.isEmpty()) {
            dataSet.addAll((Collection) honorCertificateResponse.data);
        }
        adapter.notifyDataSetChanged();
        // An empty result calls the overridable no-argument showEmptyDataView hook, which does
        // nothing in this class.
        if (dataSet.isEmpty()) {
            showEmptyDataView();
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCertificateListFail(String failTips) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing shown, the failure becomes the empty view, using a generic network message
        // when failTips is empty; otherwise the list stays, load-more is enabled again so it can
        // retry, and the text is toasted.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_tips_empty_light, TextUtils.isEmpty(failTips) ? getString(R.string.common_net_fail_tips) : failTips);
        } else {
            recyclerView.loadMoreFinish(false, true);
            CommonUtil.showToast(App.getInstance().getApplicationContext(), failTips);
        }
    }

    @Override
    public void getCertificatePictureSuccessful(CertificateInfoBean certificateInfoBean) {
        // Closes the progress dialog opened by onCertificateClick before updating the matching
        // item.
        hideProgressDialog();
        notifyCertificatePictureChange(certificateInfoBean);
    }

    @Override
    public void getCertificatePictureFail(String failTips) {
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), failTips);
    }

    protected void showEmptyDataView() {

    }

    protected void onCertificateClick(HonorCertificateBean certificateBean) {
        if (certificateBean == null) {
            return;
        }
        // The dialog stays open until one of the picture callbacks hides it; the request uses the
        // item's course_id and this page's type.
        showProgressDialog(R.string.ability_plan_create_cert_progressing);
        presenter.getCertificatePicture(certificateBean.course_id, certificateType);
    }

    protected void showEmptyDataView(String emptyTitle, String emptySubtitle, String emptyButtonTitle, View.OnClickListener onClickListener) {
        // Builds the certificate empty layout, with its image and title, through the base
        // overload, then fills in the subtitle and button text and attaches the click listener to
        // the button container.
        showEmptyDataView(R.layout.view_empty_certificate_list, R.drawable.common_tips_coupon_empty_light, emptyTitle, null, null, null);
        View emptyDataContainer = loadingViewProcessor.getEmptyDataContainer();
        TextView textView = emptyDataContainer.findViewById(R.id.tv_certificate_empty_subtitle);
        textView.setText(emptySubtitle);
        textView = emptyDataContainer.findViewById(R.id.tv_obtain_certificate_title);
        textView.setText(emptyButtonTitle);
        emptyDataContainer.findViewById(R.id.cl_empty_data_button_container).setOnClickListener(onClickListener);
    }

    protected void notifyCertificatePictureChange(CertificateInfoBean certificateInfoBean) {
        // Updates only the first item whose course_id matches, copying cert_url into cover_url and
        // refreshing that one position; null items are skipped.
        for (int i = 0; i < dataSet.size(); i++) {
            HonorCertificateBean data = dataSet.get(i);
            if (data == null || !ObjectUtil.equals(data.course_id, certificateInfoBean.course_id)) {
                continue;
            }
            data.cover_url = certificateInfoBean.cert_url;
            adapter.notifyItemChanged(i);
            break;
        }
    }

    public String getCertificateType() {
        // Returns null by default; subclasses override it to name their certificate type.
        return null;
    }
}

/*
 * Drives the interest-label step of study-plan editing. getInterestLabel first saves the child's
 * profile through the inherited updateChildInfo, and the label list is fetched only after that
 * save succeeds, so a failed save reports getInterestLabelFail and sends no label request.
 * createStudyPlan then turns the set of chosen list positions into label names and posts them with
 * the stored child's age. Every result reaches the view through its success or fail callback, and
 * each callback is skipped if the view is null by then.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.InterestLabelBean;
import com.zenrelin.ahaschool.business.request.CreateStudyPlanRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.InterestLabelResponse;
import com.zenrelin.ahaschool.business.response.UploadChildInfoResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanEditInterestLabelContract;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class StudyPlanEditInterestLabelPresenter extends UpdateChildInfoPresenter<StudyPlanEditInterestLabelContract.View> implements StudyPlanEditInterestLabelContract.Presenter {

    @Inject
    public StudyPlanEditInterestLabelPresenter() {
        super();
    }

    /**
     * This public entry point does not fetch labels itself; the label fetch is chained after the
     * profile save through updateChildInfoSuccessful below.
     */
    @Override
    public void getInterestLabel(String avatar, String name, String birth, Integer gender, Integer kid_id) {
        updateChildInfo(avatar, name, birth, gender, kid_id);
    }

    /**
     * The base class calls this only after it has stored the saved child info, so the later
     * createStudyPlan can read the child's age from there.
     */
    @Override
    protected void updateChildInfoSuccessful(UploadChildInfoResponse response) {
        getInterestLabel();
    }

    @Override
    protected void updateChildInfoFail(String message) {
        if (view != null){
            view.getInterestLabelFail(message);
        }
    }

    /**
     * An error that arrives without a message is dropped, so in that case the view gets neither
     * callback.
     */
    private void getInterestLabel() {
        Api.getService().getInterestLabel().clone().enqueue(new BusinessCallback<InterestLabelResponse>() {
            @Override
            public void onBusinessOk(InterestLabelResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (view != null) {
                    view.getInterestLabelSuccessful(businessResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse result) {
                super.onBusinessException(result);
                if (result != null && result.message != null && view != null) {
                    view.getInterestLabelFail(result.message);
                }
            }
        });
    }

    @Override
    public void createStudyPlan(Set<Integer> selectedLabelIndex, List<InterestLabelBean> interestLabelBeanList) {
        // The array is sized by the set and filled in the set's iteration order, and each position
        // must be a valid index into interestLabelBeanList or get throws. For example, positions
        // {0, 2} over labels [Art, Music, Sport] give Art and Sport.
        String[] labels = new String[selectedLabelIndex.size()];
        Iterator<Integer> iterator = selectedLabelIndex.iterator();
        int index = 0;
        while (iterator.hasNext()){
            int position = iterator.next();
            InterestLabelBean interestLabelBean = interestLabelBeanList.get(position);
            labels[index] = interestLabelBean.label_name;
            index ++;
        }
        CreateStudyPlanRequest request = new CreateStudyPlanRequest();
        // The age comes from the child info saved by the earlier updateChildInfo call, so this
        // method relies on that save having completed first.
        request.age = UserInfoManager.getInstance().getUserChildInfo().age;
        request.label = labels;
        Api.getService().createStudyPlan(request).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (businessResponse != null){
                    if (view != null){
                        view.createStudyPlanSuccessful();
                    }
                }
            }

            @Override
            public void onBusinessException(BusinessResponse result) {
                super.onBusinessException(result);
                if (result != null && result.message != null && view != null) {
                    view.createStudyPlanFail(result.message);
                }
            }
        });
    }
}

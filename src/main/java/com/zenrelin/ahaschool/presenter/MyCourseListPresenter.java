/*
 * Loads the user's filtered course list and builds the label for the filter control.
 * getMyCourseList turns the selected category and age beans into id arrays through
 * progressFilterIds, adds the cursor, default limit and ranking order, and sends the request
 * asynchronously. The response or its message is then reported to the view. progressFilterText
 * works separately from the request and summarizes the same two selection sets as text.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.basic.business.course.request.CourseFilterRequest;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.contract.MyCourseListContract;

import java.util.HashSet;

import javax.inject.Inject;

public class MyCourseListPresenter extends RxPresenter<MyCourseListContract.View> implements MyCourseListContract.Presenter {

    @Inject
    public MyCourseListPresenter() {
    }

    @Override
    public void getMyCourseList(String cursor, String rankingId, HashSet<CoursePropertyBean> categorySet, HashSet<CoursePropertyBean> ageSet) {
        CourseFilterRequest request = new CourseFilterRequest();
        request.cursor = cursor;
        request.limit = Constants.DEFAULT_LIMIT;
        request.order_by = rankingId;
        // An empty selection yields a zero-length array, and the field is then left unset, so no
        // category filter is sent rather than an empty one.
        String[] categoryIds = progressFilterIds(categorySet);
        if (categoryIds.length > 0) {
            request.category_ids = categoryIds;
        }
        String[] ages = progressFilterIds(ageSet);
        // Ages follow the same rule as categories: an empty set sends no age filter.
        if (ages.length > 0) {
            request.ages = ages;
        }
        Api.getService().getMyCourseList(request).clone()
                .enqueue(new AppBusinessCallback<CourseListResponse>() {
                    @Override
                    public void onBusinessOk(CourseListResponse businessResponse) {
                        super.onBusinessOk(businessResponse);
                        // A null response is dropped without a view callback, on success as well
                        // as on error.
                        if (view != null && businessResponse != null) {
                            view.getCourseListSuccessful(businessResponse);
                        }
                    }

                    @Override
                    public void onBusinessException(CourseListResponse businessResponse) {
                        super.onBusinessException(businessResponse);
                        if (view != null && businessResponse != null) {
                            view.getCourseListFail(businessResponse.message);
                        }
                    }
                });
    }

    /**
     * Copies each bean's id into an array sized to the set. The order follows HashSet iteration,
     * which is unspecified; for example, ids 3 and 7 may come out as [7, 3].
     */
    private String[] progressFilterIds(HashSet<CoursePropertyBean> filterList) {
        String[] filterIds = new String[filterList.size()];
        int i = 0;
        for (CoursePropertyBean filterBean : filterList) {
            filterIds[i] = filterBean.id;
            i++;
        }
        return filterIds;
    }

    @Override
    public String progressFilterText(final HashSet<CoursePropertyBean> selectedCategorySet, final HashSet<CoursePropertyBean> selectedAgeSet) {
        // Null for either set falls through to the bare label at the end.
        if (selectedCategorySet != null && selectedAgeSet != null) {
            int selectedNumber = selectedCategorySet.size() + selectedAgeSet.size();
            if (selectedNumber == 0) {
                return App.getInstance().getString(R.string.total_course_filter);
            }

            // With exactly one selection, that item's own name replaces the generic label; for
            // example, one category and no ages returns the category's name.
            if (selectedNumber == 1) {
                if (selectedCategorySet.size() == 1) {
                    return selectedCategorySet.iterator().next().name;
                }
                if (selectedAgeSet.size() == 1) {
                    return selectedAgeSet.iterator().next().name;
                }
            }
            // Two or more selections show the generic label with the count; for example, two
            // categories and one age give the label followed by (3).
            return App.getInstance().getString(R.string.total_course_filter) + "(" + selectedNumber + ")";
        }
        return App.getInstance().getString(R.string.total_course_filter);
    }
}

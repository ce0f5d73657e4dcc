/*
 * Backs a filter screen that lists either courses or audio stories by age and category, paged with
 * a cursor, and also fetches a billboard. Both filter requests read and write the same cursor
 * field. An empty cursor asks for the first page and makes the reply replace the list, while a
 * stored cursor makes the reply append. Category and age lists are read lazily from
 * ConfigInfoManager and cached. The two lookup-by-id methods walk the cached fields directly, so
 * the matching getter has to run first.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryCategoryBean;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.BillboardBean;
import com.zenrelin.ahaschool.basic.business.operation.response.HomeBillboardResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterViewModel extends BaseViewModel {

    private List<CourseBean> courseList = new ArrayList<>();
    private List<AudioCourseBean> audioList = new ArrayList<>();
    /**
     * Shared by the course and audio requests; clearCourse resets it to empty, while clearAudio
     * only empties audioList and leaves the cursor as it is.
     */
    private String cursor;

    private List<AudioStoryCategoryBean> audioCategoryList;
    private List<CourseCategoryBean> courseCategoryList;
    private List<AgeCategoryBean> ageCategoryDataSet;

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public List<AudioCourseBean> getAudioList() {
        return audioList;
    }

    public void clearCourse() {
        // TextUtils.isEmpty treats empty like null, so the next course request starts at the first
        // page and its reply replaces courseList.
        cursor = "";
        if (courseList != null) {
            courseList.clear();
        }
    }

    public void clearAudio() {
        if (audioList != null) {
            audioList.clear();
        }
    }

    public boolean hasMore() {
        return !TextUtils.isEmpty(cursor);
    }

    public List<AudioStoryCategoryBean> getAudioCategoryList() {
        if (audioCategoryList == null) {
            // The null check means the leading entry below is inserted once per view model, not on
            // every call.
            audioCategoryList = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAudioCategoryList(false);
            // Adds a first entry with an empty id ahead of the configured categories.
            audioCategoryList.add(0, new AudioStoryCategoryBean("", "全部"));
        }
        return audioCategoryList;
    }

    public List<CourseCategoryBean> getCourseCategoryList() {
        if (courseCategoryList == null) {
            courseCategoryList = ConfigInfoManager.getInstance().getBasicDataConfigBean().getCourseCategoryList(true);
        }
        return courseCategoryList;
    }

    public CourseCategoryBean getCourseCategoryById(String categoryId) {
        if (!TextUtils.isEmpty(categoryId)) {
            // This loop reads the field directly, so getCourseCategoryList must have run first; an
            // empty or null categoryId returns null without searching.
            for (CourseCategoryBean categoryBean : courseCategoryList) {
                if (ObjectUtil.equals(categoryBean.id, categoryId)) {
                    return categoryBean;
                }
            }
        }
        return null;
    }

    public List<AgeCategoryBean> getAgeCategoryDataSet() {
        if (ageCategoryDataSet == null) {
            ageCategoryDataSet = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeLabelList(true);
        }
        return ageCategoryDataSet;
    }

    public AudioStoryCategoryBean getAudioCategoryById(String categoryId) {
        // This loop walks the cached field, so getAudioCategoryList must have run first. Unlike
        // the course lookup there is no empty-id shortcut, so any id is compared against every
        // entry.
        for (AudioStoryCategoryBean audioStoryCategoryBean : audioCategoryList) {
            if (ObjectUtil.equals(audioStoryCategoryBean.id, categoryId)) {
                return audioStoryCategoryBean;
            }
        }
        return null;
    }

    public MutableLiveData<ViewModelResponse<?>> getCourseFilterResult(String age_id, String category_id) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // Asks for 20 items per page; an age_id of "1" is sent as null, while any other value,
        // null included, is passed through unchanged.
        Api.getService().getTotalCategoryCourseList(20, cursor, category_id, ObjectUtil.equals(age_id, "1") ? null : age_id).clone().enqueue(new AppBusinessCallback<CourseListResponse>() {
            @Override
            public void onBusinessResponse(CourseListResponse businessResponse, boolean isBusinessOk) {
                super.onBusinessResponse(businessResponse, isBusinessOk);
                if (isBusinessOk && businessResponse != null) {
                    // The cursor is checked before it is overwritten, and empty means this reply
                    // is a first page. For example, with the cursor empty the reply clears
                    // courseList, adds its 20 items and stores the next cursor; the following call
                    // sends that cursor and its items are appended, giving 40.
                    if (TextUtils.isEmpty(cursor)) {
                        courseList.clear();
                    }
                    // A null or empty cursor in the reply makes hasMore return false.
                    cursor = businessResponse.cursor;
                    if (businessResponse.data != null) {
                        courseList.addAll(businessResponse.data);
                    }
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<?>> getAudioStoryFilterResult(String age_id, String category_id) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // An age id with no matching config entry sends null for both bounds; max comes before min
        // in the argument order.
        AgeCategoryBean ageCategoryBean = ConfigInfoManager.getInstance().getAgeCategoryBeanById(age_id);
        Integer minAge = ageCategoryBean != null ? ageCategoryBean.min : null;
        Integer maxAge = ageCategoryBean != null ? ageCategoryBean.max : null;
        Api.getService().getAudioStoryCategoryList(category_id, maxAge, minAge, cursor, 20).clone().enqueue(new AppBusinessCallback<AudioCourseListResponse>() {
            @Override
            public void onBusinessResponse(AudioCourseListResponse businessResponse, boolean isBusinessOk) {
                super.onBusinessResponse(businessResponse, isBusinessOk);
                if (isBusinessOk && businessResponse != null) {
                    // Same first-page rule as the course request, applied to audioList with the
                    // shared cursor.
                    if (TextUtils.isEmpty(cursor)) {
                        audioList.clear();
                    }
                    cursor = businessResponse.cursor;
                    if (businessResponse.data != null) {
                        audioList.addAll(businessResponse.data);
                    }
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<BillboardBean>> getBillboard() {
        MutableLiveData<ViewModelResponse<BillboardBean>> result = new MutableLiveData<>();
        // Only onBusinessOk sets a value, so on a failed reply result never receives one.
        Api.getService().getHomeBillboardResources("33").clone().enqueue(new AppBusinessCallback<HomeBillboardResponse>() {
            @Override
            public void onBusinessOk(HomeBillboardResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }
}

/*
 * Course configuration from the server: category and age lists plus many page URLs and settings.
 * Filter screens take category and age choices from getCourseCategoryList, getAgeLabelList and
 * getSearchList. Lookups by id or by age go through getAgeLabelList(false), so the synthetic total
 * entry never matches.
 */
package com.zenrelin.ahaschool.business.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CategoryBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseSortBean;
import com.zenrelin.ahaschool.framework.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseConfigBean extends BusinessBean {

    public List<CourseCategoryBean> category_list;
    public List<AgeCategoryBean> age_list;

    public String privacy_policy_url;
    public String member_trade_record_url;
    public String auto_rewal_url;
    public String memberprivilege_url;
    public String coupon_introduce_url;
    public String member_url;
    public String cdkey_url;
    public String support_url;
    public String lock_course_url;
    public String template_id;
    public String story_url;
    public String forward_story_url;
    public String customer_agreement_url;
    public String study_setting_url;
    public String user_home_url;
    public String customer_url;
    public String study_course_rank_url;
    public String my_booking_course_url;
    public String daily_lesson_history_url;
    public String booking_courses_url;
    public String web_domain;
    public String cookie_domain;
    public String course_subject_url;
    public int time_to_acquire_star;
    public String default_search_word;
    public int city_list_latest_version;
    public List<CourseSortBean> sort_list_of_mine;
    /**
     * The all-courses screen's category choice in the older form: each course category as a
     * (name, value: the category's id) option. ConfigInfoManager.getCourseConfig fills it.
     */
    public List<CourseSortBean> sort_list;

    /**
     * With showTotal, the stored list comes back as is, null included. Otherwise a new list is
     * built without the category whose id is "1"; for example, ids 1, 2, 3 give 2, 3. A null or
     * empty list gives an empty one.
     */
    public List<CourseCategoryBean> getCourseCategoryList(boolean showTotal) {
        if (showTotal) {
            return category_list;
        } else {
            List<CourseCategoryBean> list = new ArrayList<>();
            if (category_list != null && !category_list.isEmpty()) {
                for (CourseCategoryBean category : category_list) {
                    if (TextUtils.equals("1", category.id)) {
                        continue;
                    } else {
                        list.add(category);
                    }
                }
            }
            return list;
        }
    }

    /**
     * Always returns a fresh list, so callers may change it. showTotal puts a total entry with id
     * TOTAL_AGE_CATEGORY_ID at index 0. A null age_list yields only that entry, or an empty list.
     */
    public List<AgeCategoryBean> getAgeLabelList(boolean showTotal) {
        List<AgeCategoryBean> list = new ArrayList<>();
        if (age_list != null) {
            list.addAll(age_list);
        }
        if (showTotal) {
            list.add(0, new AgeCategoryBean(App.getInstance().getString(R.string.total_course_filter_total_age), AgeCategoryBean.TOTAL_AGE_CATEGORY_ID));
        }
        return list;
    }

    /**
     * The all-courses screen's filter groups: one, the ages, "total" first.
     */
    public List<List<CategoryBean>> getSearchList() {
        // Converts each AgeCategoryBean to a CategoryBean, keeping name and id; the single group
        // is wrapped in an immutable list.
        List<CategoryBean> ages = new ArrayList<>();
        for (AgeCategoryBean age : getAgeLabelList(true)) {
            ages.add(new CategoryBean(age.name, age.id));
        }
        return Collections.singletonList(ages);
    }

    /**
     * Searches without the total entry, so TOTAL_AGE_CATEGORY_ID and unknown ids return null.
     */
    public AgeCategoryBean getAgeCategoryById(String ageCategoryId) {
        List<AgeCategoryBean> ageCategoryList = getAgeLabelList(false);
        for(AgeCategoryBean ageCategory : ageCategoryList){
            if(TextUtils.equals(ageCategory.id,ageCategoryId)){
                return ageCategory;
            }
        }
        return null;
    }

    /**
     * Returns the first bracket whose inclusive bounds hold age; for example, 6 matches min 4, max
     * 6. Brackets missing a bound are skipped, and a null age or no match returns null.
     */
    public AgeCategoryBean getAgeCategoryByAge(Integer age) {
        if (age != null) {
            List<AgeCategoryBean> ageCategoryList = getAgeLabelList(false);
            for (AgeCategoryBean ageCategory : ageCategoryList) {
                if (ageCategory.max != null && ageCategory.min != null && age <= ageCategory.max && age >= ageCategory.min) {
                    return ageCategory;
                }
            }
        }
        return null;
    }

    /**
     * True only when all three fields are null; an empty list in either list field makes it
     * non-empty.
     */
    public boolean isEmpty(){
        return category_list == null && age_list == null && template_id == null;
    }
}

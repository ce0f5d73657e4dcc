/*
 * Application-wide configuration returned by the server: many page addresses and switches, plus
 * category, age, audio-story and navigation lists. Its methods give filtered views of those lists.
 * Both category filters drop the catch-all entry whose id is "1", the age lookups use that
 * filtered list, and isEmpty tells whether any core config arrived.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryCategoryBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.HomeTabBean;

import java.util.ArrayList;
import java.util.List;

public class BasicDataConfigBean extends BusinessBean {

    public String template_id;
    public String web_domain;
    public String cookie_domain;
    public String account_wallet_url;
    public String account_notice_url;
    public String account_logout_url;
    public String story_url;
    public String duer_recommend_course;
    public String user_center_url;
    public String user_home_url;
    public String integral_url;
    public String member_url;
    public String dragon_cocos_url;
    public String pbl_work_url;
    public String new_pbl_work_url;
    public String pbl_course_url;
    public String lock_course_url;
    public String game_interact_url;
    public List<CourseCategoryBean> category_list;
    public List<AgeCategoryBean> age_list;
    public List<AudioStoryCategoryBean> story_classifies;
    /**
     * Boxed, so it stays null when the server omits it, unlike the int fields beside it, which
     * read 0.
     */
    public Float check_play_finish_scale;
    public int short_video_recommend_time_in_percent;
    public int play_time_block_interval;
    public String default_search_word;
    public int home_page_expire_in;
    public String other_sdk_catalog_url;
    public int time_to_acquire_star;
    public List<HomeNavigationMenuBean> bottom_navigations;
    public List<HomeTabBean> home_tabs;
    public List<CourseSortBean> sort_list_of_mine;
    public String lesson_report_url;
    public String plan_prize_url;
    public String plan_interact_url;
    public int city_list_latest_version;
    public String course_sharding_url;
    public String course_sharding_icon;
    public String course_sharding_bottom_text;
    public String weekly_report_url;
    public String purchased_courses_url;
    public String customer_url;
    public String android_customer_agreement_url;
    public String android_privacy_policy_url;
    public String information_url;
    public String coupon_url;
    public String my_page_member_card_words;
    public String my_page_member_button_words;
    public String login_prompt;
    public String duer_qr_code;
    public HomeTabBean vip_button;
    public String memberprivilege_url;
    public String aha_mini_program_url;
    public String order_list_url;
    public String member_trade_record_url;
    public String member_custom_url;
    public Boolean parental_lock;
    public String family_class;
    public String baby_plan_pbl_url;
    public boolean is_open_dora_ai;

    @Deprecated
    public String dora_ask_h5;
    public String forward_story_url;
    public String forward_member_discount_url;
    public String ai_course_member_buy_link;
    public boolean fast_login_control;
    public String duer_member_url;

    /**
     * The older screens' addresses in the same config, handed on by ConfigInfoManager.getCourseConfig.
     */
    public String booking_courses_url;
    public String my_booking_course_url;
    public String daily_lesson_history_url;
    public String study_course_rank_url;
    public String course_subject_url;
    public String auto_rewal_url;
    public String cdkey_url;

    /**
     * With isContainAll true this returns the category_list field itself, which may be null, and
     * changes to it alter the config. With false it builds a new, never-null list that skips
     * TOTAL_CATEGORY_ID.
     */
    public List<CourseCategoryBean> getCourseCategoryList(final boolean isContainAll) {
        if (isContainAll) {
            return category_list;
        } else {
            List<CourseCategoryBean> targetList = new ArrayList<>();
            if (category_list != null && !category_list.isEmpty()) {
                for (CourseCategoryBean categoryBean : category_list) {
                    if (TextUtils.equals(CourseCategoryBean.TOTAL_CATEGORY_ID, categoryBean.id)) {
                        continue;
                    }
                    targetList.add(categoryBean);
                }
            }
            return targetList;
        }
    }

    /**
     * Unlike getCourseCategoryList, this always returns a new list and never null, even when
     * isContainAll is true.
     */
    public List<AgeCategoryBean> getAgeLabelList(final boolean isContainAll) {
        List<AgeCategoryBean> targetList = new ArrayList<>();
        if (isContainAll) {
            if (age_list != null) {
                targetList.addAll(age_list);
            }
        } else {
            if (age_list != null && !age_list.isEmpty()) {
                for (AgeCategoryBean ageCategoryBean : age_list) {
                    if (TextUtils.equals(AgeCategoryBean.TOTAL_AGE_CATEGORY_ID, ageCategoryBean.id)) {
                        continue;
                    }
                    targetList.add(ageCategoryBean);
                }
            }
        }
        return targetList;
    }

    /**
     * Searches the full list, the total entry included, and returns the first id match, or null
     * when none matches or the list is absent.
     */
    public AgeCategoryBean getAgeCategoryById(final String categoryId) {
        List<AgeCategoryBean> allAgeCategoryList = getAgeLabelList(true);
        for (AgeCategoryBean ageCategoryBean : allAgeCategoryList) {
            if (TextUtils.equals(ageCategoryBean.id, categoryId)) {
                return ageCategoryBean;
            }
        }
        return null;
    }

    /**
     * A null age maps to the total category, which is itself null when age_list lacks id "1".
     * Otherwise the range test is inclusive at both ends, so age 6 fits min 4, max 6. Entries
     * missing either bound are skipped, overlapping ranges go to the first in list order, and no
     * match returns null.
     */
    public AgeCategoryBean getAgeCategoryByAge(final Integer age) {
        if (age == null) {
            return getAgeCategoryById(AgeCategoryBean.TOTAL_AGE_CATEGORY_ID);
        }
        List<AgeCategoryBean> allAgeCategoryList = getAgeLabelList(false);
        for (AgeCategoryBean ageCategoryBean : allAgeCategoryList) {
            if (ageCategoryBean.max != null && ageCategoryBean.min != null && age <= ageCategoryBean.max && age >= ageCategoryBean.min) {
                return ageCategoryBean;
            }
        }
        return null;
    }

    /**
     * Copies story_classifies into a new list; when isContainRecommend is true, it inserts a
     * synthetic entry with id "999" at index 0, so callers see it first.
     */
    public List<AudioStoryCategoryBean> getAudioCategoryList(boolean isContainRecommend) {
        List<AudioStoryCategoryBean> targetList = new ArrayList<>();
        if (story_classifies != null) {
            targetList.addAll(story_classifies);
        }
        if (isContainRecommend) {
            targetList.add(0, new AudioStoryCategoryBean("999", "推荐"));
        }
        return targetList;
    }

    /**
     * True only when all three fields are null; empty lists or an empty template id still count as
     * loaded config.
     */
    public boolean isEmpty() {
        return category_list == null && age_list == null && template_id == null;
    }
}

/*
 * Fills the course detail header text views from a NewProductDetailBean. The SKU part supplies the
 * title (with an audio tag for audio courses), the price, the brief, the sales count and a grade
 * or age label. The video group part supplies the lesson count and either the next update date or
 * a watch-after-purchase note. Each part is guarded by its own null checks: a missing SKU hides
 * the description, and a missing video group hides the class info line.
 */
package com.zenrelin.ahaschool.view.component.processor.coursedetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.SkuDetailBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;

public class CourseDetailInfoProcessor extends BaseViewProcessor<NewProductDetailBean> {

    public CourseDetailInfoProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void setData(NewProductDetailBean productDetailBean) {
        this.data = productDetailBean;
    }

    @Override
    protected boolean isDataEmpty() {
        // Only a null bean counts as empty; missing inner parts are handled field by field in
        // bindData.
        return data == null;
    }

    @Override
    protected void bindData() {
        Context context = ahaschoolHost.context;

        // These two views are looked up outside the guards because the else branches hide them.
        TextView tvClassInfo = contentView.findViewById(R.id.tv_course_detail_first_time);
        TextView tvCourseDescription = contentView.findViewById(R.id.tv_course_description);
        if (data.getCourse_pay_introduce() != null && data.getCourse_pay_introduce().getProduct_introduce() != null) {
            SkuDetailBean skuDetailBean = data.getCourse_pay_introduce().getProduct_introduce();

            TextView tvCourseTitle = contentView.findViewById(R.id.tv_course_title);
            if (!TextUtils.isEmpty(skuDetailBean.getTitle())) {
                if(data.getCourse_pay_introduce().getVideo_group_introduce() != null && data.getCourse_pay_introduce().getVideo_group_introduce().isAudioCourse()) {
                    // 音频课在标题前加标识
                    int audioDrawableId = R.drawable.course_detail_audio_course_tag_icon;
                    // For audio courses, StringUtil builds a spannable with the audio tag drawable
                    // placed before the title.
                    CharSequence spannableString = StringUtil.generateDrawableSpannableString(context, audioDrawableId, skuDetailBean.getTitle());
                    tvCourseTitle.setText(spannableString);
                }else {
                    tvCourseTitle.setText(skuDetailBean.getTitle());
                }
            } else {
                // An empty title is cleared explicitly so no text from an earlier bind is left on
                // screen.
                tvCourseTitle.setText("");
            }

            TextView tvCoursePrice = contentView.findViewById(R.id.tv_course_price);
            // The price shown is the lowest buy price, formatted by StringUtil.formatBalance into
            // the price string resource.
            tvCoursePrice.setText(context.getString(R.string.course_detail_price, StringUtil.formatBalance(skuDetailBean.getBuy_lowest_price())));
            if (TextUtils.isEmpty(skuDetailBean.getBrief())) {
                tvCourseDescription.setVisibility(View.GONE);
            } else {
                tvCourseDescription.setVisibility(View.VISIBLE);
                tvCourseDescription.setText(skuDetailBean.getBrief());
            }

            TextView tvBuyNumber = contentView.findViewById(R.id.tv_course_detail_buy_num);
            tvBuyNumber.setText(String.valueOf(skuDetailBean.getSale_count()));

            TextView tvRightGrade = contentView.findViewById(R.id.tv_course_detail_right_grade);
            // Only a legal max shows the single-grade label with the max, and only a legal min
            // shows it with the min. Both legal show the range label, e.g. min 1 and max 3 become
            // the label filled with 1 and 3. With neither, the age label is used, and without a
            // video group the text is left unchanged.
            if(skuDetailBean.isLegalMaxGrade() && !skuDetailBean.isLegalMinGrade()) {
                tvRightGrade.setText(context.getString(R.string.course_detail_single_grade_label, skuDetailBean.getMax_grade()));
            } else if(!skuDetailBean.isLegalMaxGrade() && skuDetailBean.isLegalMinGrade()) {
                tvRightGrade.setText(context.getString(R.string.course_detail_single_grade_label, skuDetailBean.getMin_grade()));
            } else if(skuDetailBean.isLegalMaxGrade() && skuDetailBean.isLegalMinGrade()) {
                tvRightGrade.setText(context.getString(R.string.course_detail_grade_label, skuDetailBean.getMin_grade(), skuDetailBean.getMax_grade()));
            } else if(data.getCourse_pay_introduce().getVideo_group_introduce() != null){
                // 年级均无效时显示年龄标签，没有年龄标签则为空
                tvRightGrade.setText(!TextUtils.isEmpty(data.getCourse_pay_introduce().getVideo_group_introduce().getAge_label()) ? context.getString(R.string.course_detail_age_label, data.getCourse_pay_introduce().getVideo_group_introduce().getAge_label()) : "");
            }
        } else {
            tvCourseDescription.setVisibility(View.GONE);
        }

        if (data.getCourse_pay_introduce() != null && data.getCourse_pay_introduce().getVideo_group_introduce() != null) {
            NewProductDetailBean.CourseDetailBean courseDetailBean = data.getCourse_pay_introduce().getVideo_group_introduce();
            TextView tvCourseCount = contentView.findViewById(R.id.tv_course_detail_lesson_num);
            // 分类4使用qdl课时文案
            tvCourseCount.setText(context.getString(ObjectUtil.equals(courseDetailBean.getCategory(), 4) ? R.string.course_detail_qdl_lesson_num : R.string.course_detail_course_num, courseDetailBean.getCourse_num()));

            // A first time later than now shows the update-time label with that date formatted as
            // year-month-day. An empty or past time shows the watch-after-buy text.
            if (!TextUtils.isEmpty(courseDetailBean.getFirst_time()) && DateUtil.date2millis(courseDetailBean.getFirst_time()) > System.currentTimeMillis()) {
                tvClassInfo.setText(context.getString(R.string.course_detail_update_time, DateUtil.format2YMD(courseDetailBean.getFirst_time())));
            } else {
                tvClassInfo.setText(context.getString(R.string.course_detail_watch_after_buy));
            }
        } else {
            // Without a video group, the class info line is hidden instead of showing a stale
            // date.
            tvClassInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void init() {
    }

}

/*
 * Drives the collapsible header of the study home page: the child's name and avatar, plus two menu
 * icons for course updates and the user's Q&A. The content is scaled and shifted as the app bar
 * scrolls. bindData fills in visitor placeholders when no one is logged in; otherwise it uses the
 * stored child info and the timestamps in data. Each icon turns to its checked drawable when the
 * server timestamp is newer than a time saved in the meta table. Opening either page from the menu
 * saves the current time in seconds under that icon's key, which clears the mark.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.ActionMenuView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.ChildInfoBean;
import com.zenrelin.ahaschool.business.bean.HomeStudyBean;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.component.CircleTransformation;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

//首页 学习模块 头部区域
public class HomeStudyHeaderProcessor extends BaseViewProcessor<HomeStudyBean> {

    private FrameLayout flHeaderContainer;

    private LinearLayout llContentContainer;

    private TextView tvHeaderText;

    private ImageView ivHeaderImage;

    /**
     * Set in initActionMenuView, which init calls before any binding, so bindData can use both
     * items directly.
     */
    private MenuItem courseUpdateMenuItem;
    private MenuItem myQAMenuItem;

    public HomeStudyHeaderProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        flHeaderContainer = contentView.findViewById(R.id.fl_home_study_header_container);
        llContentContainer = contentView.findViewById(R.id.ll_home_study_header_content_container);
        tvHeaderText =  contentView.findViewById(R.id.tv_home_study_header_text);
        ivHeaderImage = contentView.findViewById(R.id.iv_home_study_header_image);

        initParallaxHeader();

        initActionMenuView();
    }

    @Override
    protected void setData(HomeStudyBean data) {
        this.data = data;
    }

    @Override
    protected boolean isDataEmpty() {
        // Always false, so the header is bound even without data, and a logged-out state still
        // shows the visitor text.
        return false;
    }

    @Override
    protected void bindData() {
        // The visitor branch resets both icons to normal and returns before data is read.
        if (!LoginManager.getInstance().isLogin()) {
            tvHeaderText.setText(ahaschoolHost.context.getString(R.string.home_personal_visitor_username));
            ivHeaderImage.setImageResource(R.drawable.common_child_avatar_gray);

            courseUpdateMenuItem.setIcon(R.drawable.home_study_menu_course_update_icon_normal);
            myQAMenuItem.setIcon(R.drawable.home_study_menu_my_qa_icon_normal);

            return;
        }

        ChildInfoBean childInfoBean = UserInfoManager.getInstance().getUserChildInfo();
        if (childInfoBean != null) {
            // An empty child name falls back to the no-child-info tip text.
            tvHeaderText.setText(!TextUtils.isEmpty(childInfoBean.name) ? childInfoBean.name: ahaschoolHost.context.getString(R.string.home_study_no_child_info_tips));
            PictureUtil.loadNetPictureToImageView(ivHeaderImage, childInfoBean.avatar, "5",R.drawable.common_child_avatar_gray, new CircleTransformation());
        } else {
            tvHeaderText.setText(R.string.home_study_no_child_info_tips);
            ivHeaderImage.setImageResource(R.drawable.common_child_avatar_gray);
        }
        // With no data, both icons fall through to their normal drawable.
        progressCourseMenuIcon(data != null ? data.update_course_timestamp : null);
        progressMyQAMenuIcon(data != null ? data.follow_timestamp : null);
    }

    @Override
    protected void setContentViewVisibility(int visibility) {
        // Toggles only the inner header container, not the app bar itself. The offset listener
        // reads this visibility to skip its work.
        flHeaderContainer.setVisibility(visibility);
    }

    private void initParallaxHeader() {
        final float HEADER_MAX_HEIGHT = ahaschoolHost.context.getResources().getDimension(R.dimen.home_parallax_header_max_height);
        final float HEADER_CONTENT_HEIGHT = ahaschoolHost.context.getResources().getDimension(R.dimen.home_parallax_header_content_height);
        final float HEADER_AVATAR_MAX_SIZE = ahaschoolHost.context.getResources().getDimension(R.dimen.home_parallax_header_avatar_max_size);
        // The text size is read as whole pixels, to match the COMPLEX_UNIT_PX unit used when it is
        // applied.
        final float HEADER_TEXT_MIN_SIZE = ahaschoolHost.context.getResources().getDimensionPixelSize(R.dimen.home_parallax_header_text_min_size);

        ((AppBarLayout)contentView).addOnOffsetChangedListener((appBarLayout, offset) -> {
            //头部不可见时不处理
            if (flHeaderContainer.getVisibility() != View.VISIBLE) {
                // Scaling is skipped while the header is hidden, so hidden views are not resized.
                return;
            }
            // The app bar offset is zero when fully expanded and grows negative as it collapses.
            // With a 200px max height, an offset of -100 leaves 100px.
            float headerOffset = HEADER_MAX_HEIGHT - Math.abs(offset);//当前剩余高度

            // The text scales with the remaining height relative to the content height. With a
            // 100px content height, 200px remaining gives twice the minimum size, and 100px gives
            // exactly the minimum.
            tvHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, HEADER_TEXT_MIN_SIZE * (headerOffset / HEADER_CONTENT_HEIGHT));

            // The avatar shrinks in proportion to the share of header left: 200 of 200 gives full
            // size, and 100 of 200 gives half.
            int imageWidth = (int) (HEADER_AVATAR_MAX_SIZE * (headerOffset / HEADER_MAX_HEIGHT));
            ivHeaderImage.getLayoutParams().width = imageWidth;
            ivHeaderImage.getLayoutParams().height = imageWidth;

            // Subtracting the negative offset moves the content down by the scrolled distance, and
            // the first two terms centre it in what is left. Example: max 200, content 100, offset
            // -100 gives 50 - 50 + 100 = 100.
            llContentContainer.setTranslationY(headerOffset / 2 - HEADER_CONTENT_HEIGHT / 2 - offset);
        });
    }

    private void initActionMenuView() {
        ActionMenuView actionMenuView = contentView.findViewById(R.id.action_menu_view);
        ahaschoolHost.activity.getMenuInflater().inflate(R.menu.home_study_header_menu, actionMenuView.getMenu());
        actionMenuView.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.home_study_menu_course_update:
                    goCourseUpdateProgressPage();
                    break;
                case R.id.home_study_menu_my_qa:
                    goMyQAQuestionListPage();
                    break;
            }
            // Returning false leaves the click unconsumed after navigation.
            return false;
        });
        courseUpdateMenuItem = actionMenuView.getMenu().findItem(R.id.home_study_menu_course_update);
        myQAMenuItem = actionMenuView.getMenu().findItem(R.id.home_study_menu_my_qa);
    }

    //进度显示
    private void progressCourseMenuIcon(Long homeBeanTimestamp) {
        String lastTime = MetaTableManager.getValueByKey("home_class_room_course_update_time");
        // The icon is marked when a saved time exists and the server timestamp is larger, or when
        // nothing is saved yet and the timestamp is positive. Example: saved "1000" with 1200
        // marks it, and 900 does not. Nothing saved with 0 does not mark it.
        boolean hasNewMessage = (!TextUtils.isEmpty(lastTime) && homeBeanTimestamp != null && homeBeanTimestamp > Long.parseLong(lastTime))
                || (TextUtils.isEmpty(lastTime) && homeBeanTimestamp != null && homeBeanTimestamp > 0);
        courseUpdateMenuItem.setIcon(hasNewMessage ? R.drawable.home_study_menu_course_update_icon_checked : R.drawable.home_study_menu_course_update_icon_normal);
    }

    private void progressMyQAMenuIcon(Long homeBeanTimestamp) {
        String lastTime = MetaTableManager.getValueByKey("home_class_room_my_qa_update_time");
        boolean hasNewMessage = (!TextUtils.isEmpty(lastTime) && homeBeanTimestamp != null && homeBeanTimestamp > Long.parseLong(lastTime))
                || (TextUtils.isEmpty(lastTime) && homeBeanTimestamp != null && homeBeanTimestamp > 0);
        myQAMenuItem.setIcon(hasNewMessage ? R.drawable.home_study_menu_my_qa_icon_checked : R.drawable.home_study_menu_my_qa_icon_normal);
    }

    private void goCourseUpdateProgressPage() {
        // A user who is not logged in gets a toast and no navigation, and the saved time is left
        // unchanged.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
            CommonUtil.showToast(ahaschoolHost.context.getString(R.string.login_first));
            return;
        }
        CommonPageExchange.goCourseUpdateProgressPage(ahaschoolHost);

        // The time is saved in seconds, so server timestamps are compared in seconds. Recomputing
        // right away shows the icon as normal unless the server timestamp is later than now.
        MetaTableManager.update("home_class_room_course_update_time", String.valueOf(System.currentTimeMillis() / 1000));
        if (data != null) {
            progressCourseMenuIcon(data.update_course_timestamp);
        }
    }

    private void goMyQAQuestionListPage() {
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
            CommonUtil.showToast(ahaschoolHost.context.getString(R.string.login_first));
            return;
        }
        CommonPageExchange.goMyQAQuestionListPage(ahaschoolHost);

        MetaTableManager.update("home_class_room_my_qa_update_time", String.valueOf(System.currentTimeMillis() / 1000));
        if (data != null) {
            progressMyQAMenuIcon(data.follow_timestamp);
        }
    }
}

/*
 * Shows a home module built from one playlist: a cover image plus up to four audio titles in fixed
 * text views. When the module has a redirect URL, both the title and the image open it in a web
 * view; otherwise their click listeners are cleared. Each audio title opens either the sleep audio
 * page or that lesson's player page, depending on its playlist_type.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioLessonBean;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.widget.HomeModuleTitleLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeSubject4Processor extends BaseHomeSubjectProcessor {

    private HomeModuleTitleLayout homeModuleTitleLayout;

    private ImageView ivImage;

    /**
     * Text slots for audio titles, in display order. Their count caps how many audios are shown.
     */
    private final int[] textViewIds = {
            R.id.tv_new_home_subject_4_text1,
            R.id.tv_new_home_subject_4_text2,
            R.id.tv_new_home_subject_4_text3,
            R.id.tv_new_home_subject_4_text4
    };

    public HomeSubject4Processor(AhaschoolHost ahaschoolHost, View view) {
        super(ahaschoolHost, view);
    }

    @Override
    protected View inflateContentView(ViewGroup parentView) {
        return LayoutInflater.from(parentView.getContext()).inflate(R.layout.include_new_home_subject_4, parentView, false);
    }

    @Override
    protected boolean isDataEmpty() {
        // Only the playlist is required. Its audios may still be null, which bindData checks.
        return data == null || ((NewHomeModuleBean) data).display == null || ((NewHomeModuleBean) data).display.playlist == null;
    }

    @Override
    protected void init() {
        super.init();
        homeModuleTitleLayout = contentView.findViewById(R.id.module_title_layout);
        ivImage = contentView.findViewById(R.id.iv_new_home_subject_4_image);
    }

    @Override
    protected void bindData() {
        homeModuleTitleLayout.setTitleText(((NewHomeModuleBean) data).title);
        // Uses the module-level redirect_url. Clearing both listeners when it is empty removes any
        // listener left from an earlier bind.
        if(TextUtils.isEmpty(((NewHomeModuleBean) data).redirect_url)){
            homeModuleTitleLayout.setOnTitleClickListener(null);
            ivImage.setOnClickListener(null);
        }else {
            View.OnClickListener onClickListener = v -> {
                VdsAgent.lambdaOnClick(v);
                onClick(v);
                CommonPageExchange.showWebView(ahaschoolHost, "", ((NewHomeModuleBean) data).redirect_url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            homeModuleTitleLayout.setOnTitleClickListener(onClickListener);
            ivImage.setOnClickListener(onClickListener);
        }
        PictureUtil.loadNetPictureToImageView(ivImage, ((NewHomeModuleBean) data).display.playlist.picture_url, "2");
        if(((NewHomeModuleBean) data).display.playlist.audios != null){
            // Bounded by both the audio count and the four slots. Six audios fill four views,
            // while two audios fill only the first two and leave the rest as they were.
            for(int index = 0; index < ((NewHomeModuleBean) data).display.playlist.audios.size() && index < textViewIds.length; index++){
                final AudioLessonBean audioLessonBean = ((NewHomeModuleBean) data).display.playlist.audios.get(index);
                TextView textView = contentView.findViewById(textViewIds[index]);
                textView.setText(audioLessonBean.title);
                textView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    onClick(v);
                    // A playlist_type of 2 goes to the sleep audio page without the audio click
                    // event. Any other value logs the click and opens the lesson player with the
                    // module title.
                    if(TextUtils.equals(audioLessonBean.playlist_type, "2")){
                        CommonPageExchange.goSleepAudioPage(ahaschoolHost);
                    }else {
                        EventAnalyticsUtil.homeAudioClick(audioLessonBean.work_id, audioLessonBean.id);
                        CommonPageExchange.toAudioLessonDetailPlayerPage(ahaschoolHost, audioLessonBean.work_id, audioLessonBean.id, ((NewHomeModuleBean) data).title);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }
}

/*
 * Lists the lessons of an audio course and keeps the lesson now playing highlighted. getInstance
 * packs the course and a play source string into the arguments, and initPageArguments restores
 * them. initView builds the adapter from the course's audios, the playing audio id read from
 * AudioBrowserManager and a click handler. Clicking a locked lesson starts the membership purchase
 * flow; any other lesson opens the player page with the play source passed through. Playback
 * changes arrive as AudioMetadataChangedEvent on the event bus, which is registered in initView
 * and unregistered in onDestroy, and they refresh the adapter's selected id.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.eventbus.AudioMetadataChangedEvent;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.AudioCourseDetailLessonRecyclerAdapter;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioCourseDetailLessonListFragment extends BaseAppFragment {
    private static final String ARG_COURSE_BEAN = "argCourseBean";
    /**
     * Public, unlike the course key. The same play source value is forwarded to the lesson player
     * page on each click.
     */
    public static final String ARG_PLAY_SOURCE = "argPlaySource";
    private AudioCourseBean courseBean;
    private String playSource;
    private AudioCourseDetailLessonRecyclerAdapter adapter;

    public static AudioCourseDetailLessonListFragment getInstance(final AudioCourseBean courseBean, String playSource) {
        AudioCourseDetailLessonListFragment fragment = new AudioCourseDetailLessonListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_COURSE_BEAN, courseBean);
        arguments.putString(ARG_PLAY_SOURCE, playSource);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            courseBean = (AudioCourseBean) arguments.getSerializable(ARG_COURSE_BEAN);
            playSource = arguments.getString(ARG_PLAY_SOURCE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audio_course_detail_lesson_list;
    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Nested scrolling is turned off and the item animator removed, so selection changes
        // redraw rows without animation.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        // The adapter is assigned before initView returns, so main-thread event delivery finds it
        // set. A null course gives the adapter a null list.
        recyclerView.setAdapter(adapter = new AudioCourseDetailLessonRecyclerAdapter(courseBean != null ? courseBean.audios : null, getCurrentPlayAudioId(), (data, position) -> {
            if (data == null || courseBean == null) {
                return;
            }
            // A lesson counts as locked only when it is not a trial, the course grants no
            // permission and the user is not a member. If any one of these fails, the player
            // opens; for example, a trial lesson always opens, even for a guest.
            if (!data.isTrial() && !courseBean.hasPermission()&&!UserInfoManager.getInstance().isMembership()) {
                onMemberPurchase();
            } else {
                CommonPageExchange.toAudioLessonDetailPlayerPage(new AhaschoolHost(this), data.work_id, data.id, playSource);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioMetadataChangedEvent(final AudioMetadataChangedEvent changedEvent) {
        if (courseBean == null || changedEvent == null) {
            return;
        }
        if (changedEvent.metadata == null) {
            return;
        }
        // The selection is refreshed only when the new media id differs from the course id. The id
        // applied is read again from AudioBrowserManager rather than taken from the event.
        if (!TextUtils.equals(courseBean.id, changedEvent.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
            adapter.setSelectedAudioId(getCurrentPlayAudioId());
        }
    }

    private void onMemberPurchase(){
        // Runs only for a logged-in user. courseBean needs no null test here because the only
        // caller returns early when it is null. The analytics page name is a fixed string
        // resource, not the host's page variable.
        if(LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())){
            //新会员购买
            if(courseBean.getMember_button() != null){
                PurchaseButtonBean purchaseButtonBean = courseBean.getMember_button();
                EventAnalyticsUtil.audioCourseMemberPurchaseClick(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), "" + purchaseButtonBean.getMember_price(), courseBean.id, courseBean.title, getString(R.string.page_audio_story_detail));
                DialogNewMembershipPurchaseFragment dialogFragment = DialogNewMembershipPurchaseFragment.getInstance(purchaseButtonBean, courseBean.id, courseBean.title, null, true, null);
                FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), dialogFragment);
            }else{
                String url = ConfigInfoManager.getInstance().getMembershipSubscribeUrl();
                CommonPageExchange.showWebView(new AhaschoolHost(this),"",url);
            }
        }
    }

    private String getCurrentPlayAudioId() {
        MediaMetadataCompat currentMediaMetadata = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
        // Returns an empty string when the player has no metadata loaded.
        return currentMediaMetadata != null ? currentMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) : "";
    }
}

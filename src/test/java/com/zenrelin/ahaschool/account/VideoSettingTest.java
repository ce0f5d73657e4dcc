package com.zenrelin.ahaschool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.NewCourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.fragment.CourseVideoSettingFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The video settings of the lesson room (opened by the player's "more" button): the play mode chosen is kept; the player's speed list. */
@RunWith(RobolectricTestRunner.class)
public class VideoSettingTest extends AccountTestBase {

    /** The course tests' lesson room. */
    @Override
    protected String data() {
        return "/backend/course";
    }

    private static CourseVideoSettingFragment openSettings(NewCourseVideoPlayActivity play) {
        tap(play.getWindow().getDecorView(), R.id.iv_course_video_player_operation_more);
        return (CourseVideoSettingFragment) play.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseVideoSettingFragment && f.isAdded()).findFirst().orElse(null);
    }

    @Test
    public void choosingSingleLessonPlayIsSavedAndShownNextTime() throws Exception {
        logIn();
        CommonPageExchange.enterRoom(caller(), "1001", "201");
        NewCourseVideoPlayActivity play = next();
        assertTrue(shows(play, "Blue whales"));

        CourseVideoSettingFragment setting = openSettings(play);
        View view = setting.getView();
        assertTrue(view.findViewById(R.id.tv_course_video_setting_list_mode).isSelected());
        assertFalse(view.findViewById(R.id.tv_course_video_setting_single_mode).isSelected());
        // the lesson's group allows no download
        assertEquals(View.GONE, view.findViewById(R.id.fl_course_video_setting_download).getVisibility());

        tap(view, R.id.fl_course_video_setting_single_mode);
        assertEquals(play.getString(R.string.course_video_setting_single_tips), ShadowToast.getTextOfLatestToast());
        assertEquals("2", SharedPreferenceManager.getString(RuntimeEnvironment.getApplication(), "videoCirculateMode", "1"));
        assertFalse(setting.isAdded());
        assertTrue(openSettings(play).getView().findViewById(R.id.tv_course_video_setting_single_mode).isSelected());
    }

    @Test
    public void aSpeedChosenFromThePlayersListIsShownOnItsButton() throws Exception {
        logIn();
        CommonPageExchange.enterRoom(caller(), "1001", "201");
        NewCourseVideoPlayActivity play = next();
        assertTrue(shows(play, "Blue whales"));

        tap(play.getWindow().getDecorView(), R.id.tv_video_player_speed);
        assertTrue(shows(play, "1.5X"));
        ViewGroup options = play.findViewById(R.id.fl_video_player_speed_options_container);
        RecyclerView speeds = options.findViewById(R.id.recycler_view);
        tap(speeds.findViewHolderForAdapterPosition(1).itemView, View.NO_ID);
        assertEquals(0, options.getChildCount());
        assertEquals("1.5X", ((TextView) play.findViewById(R.id.tv_video_player_speed)).getText().toString());
    }
}

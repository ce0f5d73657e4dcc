package com.zenrelin.ahaschool.oldcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.activity.ClassRoomListActivity;
import com.zenrelin.ahaschool.view.fragment.DialogGiftFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The class room's gift, for a member with gifts left, on the stand-in's gift answer. */
public class ClassRoomGiftTest extends OldCourseScreenTest {

    @Override
    protected String data() {
        return "/backend/oldcourse/gift";
    }

    @Test
    public void aGiftIsSharedAndItsShareLoggedWithTheGroup() throws Exception {
        AppHost.login();
        Bundle arguments = new Bundle();
        arguments.putString(ClassRoomListActivity.ARGUMENT_VIDEO_GROUP_ID, "201");
        ClassRoomListActivity activity = open(ClassRoomListActivity.class, arguments);
        // the title bar's gift button; a user with no name or avatar is asked for them first and may gift anyway
        ViewGroup titleBar = activity.findViewById(R.id.title_bar);
        View gift = null;
        for (int i = 0; i < titleBar.getChildCount(); i++) {
            if (titleBar.getChildAt(i) instanceof LinearLayout && titleBar.getChildAt(i).hasOnClickListeners()) {
                gift = titleBar.getChildAt(i);
            }
        }
        tap(gift);
        Dialog profile = ShadowDialog.getLatestDialog();
        ((AlertDialog) profile).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> dialog(activity, DialogGiftFragment.class) != null);
        View choice = dialog(activity, DialogGiftFragment.class).getDialog().getWindow().getDecorView();
        tap(choice.findViewById(R.id.tv_dialog_gift_commit));
        waitFor(() -> dialog(activity, DialogShareFragment.class) != null);
        DialogShareFragment share = dialog(activity, DialogShareFragment.class);
        assertNotNull(share);
        tap(withText(share.getDialog().getWindow().getDecorView(), "WeChat"));
        assertEquals("WeChat is not installed", ShadowToast.getTextOfLatestToast());
        // the share is logged as one from the user's items (type 3) to a chat (channel 2), with the user's group
        waitFor(() -> requested("v3/appbff/share/log/created"));
        String log = backend.requests().stream().filter(r -> r.getPath().contains("v3/appbff/share/log/created")).findFirst().get().getBody().readUtf8();
        assertTrue(log, log.contains("\"share_type\":\"3\"") && log.contains("\"type\":\"2\"") && log.contains("\"user_group_id\":\"9\"")
                && log.contains("https://example.invalid/gift/9"));
    }
}

package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.view.activity.ClassRoomListActivity;
import com.zenrelin.ahaschool.view.activity.CourseUpdateProgressActivity;
import com.zenrelin.ahaschool.view.activity.LaunchActivity;
import com.zenrelin.ahaschool.view.activity.LiveQAListActivity;
import com.zenrelin.ahaschool.view.activity.MyQaQuestionListActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.web.WebActivity;

public class SchemeUtil {

    public static void parseUrlThenJump(Context context, String schemeUrl) {
        String argumentType = "t";
        String argumentData = "d";//对于不同的type，可能对应不同的应用界面，该参数用来补充某些界面所需的参数，如视频组id、房间号等
        String argumentUrl = "u";

        // These are final and set from literals so they are compile-time constants, which Java
        // requires for String case labels.
        final String typeInAppOpenWeb = "2";//在应用内部打开指定链接
        final String typeJumpToVideoPlayingList = "100";//跳转到具体房间
        final String typeJumpToClassRoomDetail = "101";//跳转某个群组下的视频列表
        final String typeJumpToMyPerchievement = "103";//跳转至“我的成就”界面
        final String typeJumpToRoomToAskDetail = "104";//跳转至房间界面并显示问题详情
        final String typeJumpToCourseUpdate = "105";//跳转到课程更新列表
        final String typeJumpToAskList = "106";//跳转到问答列表，即我的问答
        final String typeJumpToGrmmyList = "107";//跳转到直播间问题列表
        final String typeJumpToExternalBrowser = "3";//使用系统浏览器打开网页，由手机系统决定使用哪个应用打开链接
        try {
            Uri uri = parseScheme(schemeUrl);
            if (uri != null) {
                String type = uri.getQueryParameter(argumentType);
                String data = uri.getQueryParameter(argumentData);
                String jumpUrl = uri.getQueryParameter(argumentUrl);

                Intent intent = new Intent();
                // NEW_TASK lets the intent start from a context that is not an activity; CLEAR_TOP
                // removes activities above an existing instance of the target in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();

                switch (type) {
                    case typeInAppOpenWeb:
                        LogUtil.log("schemeUtil:APP内部打开网页");
                        intent.setClass(context, WebActivity.class);
                        // The u value is decoded once more here, so a percent-encoded link inside
                        // the query arrives as a plain URL.
                        bundle.putString("argumentUrl", Uri.decode(jumpUrl));
                        break;
                    case typeJumpToExternalBrowser:
                        LogUtil.log("schemeUtil:外部打开网页");
                        // No class is set for this case, so the system chooses the app that
                        // handles the URL; the bundle added below is still attached.
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(Uri.decode(jumpUrl)));
                        break;
                    case typeJumpToRoomToAskDetail:
                        LogUtil.log("schemeUtil:跳转至房间，显示提问详情");
                        intent.setClass(context, RoomActivity.class);
                        bundle.putString("argumentRoomNo", data);
                        // For this type u carries the question id rather than a link, and it is
                        // passed on without decoding.
                        bundle.putString("argumentQuestionId", jumpUrl);
                        break;
                    case typeJumpToMyPerchievement:
                        LogUtil.log("schemeUtil:跳转至视我的成就界面");
                        intent.setClass(context, WebActivity.class);
                        // The achievement page URL comes from the stored meta table, not from the
                        // link, so d and u are ignored here.
                        bundle.putString("argumentUrl", Uri.decode(DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.META_MY_ACHIEVEMENT_URL)));
                        break;
                    case typeJumpToClassRoomDetail:
                        LogUtil.log("schemeUtil:跳转至视频组列表");
                        intent.setClass(context, ClassRoomListActivity.class);
                        bundle.putString("argumentVideoGroupId", data);
                        break;
                    case typeJumpToVideoPlayingList:
                        LogUtil.log("schemeUtil:跳转至房间详情");
                        intent.setClass(context, RoomActivity.class);
                        bundle.putString("argumentRoomNo", data);
                        break;
                    case typeJumpToAskList:
                        LogUtil.log("schemeUtil:我的问答");
                        intent.setClass(context, MyQaQuestionListActivity.class);
                        break;
                    case typeJumpToGrmmyList:
                        LogUtil.log("schemeUtil:在线答疑列表");
                        intent.setClass(context, LiveQAListActivity.class);
                        break;
                    case typeJumpToCourseUpdate:
                        LogUtil.log("schemeUtil:课程更新列表");
                        intent.setClass(context, CourseUpdateProgressActivity.class);
                        break;
                    default:
                        LogUtil.log("schemeUtil:打开应用");
                        intent.setClass(context, LaunchActivity.class);
                        break;
                }
                // The bundle is always attached under this one key, even when empty, so every
                // target reads its arguments from argumentBundleExtra.
                intent.putExtra("argumentBundleExtra", bundle);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.logError("", e);
        }
    }

    public static Uri parseScheme(String scheme) {
        String ahaschoolScheme = "ahaschool";
        String ahaschoolHost = "app";
        if (!TextUtils.isEmpty(scheme)) {
            Uri uri = Uri.parse(scheme.trim());
            if (TextUtils.equals(uri.getScheme(), ahaschoolScheme)
                    && TextUtils.equals(uri.getHost(), ahaschoolHost)) {
                return uri;
            }
        }
        return null;
    }
}

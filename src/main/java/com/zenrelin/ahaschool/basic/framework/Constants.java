/*
 * Holds app-wide constants: a page size, coded values for sex and room type, server base URLs, and
 * the database name, table names, column names and numeric keys.
 */
package com.zenrelin.ahaschool.basic.framework;

public class Constants {

    public static final int DEFAULT_LIMIT = 10;

    public static final class UserSex {
        public static final Integer USER_SEX_BOY = 1;
        public static final Integer USER_SEX_GIRL = 2;
        public static final Integer USER_SEX_NULL = 3;
    }

    public static final class RoomType {
        public static final String LIVE = "1";
        public static final String VIDEO = "2";
    }

    public static final class Host {

        public static final String PREDEFINED_HOST_HTTP_DEV = "https://dev.app.example/api/mobile/";
        public static final String PREDEFINED_HOST_HTTP_UAT = "https://uat.app.example/mobile/";
        public static final String PREDEFINED_HOST_HTTP_PRODUCT = "https://api.app.example/mobile/";

        /**
         * Not final, so any code can point requests at another of the three hosts at run time; it
         * starts on the dev host.
         */
        public static String HOST_HTTP = PREDEFINED_HOST_HTTP_DEV;

        public static final String USER_AGREEMENT_URL = "https://m.app.example/marketing/agreement";
    }


    public static final class Table {

        public static final String DB_NAME = "ahaschool.db";
        public static final String TABLE_META = "meta";
        public static final String TABLE_VIDEO_PLAY_TIME = "video_play_time";

        public static final String CLOUMN_KEY = "key";
        public static final String CLOUMN_VALUE = "value";

        /**
         * Each key is one more than the one before it, so the values run 50, 51, 52, 53, then 55,
         * 56, 57, 58, 59 and on to 64; inserting or removing a line shifts every key below it.
         */
        public static final class META_CLOUMN {
            public static final Integer VERSION = 50;
            public static final Integer USER_UNION_ID = VERSION + 1;
            public static final Integer USER_AUTH_TOKEN = USER_UNION_ID + 1;
            public static final Integer USER_INFO = USER_AUTH_TOKEN + 1;
            /**
             * Adds two, so 54 is never assigned and this key is 55.
             */
            public static final Integer IM_TOKEN = USER_INFO + 2;
            public static final Integer IM_USER = IM_TOKEN + 1;
            public static final Integer META_FILTER_KEYWORDS = IM_USER + 1;
            /**
             * Kept despite the deprecation because the following keys are computed from it;
             * deleting it would renumber them.
             */
            @Deprecated
            public static final Integer CONVERT_INVITE_CODE_TOAST = META_FILTER_KEYWORDS + 1;
            public static final Integer XIAOMI_PUSH_REGISTER_ID = CONVERT_INVITE_CODE_TOAST + 1;
            // Keys of the older pages, appended so the keys above keep their values.
            public static final Integer META_COURSE_URL = XIAOMI_PUSH_REGISTER_ID + 1;
            public static final Integer META_MY_ACHIEVEMENT_URL = META_COURSE_URL + 1;
            public static final Integer HOME_CLASS_ROOM_COURSE_UPDATE_TIME = META_MY_ACHIEVEMENT_URL + 1;
            public static final Integer HOME_CLASS_ROOM_MY_QA_UPDATE_TIME = HOME_CLASS_ROOM_COURSE_UPDATE_TIME + 1;
            public static final Integer HOME_WATCH_COUPON_TIPS = HOME_CLASS_ROOM_MY_QA_UPDATE_TIME + 1;
        }
    }
}

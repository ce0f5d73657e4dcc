package com.zenrelin.ahaschool.business;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

/**
 * Server-supplied settings for the post-feed page; type takes one of the RESOURCE_TYPE constants.
 */
public class PostFeedPageParamsBean extends BusinessBean {

    public static final String RESOURCE_TYPE_VIDEO_AND_PICTURE = "1";// 可上传图片和或者视频
    public static final String RESOURCE_TYPE_PICTURE = "2";// 可上传图片
    public static final String RESOURCE_TYPE_VIDEO = "3";// 可上传视频
    public static final String RESOURCE_TYPE_TEXT = "4";// 不能上传任何资源

    public String type;// 发帖资源的类型
    public String resource_file_directory;// 资源文件的目录
    public String title;// 标题
    public boolean confirm_dialog;// 是否需要发帖确认弹框
    public boolean input_title;// 是否需要输入标题
    public String default_text;// 文本内容的默认文案
    public String hint_text;// 文本输入的提示文案
    /**
     * Meaningful only for types 1 and 2; for other types, read it as unset.
     */
    public int image_count;// 图片数量，仅type为1 和 2 时存在
    /**
     * Meaningful only for types 1 and 3, in seconds, e.g. 60 allows one minute of video.
     */
    public int video_duration_limit;// 视频长度限制，单位秒，仅type为1 和 3时存在
    public int input_limit_num;// 本文输入字数限制
    public String title_default_text;// 标题输入的默认文案
    public String title_hint_text;// 标题输入框的提示文案
    public int title_input_limit_num;// 标题输入字数限制
}

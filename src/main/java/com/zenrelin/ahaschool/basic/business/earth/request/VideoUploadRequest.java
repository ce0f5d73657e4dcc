/*
 * Public string fields for an upload, from user_id to location, plus psn, a nested
 * EarthPositionBean that stays null unless assigned.
 */
package com.zenrelin.ahaschool.basic.business.earth.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;
import com.zenrelin.ahaschool.basic.business.earth.bean.EarthPositionBean;

public class VideoUploadRequest extends BusinessRequest {
    public String user_id;
    public String id;
    public String video_id;
    public String category_type;
    public String cover_image;
    public String cover_image_input_key;
    public String title;
    public String location;
    public EarthPositionBean psn;
}

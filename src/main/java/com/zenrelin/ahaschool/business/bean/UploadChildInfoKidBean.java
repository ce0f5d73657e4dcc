/*
 * Request body with a child's age, gender and hobby labels; it extends BusinessRequest rather than
 * BusinessBean.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.business.request.BusinessRequest;

public class UploadChildInfoKidBean extends BusinessRequest {
    //年龄
    public String age;
    //性别（女：girl male：男）
    public String gender;
    //兴趣标签
    public String[] hobby_labels;
}

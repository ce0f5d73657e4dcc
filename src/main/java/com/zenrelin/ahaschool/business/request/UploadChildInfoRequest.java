package com.zenrelin.ahaschool.business.request;

public class UploadChildInfoRequest extends BusinessRequest {
    /**
     * Ids are boxed Integers, so they may be null. This differs from the string ids in other
     * requests.
     */
    public Integer kid_id;
    public String name;// 姓名
    public Integer gender;// 1：男生 2：女生 3：其他
    public String birth;//  出生年月
    public Integer age;//  年龄
    public String avatar; // 头像
    public Integer user_id;// 用户id
}

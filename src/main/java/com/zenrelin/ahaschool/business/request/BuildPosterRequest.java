/*
 * Holds the user id, the code and the extra param that are sent together to build a poster.
 */
package com.zenrelin.ahaschool.business.request;

/**
 * 当type为o是，朋友圈海报sence=1，测试课海报sence=3
 * 当type为e是，测试属海报scene=1，专属魔法海报(bus)=2，双11专属海报（ed）=3
 */
public class BuildPosterRequest extends BusinessRequest {
    public String user_id;
    public String code;
    //组装海报，生成海报，配合code
    public String param;
}

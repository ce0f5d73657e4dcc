/*
 * Server reply for a generated poster: its pd value and image.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CreatePosterBean extends BusinessBean {

    public String pd;//服务器生成的pd
    public String image;//服务器生成的海报图片
}

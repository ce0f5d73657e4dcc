/*
 * Wraps a list of media items with an integer type; isQaType is true only when type is 4.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

public class NewHomeModuleYayaBean extends BusinessBean {

    public int type;
    public List<HomeModuleMediaBean> dragon_ya_yas;

    public boolean isQaType() {
        return type == 4;//qa启发式标题
    }
}

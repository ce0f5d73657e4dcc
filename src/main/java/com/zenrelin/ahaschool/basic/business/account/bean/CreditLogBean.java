/*
 * Holds one credit log entry: the credit amount plus the type and id of the source it came from.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CreditLogBean extends BusinessBean {

    public int credit;
    public String source_id;
    public int source_type;

}

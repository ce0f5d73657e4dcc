/*
 * Carries the filters for a credit log query as public fields: source type and id, source channel,
 * the in_out direction and the event type.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class GetCreditLogRequest extends BusinessRequest {

    public int source_type;
    public String source_id;
    public int source_channel;
    public int in_out;
    public int event_type;
}

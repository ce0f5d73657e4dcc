// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): new messages.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** @return true to keep the messages from the listeners after this one */
    boolean onNewMessages(List<TIMMessage> msgs);
}

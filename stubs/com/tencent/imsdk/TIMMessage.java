// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): a message: a list of elements, and its sender once sent. A message is the logged-in member's own (isSelf) when it sent it or has not sent it yet; its sender's profile is the one the sender set on the IM service.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    private String sender;

    /** @return 0 when added, 1 for a null element */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    void setSender(String sender) {
        this.sender = sender;
    }

    public boolean isSelf() {
        return sender == null || sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public TIMUserProfile getSenderProfile() {
        return sender == null ? null : InMemoryIMService.getProfile(sender);
    }
}

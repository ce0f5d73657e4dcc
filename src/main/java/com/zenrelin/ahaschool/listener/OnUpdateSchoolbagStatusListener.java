/*
 * Reports a schoolbag update: an added-or-removed flag on success, a message on failure.
 */
package com.zenrelin.ahaschool.listener;

public interface OnUpdateSchoolbagStatusListener {
    void updateSchoolbagSuccessful(boolean addOrRemove);

    void updateSchoolbagFail(String message);
}

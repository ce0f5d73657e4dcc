/*
 * Holds a Boolean as LiveData and adds no members to its base class.
 */
package com.zenrelin.ahaschool.basic.livedata;

import androidx.lifecycle.LiveData;

public class LogoutLiveData extends LiveData<Boolean> {
}

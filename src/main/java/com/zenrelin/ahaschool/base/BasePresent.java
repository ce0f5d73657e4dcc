/*
 * Holds the activity a presenter works for, typed to the activity subclass it expects.
 */
package com.zenrelin.ahaschool.base;

public class BasePresent<T extends BaseAppActivity> {

    protected T activity;

    public void setActivity(T activity) {
        this.activity = activity;
    }

    public T getActivity() {
        return activity;
    }
}

/*
 * Single callback that hands back an oaid string to its caller.
 */
package com.zenrelin.ahaschool.listener;

public interface OnGetOaidListener {

    void onResult(String oaid);
}

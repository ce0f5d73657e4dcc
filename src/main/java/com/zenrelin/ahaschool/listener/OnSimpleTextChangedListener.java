/*
 * Added to a TextView through addTextChangedListener, it sees each edit in onTextChanged: s is the
 * new text, where count characters replaced before old ones at start. The other two hooks do
 * nothing.
 */
package com.zenrelin.ahaschool.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose only method an implementer must write is
 * {@link #onTextChanged(CharSequence, int, int, int)}, so it can be given as a lambda.
 */
public interface OnSimpleTextChangedListener extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    default void afterTextChanged(Editable s) {

    }
}

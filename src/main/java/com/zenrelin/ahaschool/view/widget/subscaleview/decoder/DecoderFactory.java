/*
 * Produces non-null instances of T on demand; make may fail with reflective instantiation
 * exceptions.
 */
package com.zenrelin.ahaschool.view.widget.subscaleview.decoder;

import androidx.annotation.NonNull;

public interface DecoderFactory<T> {
    @NonNull
    T make() throws IllegalAccessException, InstantiationException;
}

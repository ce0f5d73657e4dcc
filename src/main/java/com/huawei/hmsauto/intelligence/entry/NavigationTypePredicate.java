/*
 * Stores one int in a public final field set at construction and implements the raw, ungenerified
 * Predicate, so test receives an untyped Object.
 */
package com.huawei.hmsauto.intelligence.entry;

import java.util.function.Predicate;

/**
 * 导航类型判别器
 */
public final class NavigationTypePredicate implements Predicate {
    public final int value;

    public NavigationTypePredicate(int value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object object) {
        throw new IncompatibleClassChangeError();
    }
}

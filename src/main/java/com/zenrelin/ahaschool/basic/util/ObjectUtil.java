/*
 * Null-safe equality check: two nulls count as equal, otherwise the first argument's equals
 * decides.
 */
package com.zenrelin.ahaschool.basic.util;

public class ObjectUtil {

    public static boolean equals(Object a, Object b) {
        return (a == null && b == null) || (a != null && a.equals(b));
    }
}

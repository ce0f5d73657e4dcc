/*
 * Null-safe emptiness check for any Collection, treating null and size zero alike.
 */
package com.zenrelin.ahaschool.third.cling.util;

import java.util.Collection;

public class ListUtils {
    public static boolean isEmpty(Collection list) {
        return list == null || list.size() == 0;
    }
}

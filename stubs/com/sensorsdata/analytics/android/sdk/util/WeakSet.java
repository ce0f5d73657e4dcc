// Stand-in for the Sensors Analytics SDK's WeakSet (the served SDK is replaced by the stand-in in
// this package): a set that holds its members weakly.
package com.sensorsdata.analytics.android.sdk.util;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A member is dropped once nothing else holds it. Iteration walks a copy, so members may be added
 * or removed while callbacks run.
 */
public class WeakSet<T> extends AbstractSet<T> {

    private final Set<T> members = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public synchronized boolean add(T member) {
        return members.add(member);
    }

    @Override
    public synchronized boolean remove(Object member) {
        return members.remove(member);
    }

    @Override
    public synchronized Iterator<T> iterator() {
        final Iterator<T> snapshot = new ArrayList<>(members).iterator();
        return new Iterator<T>() {
            private T last;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public T next() {
                last = snapshot.next();
                return last;
            }

            @Override
            public void remove() {
                WeakSet.this.remove(last);
            }
        };
    }

    @Override
    public synchronized int size() {
        return members.size();
    }
}

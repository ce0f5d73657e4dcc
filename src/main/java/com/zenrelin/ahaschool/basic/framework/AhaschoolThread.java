/*
 * Thread that runs the given runnable under a numbered name; the shared atomic counter starts at 1
 * and hands each new thread the next number, even when threads are made concurrently.
 */
package com.zenrelin.ahaschool.basic.framework;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Worker thread for the app's background jobs; each one is named AhaschoolThread-N so it can be
 * told apart in logs and thread dumps.
 */
public class AhaschoolThread extends Thread {

    private static final AtomicInteger THREAD_NUMBER = new AtomicInteger(1);

    public AhaschoolThread(Runnable runnable) {
        super(runnable, "AhaschoolThread-" + THREAD_NUMBER.getAndIncrement());
    }
}

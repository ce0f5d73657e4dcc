package com.huawei.hmsauto.intelligence.utils;

/**
 * Concurrent runnable interface.
 *
 * @param <T> the type parameter
 */
public abstract class ConcurrentRunnable<T> implements Runnable {
    /**
     * The Ret.
     */
    protected T ret;

    /**
     * The Default value.
     */
    protected T defaultValue;

    /**
     * brief description This is Constructor Generate a ConcurrentRunnable object.
     *
     * @param timeout      Timeout Timeout time in milliseconds.
     * @param defaultValue DefaultValue If it times out, the return value will take this value.
     */
    public ConcurrentRunnable(long timeout, T defaultValue) {
        // Always throws, so no subclass instance can finish construction, and ret and defaultValue
        // are never set through this path.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Get the value calculated by this class.
     *
     * @param <T> the type parameter
     * @return return {<T> T} The result calculated.
     */
    public <T> T get() {
        // The method-level T shadows the class T, so the result is not type-checked against the
        // runnable's own parameter. The body always throws anyway.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Judgment includes timeout.
     *
     * @return return {boolean} True if timeout occurs.
     */
    public boolean isTimeout() {
        // Always throws, so timeout state cannot be queried.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Set return value for use.
     *
     * @param t the t
     */
    public void postValue(T t) {
        // Always throws, so ret is never set through this method.
        throw new RuntimeException("stub");
    }
}

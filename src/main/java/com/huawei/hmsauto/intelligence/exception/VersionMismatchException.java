package com.huawei.hmsauto.intelligence.exception;

/**
 * This exception is thrown when the native version is not equal to the proxy version.
 */
public class VersionMismatchException extends Exception {
    /**
     * Instantiates a new Version mismatch exception.
     */
    public VersionMismatchException() {
        // The no-argument superclass constructor runs first, but the next line always throws, so
        // this exception can never actually be created.
        super();
        // Every construction ends here with an unchecked exception, so callers never receive a
        // VersionMismatchException instance.
        throw new RuntimeException("stub");
    }
}

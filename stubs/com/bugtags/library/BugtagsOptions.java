// Stand-in for the Bugtags SDK (not served): a plain no-op; nothing is collected or sent.
package com.bugtags.library;

public class BugtagsOptions {

    private BugtagsOptions() {
    }

    public static class Builder {

        public BugtagsOptions build() {
            return new BugtagsOptions();
        }

        /**
         * Here this and every other setter ignore the argument; the Bugtags builder keeps each
         * option.
         */
        public Builder trackingLocation(boolean enable) {
            return this;
        }

        public Builder trackingCrashLog(boolean enable) {
            return this;
        }

        public Builder trackingConsoleLog(boolean enable) {
            return this;
        }

        public Builder trackingUserSteps(boolean enable) {
            return this;
        }

        public Builder crashWithScreenshot(boolean enable) {
            return this;
        }

        public Builder trackingAnr(boolean enable) {
            return this;
        }

        public Builder startAsync(boolean enable) {
            return this;
        }

        public Builder trackingNetworkURLFilter(String filter) {
            return this;
        }
    }
}

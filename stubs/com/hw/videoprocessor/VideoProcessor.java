// Stand-in for the hw VideoProcessor library (not served; src/main/java/com/hw/videoprocessor holds
// only its R): video re-encoding. There is no encoder on this build, so process() fails with an
// exception and reports no progress.
package com.hw.videoprocessor;

import android.content.Context;

public class VideoProcessor {

    public interface ProgressListener {
        /** @param progress 0 to 1 */
        void onProgress(float progress);
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private String input;
        private String output;
        private int bitrate;
        private ProgressListener progressListener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(ProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        public void process() throws Exception {
            // Output, bitrate and listener are never used here; the library re-encodes input to
            // output at that bitrate and reports progress.
            throw new UnsupportedOperationException("Video re-encoding is not available: " + input);
        }
    }
}

// Stand-in for Flutter's MethodChannel: the method call's Result, and a Result that records its answers.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MethodChannel {
    /**
     * Only error is declared here, while Flutter's Result also has success and notImplemented.
     */
    public interface Result {
        void error(String errorCode, String errorMessage, Object errorDetails);
    }

    public static final class RecordingResult implements Result {
        public final List<List<Object>> answers = new ArrayList<>();

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answers.add(Arrays.asList("error", errorCode, errorMessage, errorDetails));
        }
    }
}

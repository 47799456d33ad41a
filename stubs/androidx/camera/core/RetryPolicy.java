// Stand-in for CameraX's RetryPolicy: the retry decision; a returns a RetryConfig holding the call's name and arguments.
package androidx.camera.core;

public interface RetryPolicy {
    RetryConfig onRetryDecisionRequested(ExecutionState executionState);

    static RetryConfig a(ExecutionState state) {
        return new RetryConfig(java.util.Arrays.asList("RetryPolicy.a", state));
    }

    interface ExecutionState {
    }

    final class RetryConfig {
        public final Object value;

        public RetryConfig(Object value) {
            this.value = value;
        }
    }
}

/*
 * Retry policy that passes each retry decision request, with its execution state unchanged, to
 * RetryPolicy.a.
 */
package unnamed;

import androidx.camera.core.RetryPolicy;

public final class DefaultRetryPolicy implements RetryPolicy {
    @Override
    public final RetryConfig onRetryDecisionRequested(ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}

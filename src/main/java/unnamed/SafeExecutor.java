/*
 * Adds nothing to EventExecutorImpl; the executor passes straight through.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class SafeExecutor extends EventExecutorImpl {
    public SafeExecutor(ExecutorService executor) {
        super(executor);
    }
}

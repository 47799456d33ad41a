/*
 * submit returns as soon as the wrapped task is handed to the executor, and when the task runs is
 * up to the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

// Runs submitted tasks on its executor; a failing task is logged, not thrown.
public class EventExecutorImpl implements EventExecutor {
    public final Executor executor;

    public EventExecutorImpl(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        this.executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                TransportEventScheduler.LOGGER.warning("Task failed " + e);
            }
        });
    }
}

/*
 * Bundles the backend registry, executor and SQLite event store an event scheduler works with; the
 * constructor only stores them, and all instances share LOGGER.
 */
package unnamed;

import java.util.logging.Logger;

public final class TransportEventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportEventScheduler");
    public final ContextBackend backendRegistry;
    public final EventExecutor executor;
    public final SqliteEventStore store;

    public TransportEventScheduler(ContextBackend backendRegistry, EventExecutor executor, SqliteEventStore store) {
        this.backendRegistry = backendRegistry;
        this.executor = executor;
        this.store = store;
    }
}

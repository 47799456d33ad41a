/*
 * Keeps only a reference to a SqliteEventStore; it has no behaviour.
 */
package unnamed;

public final class StoreTask {
    public final SqliteEventStore store;

    public StoreTask(SqliteEventStore store) {
        this.store = store;
    }
}

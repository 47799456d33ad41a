/*
 * Concrete SqliteEventStore that passes the two clocks, settings, schema and package-name provider
 * unchanged to its superclass.
 */
package unnamed;

// The event store as StorageHelper.get() builds it.
public final class ComposedComponent extends SqliteEventStore {
    public ComposedComponent(Releasable wallClock, Releasable monotonicClock, DefaultSettings config, ProvidedComponent schema, ValueProvider packageName) {
        super(wallClock, monotonicClock, config, schema, packageName);
    }
}

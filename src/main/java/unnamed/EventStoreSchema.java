/*
 * Version 1 of the event store's SQLite schema, given as the statements that create it in order:
 * contexts, events, event metadata, dropped-event counts, global state, and a cleanup trigger.
 */
package unnamed;

public final class EventStoreSchema {
    public static final int VERSION = 1;
    /**
     * Each entry is one complete statement, so the entries can be executed one after another.
     */
    public static final String[] CREATE = {
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)",
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, payload BLOB)",
            "CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)",
            "CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)",
            "CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)",
            // An event's metadata goes with it, so that a reused event id starts with none.
            "CREATE TRIGGER events_delete_metadata AFTER DELETE ON events BEGIN DELETE FROM event_metadata WHERE event_id = old._id; END"};
}

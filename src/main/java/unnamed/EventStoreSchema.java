package unnamed;

public final class EventStoreSchema {
    public static final int VERSION = 1;
    public static final String[] CREATE = {
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)",
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, payload BLOB)",
            "CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)",
            "CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)",
            "CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)"};
}

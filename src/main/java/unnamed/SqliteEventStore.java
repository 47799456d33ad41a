/*
 * Writes events and drop counts into the tables that ProvidedComponent creates. persist reuses a
 * transport context row matched by backend name, priority code and extras, creating one when none
 * exists. It then inserts the event and one metadata row per entry, all inside a single
 * transaction. recordLogEventDropped keeps a per-source, per-reason counter using two statements:
 * an insert of a zero row, then an increment.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;

import java.util.Map;

// The SQLite event store. Nothing in the store reads the monotonic clock it is built with.
public class SqliteEventStore {
    public final Releasable wallClock;
    public final DefaultSettings config;
    public final ProvidedComponent schema;
    public final ValueProvider packageName;

    public SqliteEventStore(Releasable wallClock, Releasable monotonicClock, DefaultSettings config, ProvidedComponent schema, ValueProvider packageName) {
        this.wallClock = wallClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }

    public SQLiteDatabase getDatabase() {
        // getWritableDatabase opens the database through ProvidedComponent, which runs onCreate on
        // first use.
        return this.schema.getWritableDatabase();
    }

    /**
     * Closes the cursor even when function throws, so callers never close it themselves.
     */
    public static Object tryWithCursor(Cursor cursor, MappingFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Adds count to the drops of (logSource, reason), making the row at zero first.
    public void recordLogEventDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        // ?1 and ?2 are reused by number. The first statement inserts a zero row only when none
        // exists, so the update then has a row to add to. For example, count 3 on a new pair gives
        // 0 then 3, and a second call gives 6. The reason is stored by ordinal.
        database.execSQL("INSERT INTO log_event_dropped SELECT ?1, ?2, 0 WHERE NOT EXISTS (SELECT 1 FROM log_event_dropped WHERE log_source = ?1 AND reason = ?2)",
                new Object[]{logSource, reason.ordinal()});
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?3 WHERE log_source = ?1 AND reason = ?2",
                new Object[]{logSource, reason.ordinal(), count});
    }

    // Stores the event, with its metadata, under its transport context (one row per context).
    public long persist(PayloadKey context, TransportEvent event) {
        SQLiteDatabase database = getDatabase();
        // Base64 flag 0 is DEFAULT. Null bytes stay SQL NULL rather than becoming a string.
        String extras = context.bytes == null ? null : Base64.encodeToString(context.bytes, 0);
        // params must be an EventPriority; any other type throws ClassCastException.
        int priority = PriorityCodes.toCode((EventPriority) context.params);
        database.beginTransaction();
        try {
            long contextId;
            // IS, unlike =, makes a NULL extras parameter match a NULL column. ifnull turns min
            // over no rows into -1.
            try (SQLiteStatement find = database.compileStatement("SELECT ifnull(min(_id), -1) FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS ?")) {
                find.bindString(1, context.name);
                find.bindLong(2, priority);
                // An unbound parameter is NULL.
                if (extras != null) {
                    find.bindString(3, extras);
                }
                contextId = find.simpleQueryForLong();
            }
            ContentValues values = new ContentValues();
            // A new context is inserted inside the same transaction, so a failure further down
            // rolls it back as well.
            if (contextId < 0) {
                values.put("backend_name", context.name);
                values.put("priority", priority);
                values.put("extras", extras);
                contextId = database.insert("transport_contexts", null, values);
                // Clearing keeps the context columns out of the event row that reuses these
                // values.
                values.clear();
            }
            values.put("context_id", contextId);
            values.put("transport_name", event.transportName);
            values.put("timestamp_ms", event.timestampMs);
            values.put("payload", event.payload);
            long eventId = database.insert("events", null, values);
            // metadata must be non-null; an empty map adds no rows.
            for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
                values.clear();
                values.put("event_id", eventId);
                values.put("name", entry.getKey());
                values.put("value", entry.getValue());
                database.insert("event_metadata", null, values);
            }
            // Without this mark, endTransaction rolls back the context, event and metadata
            // inserts, for example when an insert throws midway.
            database.setTransactionSuccessful();
            return eventId;
        } finally {
            database.endTransaction();
        }
    }
}

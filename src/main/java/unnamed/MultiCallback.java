/*
 * One object serves two callbacks, and each reads first, second and third as different types. As a
 * cursor mapper it builds client metrics from dropped-event rows and database state; as a cancel
 * listener it releases a scanner frame. The casts succeed only when the constructor arguments fit
 * the role the instance is used in.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiCallback implements MappingFunction, OnCanceledListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiCallback(Object first, Object second, Object third, byte b) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Op 6: rows of (log_source, reason, events_dropped_count) grouped by log source into the
    // metrics held in the ValueHolder, then built into a ClientMetrics.
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        SqliteEventStore store = (SqliteEventStore) this.first;
        Map<String, List> map = (Map) this.second;
        ValueHolder metrics = (ValueHolder) this.third;
        // Each row is added to its log source's list, which is created the first time that source
        // appears. The reason column is read as a DropReason ordinal, so an out-of-range value
        // throws ArrayIndexOutOfBoundsException.
        while (cursor.moveToNext()) {
            map.computeIfAbsent(cursor.getString(0), k -> new ArrayList<>())
                    .add(new DroppedEventsRecord(cursor.getLong(2), DropReason.values()[cursor.getInt(1)]));
        }
        for (Map.Entry<String, List> entry : map.entrySet()) {
            ((List) metrics.source).add(new SourceMetricsRecord(entry.getKey(), entry.getValue()));
        }
        SQLiteDatabase database = store.getDatabase();
        metrics.secondary = new TimeWindowRecord(DatabaseUtils.longForQuery(database, "SELECT last_metrics_upload_ms FROM global_log_event_state", null),
                store.wallClock.getTime());
        // Storage used is page count times page size; for example, 10 pages of 4096 bytes gives
        // 40960.
        long size = DatabaseUtils.longForQuery(database, "PRAGMA page_count", null) * database.getPageSize();
        metrics.extra = new GlobalMetricsRecord(new StorageMetricsRecord(size, database.getMaximumSize()));
        metrics.primary = store.packageName.get();
        ClientMetricsRecord result = new ClientMetricsRecord();
        result.window = (TimeWindowRecord) metrics.secondary;
        result.logSourceMetrics = (List) metrics.source;
        result.globalMetrics = (GlobalMetricsRecord) metrics.extra;
        result.appNamespace = (String) metrics.primary;
        return result;
    }

    // Op 3: a cancelled scan releases the frame.
    @Override
    public final void onCanceled() {
        ScannerSession.release((AtomicBoolean) this.first, (ObjectRef) this.second, (ImageProxy) this.third);
    }
}

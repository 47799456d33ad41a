/*
 * Opens the SQLite database behind the event store. On first creation it runs every
 * EventStoreSchema.CREATE statement in order, then seeds global_log_event_state with the current
 * wall time. onUpgrade is empty, so a higher version number leaves existing tables as they are.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The store's database; a null name keeps it in memory.
public final class ProvidedComponent extends SQLiteOpenHelper {
    public ProvidedComponent(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : EventStoreSchema.CREATE) {
            db.execSQL(sql);
        }
        // The first metrics window starts when the store is created.
        db.execSQL("INSERT INTO global_log_event_state (last_metrics_upload_ms) VALUES (?)", new Object[]{System.currentTimeMillis()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

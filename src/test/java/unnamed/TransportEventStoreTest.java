/*
 * Runs the transport event store under Robolectric. Events scheduled through
 * TransportEventScheduler are stored by SqliteEventStore in transport_contexts, events and
 * event_metadata. Other tests cover cleaning old events and counting drops, loading and resetting
 * client metrics, and rescheduling pending uploads, plus the wiring, encoders and PayloadKey
 * identity. setUp registers a fake discovery service whose metadata maps backend names to
 * CctBackendFactory and builds the store with namespace my.pkg. The scheduler runs on an inline
 * executor, so every schedule call finishes before it returns. A log filter collects warnings from
 * two loggers so tests can assert them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.EventPriority.*;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.database.*;
import android.os.*;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.encoders.*;
import com.google.firebase.encoders.config.EncoderConfig;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Consumer;
import java.util.logging.Filter;

@RunWith(RobolectricTestRunner.class)
public class TransportEventStoreTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<String> warnings = new ArrayList<>();
    private SqliteEventStore store;
    private TransportEventScheduler sched;

    @Before
    public void setUp() {
        ServiceInfo si = new ServiceInfo();
        si.packageName = ctx.getPackageName();
        si.name = TransportBackendDiscovery.class.getName();
        si.metaData = new Bundle();
        // Key is "backend:" plus a factory class name and the value lists names separated by
        // commas. "cct, other," maps both names to the CCT factory. A6 shows that "gone", whose
        // class does not exist, resolves to null.
        si.metaData.putString("backend:" + CctBackendFactory.class.getName(), "cct, other,");
        si.metaData.putString("backend:no.Such", "gone");
        shadowOf(ctx.getPackageManager()).addOrUpdateService(si);
        // Configurator 11 supplies the schema version, which A6 shows is 1.
        ProvidedComponent schema = new ProvidedComponent(ctx, null, (Integer) new SharedConfigurator((byte) 11).get());
        store = (SqliteEventStore) new StorageHelper((Flushable) () -> schema, (Flushable) () -> "my.pkg", (byte) 0).get();
        ContextBackend reg = (ContextBackend) new StorageHelper(new ContextHolder(ctx), (ValueProvider) () -> new ContextDependency() {
        }, (byte) 7).get();
        // Runnable::run executes every task inline on the calling thread.
        sched = new TransportEventScheduler(reg, new EventExecutorImpl(Runnable::run), store);
        // The filter records each message; because add returns true the records are still logged.
        Filter f = r -> warnings.add(r.getMessage());
        TransportEventScheduler.LOGGER.setFilter(f);
        NullChecks.LOGGER.setFilter(f);
    }

    /**
     * Every event gets extras {7} and payload {1}. DispatchRunnable is run directly instead of
     * being posted.
     */
    private void schedule(String backend, EventPriority p, long ts) {
        TransportTarget t = new TransportTarget();
        t.backendName = backend;
        t.priority = p;
        t.extras = new byte[]{7};
        new DispatchRunnable(sched, t, null, new TransportEvent("log", ts, new byte[]{1})).run();
    }

    /**
     * Joins every column of every row with commas; SQL NULL comes out as "null".
     */
    private String rows(String sql) {
        String out = "";
        Cursor c = store.getDatabase().rawQuery(sql, null);
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) {
                out += c.getString(i) + ",";
            }
        }
        return out;
    }

    /**
     * Columns stand for id, backend, priority and extras. Cells are taken four at a time, one row
     * each.
     */
    private static MatrixCursor cursor(Object... cells) {
        MatrixCursor c = new MatrixCursor("i b p e".split(" "));
        for (int i = 0; i < cells.length; i += 4) {
            c.addRow(Arrays.copyOfRange(cells, i, i + 4));
        }
        return c;
    }

    /**
     * Records the arguments of every call on the interface and returns null from every method.
     */
    private static <T> T proxy(Class<T> c, Consumer<Object[]> f) {
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, (p, m, a) -> {
            f.accept(a);
            return null;
        });
    }

    @Test
    public void A1_schedulesEvent() {
        // Two events with the same backend, priority and extras share context row 1, which stores
        // priority 2 and the extras as encoded text. Each event gets its own metadata row naming
        // the backend.
        schedule("cct", HIGHEST, 5);
        schedule("cct", HIGHEST, 6);
        assertEquals("1,cct,2,Bw==\n,", rows("SELECT * FROM transport_contexts"));
        assertEquals("1,log,5,1,log,6,", rows("SELECT context_id, transport_name, timestamp_ms FROM events"));
        assertEquals("1,backend,cct,2,backend,cct,", rows("SELECT * FROM event_metadata"));
    }

    @Test
    public void unknownBackendDropsEvent() {
        // An unregistered backend is only warned about; nothing is stored.
        schedule("nope", HIGHEST, 5);
        assertEquals(List.of("Transport backend 'nope' is not registered"), warnings);
        assertEquals("", rows("SELECT * FROM events"));
    }

    @Test
    public void A2_cleansOldEvents() {
        long now = System.currentTimeMillis();
        // Timestamps 1000 and 2000 are far older than now. Cleanup deletes both events and their
        // metadata and returns 2, and a single drop row for source "log" records the count 2.
        schedule("cct", HIGHEST, 1000);
        schedule("other", DEFAULT, 2000);
        schedule("cct", HIGHEST, now);
        assertEquals(2, new CallbackDispatcher(store, (byte) 21).execute());
        assertEquals("log,0,2,", rows("SELECT * FROM log_event_dropped"));
        assertEquals(now + ",", rows("SELECT timestamp_ms FROM events"));
        assertEquals("3,backend,cct,", rows("SELECT * FROM event_metadata"));
    }

    @Test
    public void A3_loadsClientMetrics() {
        // Two drops of 3 and 4 with the same source and reason merge into one record with count 7.
        store.recordLogEventDropped(3, DropReason.MESSAGE_TOO_OLD, "log");
        store.recordLogEventDropped(4, DropReason.MESSAGE_TOO_OLD, "log");
        long t0 = System.currentTimeMillis();
        ClientMetricsRecord m = (ClientMetricsRecord) new CallbackDispatcher(store, (byte) 20).execute();
        SourceMetricsRecord s = (SourceMetricsRecord) m.logSourceMetrics.get(0);
        DroppedEventsRecord d = (DroppedEventsRecord) s.logEventDropped.get(0);
        assertEquals(List.of(1, "log", 1, 7L, DropReason.MESSAGE_TOO_OLD, "my.pkg"),
                List.of(m.logSourceMetrics.size(), s.logSource, s.logEventDropped.size(), d.eventsDroppedCount, d.reason, m.appNamespace));
        // The window spans the load time, and the cache size is positive because the database file
        // exists.
        assertTrue(m.window.startMs <= t0 && m.window.endMs >= t0);
        assertTrue(m.globalMetrics.storageMetrics.currentCacheSizeBytes > 0);
    }

    @Test
    public void A4_resetsClientMetrics() {
        store.recordLogEventDropped(3, DropReason.MESSAGE_TOO_OLD, "log");
        long t0 = System.currentTimeMillis();
        // Resetting clears the drop table and stamps global_log_event_state with the current time.
        new CallbackDispatcher(new StoreTask(store), (byte) 22).execute();
        assertEquals("", rows("SELECT * FROM log_event_dropped"));
        long last = DatabaseUtils.longForQuery(store.getDatabase(), "SELECT * FROM global_log_event_state", null);
        assertTrue(last >= t0 && last <= System.currentTimeMillis());
    }

    @Test
    public void A5_reschedulesPendingUploads() {
        schedule("cct", HIGHEST, 5);
        schedule("cct", HIGHEST, 6);
        schedule("other", DEFAULT, 7);
        // A context with no events, which must not be rescheduled.
        store.getDatabase().execSQL("INSERT INTO transport_contexts (backend_name, priority) VALUES ('idle', 0)");
        List<Object> calls = new ArrayList<>();
        ValueHolder h = new ValueHolder((byte) 0);
        h.source = store;
        // Records the key when the second argument is 1 and the flag is false. Any other call
        // records the flag instead, which would break the set check below.
        h.primary = (UploadScheduler) (c, a, f) -> calls.add(a == 1 && !f ? c : f);
        new CallbackDispatcher(h, (byte) 0).execute();
        // Each context that has pending events is rescheduled exactly once; the idle one is
        // skipped.
        assertEquals(Set.of(new PayloadKey("cct", new byte[]{7}, HIGHEST), new PayloadKey("other", new byte[]{7}, DEFAULT)), new HashSet<>(calls));
        assertEquals(2, calls.size());
    }

    @Test
    public void rowMapperRulesAndPriorityCodes() {
        // Mapper 19 turns each row into a PayloadKey. Code 1 maps to VERY_LOW and 2 to HIGHEST,
        // null extras stay null, and the encoded text gives back the bytes {7}.
        assertEquals(List.of(new PayloadKey("a", null, VERY_LOW), new PayloadKey("b", new byte[]{7}, HIGHEST)),
                new ResultMapper2((byte) 19).apply(cursor(1, "a", 1, null, 2, "b", 2, "Bw==")));
        // The null backend in the second row makes mapping fail. tryWithCursor returns null and
        // the warning is logged.
        MatrixCursor c = cursor(1, "a", 0, null, 2, null, 0, null);
        assertNull(SqliteEventStore.tryWithCursor(c, new ResultMapper2((byte) 19)));
        assertEquals(List.of("Null backendName"), warnings);
        // Selector 0 on an empty cursor gives false; selector 3 on a one-row cursor gives true.
        assertEquals(false, new ResultMapper2((byte) 0).apply(cursor()));
        assertEquals(true, new ResultMapper2((byte) 3).apply(cursor(1, "a", 0, null)));
        // Only the known priority codes are accepted, and 3 is not one of them.
        assertThrows(IllegalArgumentException.class, () -> PriorityCodes.fromCode(3));
    }

    @Test
    public void A6_wiring() {
        assertEquals(21, ((SharedConfigurator) store.wallClock).id);
        assertSame(DefaultSettings.INSTANCE, store.config);
        assertEquals(1, new SharedConfigurator((byte) 11).get());
        assertTrue(new SharedConfigurator((byte) 12).get() instanceof EventExecutorImpl);
        StorageHelper sh = new StorageHelper(ctx);
        assertTrue(sh.findBackendFactory("other") instanceof CctBackendFactory);
        assertNull(sh.findBackendFactory("nope"));
        assertNull(sh.findBackendFactory("gone"));
        // Robolectric keeps the clock still, so configurator 20 returns exactly elapsedRealtime.
        assertEquals(SystemClock.elapsedRealtime(), new SharedConfigurator((byte) 20).currentTimeMillisValue());
        // Delays are in milliseconds: DEFAULT 30000 is 30 s, HIGHEST 1000 is 1 s, and every
        // maximum of 86400000 is one day. Only VERY_LOW waits for device idle.
        ScheduleConfig c = (ScheduleConfig) new SharedConfigurator((byte) 0).get();
        String got = "";
        for (EventPriority p : EventPriority.values()) {
            ScheduleSpec s = c.specs.get(p);
            got += p + " " + s.delta + " " + s.maxDelay + s.flags + ";";
        }
        assertEquals("DEFAULT 30000 86400000[];VERY_LOW 86400000 86400000[DEVICE_IDLE];HIGHEST 1000 86400000[];", got);
    }

    @Test
    public void A7_encoders() throws Exception {
        Map<Object, Object> reg = new HashMap<>();
        // Each registration stores its type against its encoder in reg.
        EncoderConfig cfg = proxy(EncoderConfig.class, a -> reg.put(a[0], a[1]));
        new SharedConfigurator((byte) 0).configure(cfg);
        // Configurator 0 registers twelve types and configurator 4 registers seven.
        assertEquals(12, reg.size());
        reg.clear();
        new SharedConfigurator((byte) 4).configure(cfg);
        assertEquals(7, reg.size());
        ClientMetricsRecord m = new ClientMetricsRecord();
        m.window = new TimeWindowRecord(1, 2);
        List<String> out = new ArrayList<>();
        // Records tag, field name and value for every field the encoder emits.
        ObjectEncoderContext oc = proxy(ObjectEncoderContext.class, a -> {
            FieldDescriptor f = (FieldDescriptor) a[0];
            out.add(f.getProperty(FieldTags.Tag.class).value() + f.getName() + "=" + a[1]);
        });
        ((ObjectEncoder) reg.get(ClientMetricsRecord.class)).encode(m, oc);
        ((ObjectEncoder) reg.get(TimeWindowRecord.class)).encode(m.window, oc);
        // Fields come out in tag order, and null fields are still emitted. MetricsEnvelope is
        // handled by the ClientMetricsEncoder singleton.
        assertEquals(List.of("1window=" + m.window, "2logSourceMetrics=null", "3globalMetrics=null", "4appNamespace=null", "1startMs=1", "2endMs=2"), out);
        assertSame(ClientMetricsEncoder.INSTANCE, reg.get(MetricsEnvelope.class));
    }

    @Test
    public void A8_payloadKeyIdentity() {
        // Equality compares backend, extras contents and priority, so separate arrays with the
        // same bytes count as equal. Null extras differ from an array, and objects of other types
        // never match.
        PayloadKey k = new PayloadKey("cct", new byte[]{1}, HIGHEST);
        assertEquals(k, new PayloadKey("cct", new byte[]{1}, HIGHEST));
        assertEquals(k.hashCode(), new PayloadKey("cct", new byte[]{1}, HIGHEST).hashCode());
        for (Object o : List.of(new PayloadKey("x", new byte[]{1}, HIGHEST), new PayloadKey("cct", new byte[]{2}, HIGHEST),
                new PayloadKey("cct", null, HIGHEST), new PayloadKey("cct", new byte[]{1}, DEFAULT), "cct")) {
            assertNotEquals(k, o);
        }
    }
}

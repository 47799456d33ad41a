/*
 * Bundles several unrelated behaviours behind one class whose byte id selects the branch taken in
 * configure, toString, get and currentTimeMillisValue. configure registers one of two fixed
 * encoder sets on an EncoderConfig, and get supplies a schema version, a wrapped single-thread
 * executor, or a per-priority schedule config built around an instance with id 21, whose
 * currentTimeMillisValue reads System.currentTimeMillis. The frame-processing and lifecycle
 * methods are stubs that ignore their arguments and return constants or an empty FrameResult.
 * Static helpers search the application's base and split APKs for native libraries, with
 * getApkPaths supplying the ordered list of APK files that findNativeLibrary and listLibraryNames
 * both scan.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class SharedConfigurator implements Configurator, DataSink, FlushHandler, Stoppable, Releasable {
    /**
     * Set once in the constructor; it picks the branch in every switch of this class, so two
     * instances with the same id behave identically.
     */
    public final byte id;
    /**
     * Shared instances for ids 0 through 6; only id 0 has its own branch in configure, so ids 1 to
     * 6 all take the metrics branch there and the default branches of toString, get and
     * currentTimeMillisValue.
     */
    public static final SharedConfigurator encodersV0 = new SharedConfigurator((byte) 0);
    public static final SharedConfigurator encodersV1 = new SharedConfigurator((byte) 1);
    public static final SharedConfigurator encodersV2 = new SharedConfigurator((byte) 2);
    public static final SharedConfigurator encodersV3 = new SharedConfigurator((byte) 3);
    public static final SharedConfigurator encodersV4 = new SharedConfigurator((byte) 4);
    public static final SharedConfigurator encodersV5 = new SharedConfigurator((byte) 5);
    public static final SharedConfigurator encodersV6 = new SharedConfigurator((byte) 6);
    /**
     * Volatile, so a reference written by one thread is seen by reads on any other thread without
     * extra locking.
     */
    public static volatile SharedConfigurator cachedInstance;

    /**
     * A null argument is ignored and an IOException from close is swallowed, so the caller never
     * learns whether the close succeeded.
     */
    public static void closeQuietly(Closeable s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
            }
        }
    }

    public SharedConfigurator(byte id) {
        this.id = id;
    }

    @Override
    public void configure(EncoderConfig encoderConfig) {
        // Id 0 registers the request, client and event encoders; any other id registers the
        // metrics encoders instead, so one EncoderConfig receives only one of the two sets per
        // call.
        switch (this.id) {
            case 0:
                BatchedRequestEncoder batchedRequestEncoder = BatchedRequestEncoder.INSTANCE;
                // Each encoder singleton is registered for two classes, such as BatchedRequest and
                // BatchedRequestValue, so instances of either class are written by the same
                // encoder.
                encoderConfig.registerEncoder(BatchedRequest.class, batchedRequestEncoder);
                encoderConfig.registerEncoder(BatchedRequestValue.class, batchedRequestEncoder);
                RequestEntryEncoder requestEntryEncoder = RequestEntryEncoder.INSTANCE;
                encoderConfig.registerEncoder(RequestEntry.class, requestEntryEncoder);
                encoderConfig.registerEncoder(RequestEntryValue.class, requestEntryEncoder);
                ClientDetailsEncoder clientDetailsEncoder = ClientDetailsEncoder.INSTANCE;
                encoderConfig.registerEncoder(ClientDetails.class, clientDetailsEncoder);
                encoderConfig.registerEncoder(ClientDetailsValue.class, clientDetailsEncoder);
                AndroidClientDetailsEncoder androidClientDetailsEncoder = AndroidClientDetailsEncoder.INSTANCE;
                encoderConfig.registerEncoder(AndroidClientDetails.class, androidClientDetailsEncoder);
                encoderConfig.registerEncoder(AndroidClientDetailsValue.class, androidClientDetailsEncoder);
                EventEntryEncoder eventEntryEncoder = EventEntryEncoder.INSTANCE;
                encoderConfig.registerEncoder(EventEntry.class, eventEntryEncoder);
                encoderConfig.registerEncoder(EventEntryValue.class, eventEntryEncoder);
                ConnectionDetailsEncoder connectionDetailsEncoder = ConnectionDetailsEncoder.INSTANCE;
                encoderConfig.registerEncoder(ConnectionDetails.class, connectionDetailsEncoder);
                encoderConfig.registerEncoder(ConnectionDetailsValue.class, connectionDetailsEncoder);
                return;
            default:
                // Seven record classes, each mapped to one encoder singleton; registering the same
                // class again on the same config depends on EncoderConfig's own handling of
                // duplicates.
                encoderConfig.registerEncoder(MetricsEnvelope.class, ClientMetricsEncoder.INSTANCE);
                encoderConfig.registerEncoder(ClientMetricsRecord.class, LogRequestEncoder.INSTANCE);
                encoderConfig.registerEncoder(TimeWindowRecord.class, TimeWindowRecordEncoder.INSTANCE);
                encoderConfig.registerEncoder(SourceMetricsRecord.class, SourceMetricsRecordEncoder.INSTANCE);
                encoderConfig.registerEncoder(DroppedEventsRecord.class, DroppedEventsRecordEncoder.INSTANCE);
                encoderConfig.registerEncoder(GlobalMetricsRecord.class, GlobalMetricsRecordEncoder.INSTANCE);
                encoderConfig.registerEncoder(StorageMetricsRecord.class, StorageMetricsRecordEncoder.INSTANCE);
                return;
        }
    }

    @Override
    public void reset() {
    }

    /**
     * Reports a successful stop at once; the argument is ignored and nothing is waited for.
     */
    @Override
    public boolean stop(long j) {
        return true;
    }

    @Override
    public void close(long j, long j2, long j3, long j4, long j5) {
    }

    @Override
    public void start(long j) {
    }

    /**
     * Ignores every argument and returns the fixed handle 1, as the other initialize methods below
     * also do.
     */
    @Override
    public long initialize(byte[] bArr, long j, long j2, long j3, long j4, long j5) {
        return 1L;
    }

    @Override
    public long initializeFrameBufferReleaseCallback(long j) {
        return 1L;
    }

    @Override
    public long initializeFrameManager() {
        return 1L;
    }

    @Override
    public long initializeIsolationCallback() {
        return 1L;
    }

    @Override
    public long initializeResultsCallback() {
        return 1L;
    }

    /**
     * Each process method ignores its input frame and returns the serialized bytes of a freshly
     * created empty FrameResult, so callers always get a non-null array.
     */
    @Override
    public byte[] process(long j, long j2, long j3, byte[] bArr, int i, int i2, int i3, int i4) {
        return FrameResult.newInstance().toByteArray();
    }

    @Override
    public byte[] processBitmap(long j, long j2, Bitmap bitmap, int i, int i2, int i3, int i4) {
        return FrameResult.newInstance().toByteArray();
    }

    @Override
    public byte[] processYuvFrame(long j, long j2, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i, int i2, int i3, int i4, int i5, int i6) {
        return FrameResult.newInstance().toByteArray();
    }

    @Override
    public void waitUntilIdle(long j) {
    }

    @Override
    public String toString() {
        // Only ids 16 and 17 get a fixed label; every other id falls back to Object.toString, the
        // class name plus hash code.
        switch (this.id) {
            case 16:
                return "SharingStarted.Eagerly";
            case 17:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    @Override
    public Object get() {
        // Id 11 returns the schema version constant, id 12 a new SafeExecutor around a new
        // single-thread executor on every call, and every other id a freshly built ScheduleConfig.
        switch (this.id) {
            case 11:
                return EventStoreSchema.VERSION;
            case 12:
                return new SafeExecutor(Executors.newSingleThreadExecutor());
            default: {
                // Per-priority delays and flags, driven by the wall clock instance.
                SharedConfigurator clock = new SharedConfigurator((byte) 21);
                HashMap map = new HashMap<>();
                EventPriority defaultPriority = EventPriority.DEFAULT;
                // flags is the empty set, not null, so each of the flags null checks below passes.
                Set flags = Collections.EMPTY_SET;
                ScheduleConfig config = null;
                if (flags != null) {
                    // DEFAULT and HIGHEST get the same second value and no flags; they differ only
                    // in the first value, 30000 versus 1000.
                    map.put(defaultPriority, new ScheduleSpec(30000L, 86400000L, flags));
                    EventPriority highest = EventPriority.HIGHEST;
                    if (flags != null) {
                        map.put(highest, new ScheduleSpec(1000L, 86400000L, flags));
                        EventPriority veryLow = EventPriority.VERY_LOW;
                        if (flags != null) {
                            ScheduleFlag[] idleFlags = {ScheduleFlag.DEVICE_IDLE};
                            // Copied into a new HashSet and wrapped unmodifiable, so the VERY_LOW
                            // spec's flag set cannot be changed afterwards.
                            Set idleOnly = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                            if (idleOnly != null) {
                                map.put(veryLow, new ScheduleSpec(86400000L, 86400000L, idleOnly));
                                // Three distinct priorities are put in the map, so a config is
                                // built only when EventPriority has at most three constants; with
                                // exactly three, 3 >= 3 passes.
                                if (map.keySet().size() >= EventPriority.values().length) {
                                    config = new ScheduleConfig(clock, map);
                                } else {
                                    StateChecks.fail("Not all priorities have been configured");
                                }
                            } else {
                                NullChecks.fail("Null flags");
                            }
                        } else {
                            NullChecks.fail("Null flags");
                        }
                    } else {
                        NullChecks.fail("Null flags");
                    }
                } else {
                    NullChecks.fail("Null flags");
                }
                // config stays null whenever a check failed and the fail helper returned normally.
                return config;
            }
        }
    }

    /**
     * Writes the string as UTF-8 into a fresh ByteBuilder and lets PathCodec build the path,
     * passing the normalize flag through unchanged.
     */
    public static FsPath toPath(String path, boolean normalize) {
        ByteBuilder builder = new ByteBuilder();
        builder.writeUtf8(path);
        return PathCodec.toPath(builder, normalize);
    }

    /**
     * Looks in the base APK, then each split, for lib/<abi>/<libraryName>. For abi "arm64-v8a"
     * and libraryName "libx.so" that is "lib/arm64-v8a/libx.so". Returns null if no APK holds it.
     */
    public static StorageHelper findNativeLibrary(Context context, String[] abis, String libraryName, StorageHelper storageHelper) {
        String format;
        // APKs are tried in getApkPaths order, base first, so a match in the base APK is returned
        // before any split is opened.
        for (String apkPath : getApkPaths(context)) {
            int i = 0;
            ZipFile zipFile = null;
            int i2 = 0;
            // Opening the APK is attempted up to five times.
            while (i2 < 5) {
                try {
                    zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                    break;
                } catch (IOException e) {
                    // A failed open only advances the counter, with no pause between attempts;
                    // after five IOExceptions zipFile stays null and this APK is skipped.
                    i2++;
                }
            }
            if (zipFile != null) {
                while (i < 5) {
                    // ABIs are tried in array order, so the first listed ABI with a matching entry
                    // is returned even if later ones also match.
                    for (String abi : abis) {
                        // Built with File.separatorChar, which is '/' on Android, so the name
                        // lines up with zip entry names such as lib/x86/libx.so.
                        format = String.format("lib%s%s%s%s", File.separatorChar, abi, File.separatorChar, libraryName);
                        storageHelper.logFormatted("Looking for %s in APK %s...", new Object[]{format, apkPath});
                        ZipEntry entry = zipFile.getEntry(format);
                        if (entry != null) {
                            // The returned helper holds the still-open ZipFile; this path returns
                            // before the close below, so closing it falls to whoever uses the
                            // result.
                            StorageHelper found = new StorageHelper((byte) 0);
                            found.zipFile = zipFile;
                            found.entry = entry;
                            return found;
                        }
                    }
                    i++;
                }
                // Reached only when no ABI matched in this APK; close failures are ignored and the
                // loop moves on to the next APK.
                try {
                    zipFile.close();
                } catch (IOException e2) {
                }
            }
        }
        return null;
    }

    /**
     * Collects the ABI directory names under lib/ that hold libraryName across all APKs; for
     * entries lib/arm64-v8a/libx.so and lib/x86/libx.so it returns arm64-v8a and x86, in HashSet
     * order.
     */
    public static String[] listLibraryNames(Context context, String libraryName) {
        char separator = File.separatorChar;
        // Matches lib/<dir>/<libraryName> and captures the directory name. libraryName is placed
        // into the pattern as regex text, not quoted.
        Pattern pattern = Pattern.compile(String.format("lib%s([^\\%s]*)%s%s", Character.valueOf(separator), Character.valueOf(separator), Character.valueOf(separator), libraryName));
        // One set is shared across all APKs, so a directory found in both the base and a split
        // appears once.
        HashSet hashSet = new HashSet();
        for (String apkPath : getApkPaths(context)) {
            // An APK that fails to open or read is skipped without affecting names already
            // gathered from earlier APKs.
            try {
                ZipFile zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                Enumeration<?> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    Matcher matcher = pattern.matcher(((ZipEntry) entries.nextElement()).getName());
                    if (matcher.matches()) {
                        hashSet.add(matcher.group(1));
                    }
                }
                zipFile.close();
            } catch (IOException e) {
            }
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }

    /**
     * The base APK path always comes first, followed by the split paths in ApplicationInfo order;
     * splits [a, b] give [sourceDir, a, b], and no splits give a one-element array.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] strArr = applicationInfo.splitSourceDirs;
        if (strArr == null || strArr.length == 0) {
            return new String[]{applicationInfo.sourceDir};
        }
        String[] strArr2 = new String[strArr.length + 1];
        strArr2[0] = applicationInfo.sourceDir;
        System.arraycopy(strArr, 0, strArr2, 1, strArr.length);
        return strArr2;
    }

    /**
     * Id 20 reads SystemClock.elapsedRealtime, time since boot that wall-clock changes do not
     * affect; every other id, including the 21 used in get, reads System.currentTimeMillis.
     */
    public long currentTimeMillisValue() {
        switch (this.id) {
            case 20:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}

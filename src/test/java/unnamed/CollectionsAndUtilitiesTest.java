/*
 * Robolectric tests of assorted helpers: a reversed list view, descriptions of a window and a
 * media browser, native library lookup inside zip files, path normalisation, task bookkeeping,
 * proto mode answers and several small dispatch kinds. apk writes temporary zips holding only
 * named, empty entries, and proto checks the mode answers shared by the two generated message
 * classes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;
import static unnamed.SharedConfigurator.*;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Process;
import android.widget.FrameLayout;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.*;
import java.util.*;
import java.util.function.IntFunction;
import java.util.zip.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionsAndUtilitiesTest {
    /**
     * A context element with no key that is also a SuccessOutcome; SwitchFunction kind 13 keeps
     * such elements and gives null for others.
     */
    static class S extends AbstractContextElement implements SuccessOutcome {
        S() {
            super(null);
        }
    }

    Context c = RuntimeEnvironment.getApplication();

    /**
     * Fixed-size list view over the arguments.
     */
    static List l(Object... o) {
        return Arrays.asList(o);
    }

    /**
     * Writes a temporary zip with one empty entry per name and returns its path.
     */
    static String apk(String... names) throws IOException {
        File f = File.createTempFile("apk", null);
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            for (String n : names) {
                z.putNextEntry(new ZipEntry(n));
            }
        }
        return f.getPath();
    }

    @Test
    public void H1_mapsListView() {
        List b = new ArrayList(l(1, 2, 3));
        // The view is the backing list reversed: view index i is backing index size-1-i, so get(0)
        // on [1,2,3] gives 3.
        OffsetListView v = new OffsetListView(b);
        assertEquals(3, v.get(0));
        assertEquals(3, v.set(0, 4));
        v.add(0, 5);
        // Adding at the view's size puts 6 at the front of the backing list, giving [6,1,2,4,5].
        v.add(4, 6);
        assertEquals(l(6, 1, 2, 4, 5), b);
        assertEquals(4, v.removeAt(1));
        assertEquals(l(5, 2, 1, 6), v);
        ListIterator it = v.listIterator(2);
        assertEquals(1, it.next());
        // The iterator writes through: 9 lands after 1 in the view and so before it in the backing
        // list, and removing the last-returned 6 leaves [9,1,2,5].
        it.add(9);
        assertEquals(6, it.next());
        assertEquals(6, it.previous());
        it.remove();
        assertEquals(l(9, 1, 2, 5), b);
        // With size 4, get(4) is out of range and so is add at 5, since inserts are allowed only
        // up to the size.
        assertThrows(IndexOutOfBoundsException.class, () -> v.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> v.add(5, 0));
        v.clear();
        assertTrue(b.isEmpty());
    }

    @Test
    public void H2_describesWindow() {
        WindowInfo w = new WindowInfo(1, 2, 3, 640, 480);
        // The numeric fields come back as Long, and the rect has zero left and top.
        assertEquals(l(1L, 2L, 3L), l(w.get("handle"), w.get("id"), w.get("wid")));
        assertEquals("{left=0, top=0, width=640, height=480}", w.get("rect").toString());
    }

    @Test
    public void H3_buildsMediaBrowser() {
        ConnectionCallback cb = new ConnectionCallback();
        MediaBrowserConnector m = new MediaBrowserConnector(c, new ComponentName("p", "p.S"), cb);
        // The framework browser is built with the callback's framework callback, and its root
        // hints carry client version 1 and the calling pid.
        assertSame(cb.mConnectionCallbackFwk, getField(m.mFwkBrowser, "mCallback"));
        Bundle h = getField(m.mFwkBrowser, "mRootHints");
        assertEquals(1, h.getInt("extra_client_version"));
        assertEquals(Process.myPid(), h.getInt("extra_calling_pid"));
    }

    @Test
    public void H4_findsNativeLibrary() throws IOException {
        ApplicationInfo ai = c.getApplicationInfo();
        String b = ai.sourceDir = apk("lib/x86/liby.so"), s = apk("lib/x86/libx.so", "lib/arm64-v8a/libx.so");
        // With no split APKs, only the base path is listed.
        assertArrayEquals(new String[] {b}, getApkPaths(c));
        // A split path that does not exist is skipped without error.
        ai.splitSourceDirs = new String[] {"/no.apk", s};
        String[] abis = {"mips", "arm64-v8a", "x86"};
        // ABIs are tried in the given order: mips is absent and arm64-v8a comes before x86, so the
        // arm64-v8a entry of the split is returned.
        StorageHelper f = findNativeLibrary(c, abis, "libx.so", new StorageHelper((byte) 0));
        assertEquals("lib/arm64-v8a/libx.so", f.entry.getName());
        assertEquals(s, f.zipFile.getName());
        // No match gives null, even when a helper is passed in.
        assertNull(findNativeLibrary(c, abis, "libz.so", f));
        // Names match the regex across all APKs; x86 occurs in both zips, and the TreeSet removes
        // the duplicate and fixes the order.
        assertEquals("[arm64-v8a, x86]", "" + new TreeSet(l(listLibraryNames(c, "lib[xy].so"))));
        assertEquals(new File(c.getDir("lib", 0), "libflutter.so"), f.getNativeLibraryFile(c));
    }

    @Test
    public void H5_givesDataPath() {
        // With true, "." parts, the trailing slash and the cancelled a/.. are removed, but the
        // surplus .. stays; with false, only "." parts and the slash go.
        assertEquals("../x/y", "" + toPath("a/../../x/./y/", true));
        assertEquals("a/../../x/y", "" + toPath("a/../../x/./y/", false));
        // A .. directly after the root is dropped.
        assertEquals("/x", "" + toPath("/../x", true));
    }

    @Test
    public void H6_removesCompletedSource() {
        TaskRegistry r = new TaskRegistry();
        TaskCompletionSource s = new TaskCompletionSource(), o = new TaskCompletionSource();
        r.sources.addAll(l(s, o));
        // Completing a source removes only that source from the registry.
        new StorageHelper(r, s, (byte) 0).onComplete(s.getTask());
        assertEquals(Collections.singleton(o), r.sources);
    }

    @Test
    public void H7_processesFrames() {
        SharedConfigurator p = new SharedConfigurator((byte) 0);
        // For these arguments, initialize answers 1 and process answers an empty array.
        assertEquals(1L, p.initialize(new byte[1], 0, 0, 0, 0, 0));
        assertArrayEquals(new byte[0], p.process(0, 0, 0, new byte[4], 2, 2, 0, 0));
    }

    static void proto(IntFunction m, String stub) {
        // Modes 6 and 4 give distinct objects of the same class. Mode 1 gives byte 1, and mode 3
        // gives a list that starts with the stub, the mode-6 object and an empty string. Mode 5
        // gives an object whose message field is that very mode-6 object.
        Object d = m.apply(6), n = m.apply(4);
        assertEquals((byte) 1, m.apply(1));
        assertEquals(l(stub, d, ""), ((List) m.apply(3)).subList(0, 3));
        assertTrue(n != d && n.getClass() == d.getClass());
        assertSame(d, getField(m.apply(5), "message"));
    }

    @Test
    public void H8_answersProtoModes() {
        BarcodeProtoMessage b = new BarcodeProtoMessage();
        proto(i -> b.zzg(i, null, null), "zzeh.zzS");
        GeneratedProtoMessage g = new GeneratedProtoMessage();
        proto(i -> g.zbb(i, null, null), "zbuf.zbA");
    }

    @Test
    public void H9_smallBodies() {
        // Kinds 16 and 17 differ only in their text.
        assertEquals("SharingStarted.Eagerly", "" + new SharedConfigurator((byte) 16));
        assertEquals("SharingStarted.Lazily", "" + new SharedConfigurator((byte) 17));
        Object[] a = {1, null};
        // Kind 1 gives a collection view of the array; storing the view in the array makes it
        // contain itself, which toString prints as (this Collection).
        Object v = a[1] = new SupplierDispatch(a, (byte) 1).invoke();
        assertEquals("[1, (this Collection)]", "" + v);
        assertEquals("[, a]", "" + new SupplierDispatch(new Object[]{"", "a"}, (byte) 1).invoke());
        // Kind 15 applies the IntValueMapper to the argument.
        assertEquals("7", new DispatchFunction((IntValueMapper) i -> "" + i, (byte) 15).invoke(7));
        ResettableHolder h = new ResettableHolder();
        h.value = a;
        // With ResetMarker, the function clears the holder's value and returns Unit.
        assertSame(UnitValue.INSTANCE, new DispatchFunction(h, new ResetMarker()).invoke(null));
        assertNull(h.value);
        SwitchFunction f = new SwitchFunction((byte) 13);
        assertSame(v = new S(), f.invoke(v));
        assertNull(f.invoke(new AbstractContextElement(null) {}));
        // Function kind 21 returns its argument, and supplier kind 21 returns the object it holds.
        assertSame(a, new SwitchFunction((byte) 21).invoke(a));
        assertSame(v = new FrameLayout(c), new SupplierDispatch(v, (byte) 21).invoke());
        // throwIOException throws instead of returning.
        assertThrows(IOException.class, () -> ResultMapper2.throwIOException("x"));
    }
}

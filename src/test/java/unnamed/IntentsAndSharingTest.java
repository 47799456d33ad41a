/*
 * Runs the share and intent helpers under Robolectric and checks the results they record. The
 * share tests launch a ShareFlowCoroutine through share(), which builds a fresh ShareHandler each
 * time and points its callback at the same RecordingResult. Answers therefore pile up across calls
 * within one test, and failed() removes them in order. A ContextWrapper whose startActivity throws
 * a chosen exception stands in for a failing launch. Other tests cover StorageHelper starting,
 * building and resolving intents, and the share provider authority.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import io.flutter.plugin.common.MethodChannel.RecordingResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentsAndSharingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keeps every answer as a list. It is shared by all share() calls in a test, so entries must
     * be consumed in the order they were recorded.
     */
    private final RecordingResult res = new RecordingResult();
    private ShareHandler hd;
    /**
     * Argument map given to the share flow. It must be filled before share() runs, and it keeps
     * its entries between calls in the same test.
     */
    private final HashMap<String, String> opts = new HashMap<>();

    /**
     * Replaces hd on every call, so hd always refers to the most recent flow. The coroutine runs
     * synchronously with null arguments. Exceptions the flow does not turn into answers reach the
     * caller, as the CancellationException case shows.
     */
    private Object share(Context c) {
        hd = new ShareHandler();
        hd.resultState.callback = res;
        return new ShareFlowCoroutine(new ShareLauncher(c, ContextUtils.EMPTY), new ShareCall(res, hd), opts, null).invoke(null, null);
    }

    /**
     * Everything except starting an activity is passed to the application unchanged; startActivity
     * always throws e.
     */
    private Context failing(RuntimeException e) {
        return new ContextWrapper(app) {
            @Override
            public void startActivity(Intent i) {
                throw e;
            }
        };
    }

    @Test
    public void D1_startsShareIntent() {
        opts.put("text", "hi");
        opts.put("subject", "s");
        // A successful launch records no answer and leaves done false, so the share outcome is
        // still pending when the call returns.
        share(app);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_SEND, "text/plain", "hi", "s"), Arrays.asList(i.getAction(), i.getType(),
                i.getStringExtra(Intent.EXTRA_TEXT), i.getStringExtra(Intent.EXTRA_SUBJECT)));
        assertTrue(res.answers.isEmpty());
        assertFalse(hd.resultState.done.get());
    }

    @Test
    public void D1_failuresAnswerError() {
        // With opts empty the flow fails before any launch. The fourth element of the recorded
        // answer is the throwable, and its own message is the expected detail.
        share(app);
        Throwable t = (Throwable) res.answers.get(0).get(3);
        failed(t.getMessage(), t);
        opts.put("text", "hi");
        RuntimeException e = new ActivityNotFoundException("none");
        share(failing(e));
        failed("none", e);
        // Cancellation is rethrown instead of being answered, so res gains no entry.
        assertThrows(CancellationException.class, () -> share(failing(new CancellationException())));
        assertTrue(res.answers.isEmpty());
    }

    /**
     * Each error answer is a four-item list: code, fixed message, detail and throwable. Afterwards
     * the handler is marked done and its callback cleared, so no second answer can go out.
     */
    private void failed(String message, Throwable t) {
        assertEquals(Arrays.asList("error", "Share failed", message, t), res.answers.remove(0));
        assertTrue(hd.resultState.done.get());
        assertNull(hd.resultState.callback);
    }

    @Test
    public void D2_startsIntent() {
        Intent i = new Intent("x");
        Activity act = Robolectric.buildActivity(Activity.class).get();
        // With a null second argument nothing reaches the application's started-activity queue.
        new StorageHelper(act, null, (byte) 0).startIntent(i);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Given an activity, the intent is started there with no flags added. Given only the
        // application context, NEW_TASK is added, which Android needs when starting an activity
        // from a non-activity context.
        new StorageHelper(act, app, (byte) 0).startIntent(i);
        assertEquals(0, shadowOf(act).getNextStartedActivity().getFlags());
        new StorageHelper(null, app, (byte) 0).startIntent(i);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).getNextStartedActivity().getFlags());
    }

    @Test
    public void D3_buildsAndResolvesIntent() {
        StorageHelper h = new StorageHelper(null, app, (byte) 0);
        Uri u = Uri.parse("u:1");
        ComponentName cn = new ComponentName("p", "p.A");
        Bundle b = new Bundle();
        b.putString("k", "v");
        // Arguments are action, flags, category, data, extras, package, component and type. Null
        // flags become 0, and blank category or package strings count as absent. A component is
        // set only together with a non-blank package: the second call passes cn with a blank
        // package and gets no component.
        Intent i = h.buildIntent("act", 3, "cat", u, b, "p", cn, "text/plain");
        assertEquals(Arrays.asList("act", 3, true, u, "text/plain", "v", "p", cn), fields(i));
        assertEquals(Arrays.asList(null, 0, false, u, null, "v", null, null),
                fields(h.buildIntent(null, null, "", u, b, "", cn, null)));
        assertEquals(Arrays.asList(null, 0, false, null, "image/*", "v", "p", null),
                fields(h.buildIntent(null, null, null, null, b, "p", null, "image/*")));
        assertEquals(Arrays.asList("act", 0, false, null, null, null, null, null),
                fields(h.buildIntent("act", null, null, null, null, null, null, null)));
        // Without an application context, buildIntent returns null instead of an intent.
        assertNull(new StorageHelper(null, null, (byte) 0).buildIntent(null, null, null, u, b, "", null, null));
        // Resolution gives null until the package manager knows a matching activity. After that it
        // gives a map of activity name, label and package, sorted here by TreeMap so the string is
        // stable.
        assertNull(h.resolveActivityInfo(i));
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.name = "p.A";
        ri.activityInfo.packageName = "p";
        ri.nonLocalizedLabel = "App";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(i, ri);
        assertEquals("{activityName=p.A, appName=App, packageName=p}", new TreeMap<>(h.resolveActivityInfo(i)).toString());
    }

    private Object fields(Intent i) {
        return Arrays.asList(i.getAction(), i.getFlags(), i.hasCategory("cat"), i.getData(), i.getType(),
                i.getStringExtra("k"), i.getPackage(), i.getComponent());
    }

    @Test
    public void D4_shareProviderAuthority() {
        // The authority is the package name plus a fixed suffix. When the context is a wrapper
        // with no base context, the same authority still comes back once an activity is set.
        ShareHost h = new ShareHost();
        h.context = app;
        String want = app.getPackageName() + ".flutter.share_provider";
        assertEquals(want, new SupplierDispatch(h, (byte) 23).invoke());
        h.context = new ContextWrapper(null);
        h.activity = Robolectric.buildActivity(Activity.class).get();
        assertEquals(want, new SupplierDispatch(h, (byte) 23).invoke());
    }
}

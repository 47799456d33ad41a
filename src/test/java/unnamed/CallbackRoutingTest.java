/*
 * Drives every opcode of the dispatcher classes with three enum markers as arguments and checks
 * which member each opcode reaches. all expands a space-separated list of expected names, one per
 * opcode, and calls run, which retries the call after each ClassCastException. On each retry it
 * swaps the marker that failed the cast for an object of the wanted type: a pool object, a
 * recording proxy, a completer backed by a future, or a bare instance. When the call completes,
 * all takes the answer from got, from a finished future, or from a TaskCompletionSource or
 * PendingResult among the arguments, and compares it with the expected name and arguments.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackRoutingTest {
    /**
     * Each constant has a body, so its class name ends in a digit, 1, 2 or 3, which run reads from
     * a failed cast to find that marker's slot in a.
     */
    enum M { A {}, B {}, C {} }

    /**
     * Opcode under test, read by the lambdas and by cb.
     */
    byte k;
    Object got;
    /**
     * a holds the expected name in slot 0 and the three argument slots after it; pool holds
     * ready-made objects that a failed cast may take.
     */
    Object[] a, pool;

    /**
     * Fills %1$s to %7$s in the lists of expected names.
     */
    static final Object[] CR = {"CreateDigitalCredentialController", "CreatePasswordCredentialController",
            "CreatePublicKeyCredentialController", "CredentialProviderBeginSignInController", "CredentialProviderCreatePasswordController",
            "CredentialProviderCreatePublicKeyCredentialController", "CredentialProviderGetSignInIntentController"};

    /**
     * Unchecked cast that lets a marker be passed where any type is wanted; the checking cast
     * happens where the value is used inside f, so run catches the failure.
     */
    static <T> T c(Object o) {
        return (T) o;
    }

    // Markers take the types casts want; proxies keep answers.
    void run(Runnable f) throws Exception {
        try {
            f.run();
        } catch (ClassCastException e) {
            // The message reads "class X cannot be cast to class Y ...", so word 1 names the
            // marker's class and word 7 the wanted type.
            var s = e.getMessage().split(" ");
            int i = s[1].charAt(s[1].length() - 1) - '0';
            var t = Class.forName(s[7]);
            // A pool object of the wanted type is used if one exists, though the branches below
            // may replace it.
            a[i] = Arrays.stream(pool).filter(t::isInstance).findAny().orElse(null);
            if (t == CallbackToFutureAdapter.Completer.class) {
                // For a completer, got becomes the future and getFuture's resolver stores the
                // completer in the slot, so whatever the code sets on the completer becomes the
                // future's value.
                got = CallbackToFutureAdapter.getFuture(x -> a[i] = x);
            } else if (t.isInterface()) {
                // Interfaces always get a proxy, even when the pool had a match; each call records
                // its last argument in got, or the proxy itself when there are no arguments, and
                // returns the interface name.
                a[i] = java.lang.reflect.Proxy.newProxyInstance(t.getClassLoader(), new Class[] {t}, (p, m, b) -> {
                    got = b == null ? p : b[b.length - 1];
                    return t.getName();
                });
            } else if (a[i] == null) {
                // A class with no pool match gets an instance allocated without running any
                // constructor.
                a[i] = UnsafeHolder.UNSAFE.allocateInstance(t);
            }
            // Retries with the patched slot; each pass fixes one more marker until the call
            // completes.
            run(f);
        }
    }

    // Per opcode: member answering [name, a[1..]] (".m": same class), "@" (a[2] answered), "~" or "-".
    void all(String r, Runnable f) throws Exception {
        // For example, "LifecycleCameraProvider^a" becomes "LifecycleCameraProvider.Companion.a".
        var t = r.replace("^", ".Companion.").formatted(CR).split(" ");
        for (k = 0; k < t.length; k++) {
            // A name that starts with a dot reuses the class of the previous, already expanded
            // name, so "%1$s.o .k" gives CreateDigitalCredentialController.o and then
            // CreateDigitalCredentialController.k.
            var name = t[k] = t[k].startsWith(".") ? t[k - 1].substring(0, t[k - 1].lastIndexOf('.')) + t[k] : t[k];
            // Markers and pool are fresh for each opcode, so patches made for one opcode never
            // carry over to the next.
            a = new Object[] {name, M.A, M.B, M.C};
            pool = new Object[] {RuntimeEnvironment.getApplication(), new android.animation.ValueAnimator(), "", new TaskCompletionSource<>()};
            got = null;
            // "-" marks an opcode that is left untested.
            if (!name.equals("-")) {
                run(f);
            }
            // A finished future gives its value and a WebViewStartUpResult its value field;
            // otherwise got is used as it is.
            Object v = got instanceof java.util.concurrent.Future u && u.isDone() ? u.get()
                    : got instanceof androidx.webkit.WebViewStartUpResult w ? w.value : got;
            // A TaskCompletionSource or PendingResult among the arguments overrides that answer,
            // and the last such slot wins.
            for (var o : a) {
                v = o instanceof TaskCompletionSource s ? s.getTask().getResult()
                        : o instanceof android.content.BroadcastReceiver.PendingResult d ? d.getResultData() : v;
            }
            if (name.contains(".")) {
                // The answer's text must equal the text of a's first n entries, where n is the
                // answer's size if it is a List and 4 otherwise; a three-element answer is
                // compared with [name, a[1], a[2]]. Text is compared so that proxies, whose
                // toString answers the interface name, print the same on both sides.
                assertEquals(List.of(a).subList(0, v instanceof List l ? l.size() : 4) + "", v + "");
            } else if (name.equals("@")) {
                // "@" requires the second argument itself to come back; "~" only requires the call
                // to finish.
                assertSame(a[2], v);
            }
        }
    }

    CallbackDispatcher cb() {
        // Dispatcher over the first argument, using the current opcode.
        return new CallbackDispatcher(a[1], k);
    }

    @Test
    public void I1_routesEveryCase() throws Exception {
        // Every all call lists expected names by opcode, starting from 0; its lambda builds one
        // kind of dispatcher with the markers and keeps any return value in got.
        all("ActiveCamera.a AeFpsRangeLegacyQuirk.a %1$s.o .k %2$s.g .e %3$s.d .q %4$s.o .k .s %5$s.n .m %6$s.u %7$s.l .t .c .g SupportedSurfaceCombination.b"
                + " UseCaseGraphContext.a", () -> got = new CallDispatcher(a[1], a[2], k).invoke());
        all("- CoroutineAdaptersKt.g %1$s.i %2$s.i %3$s.m %4$s.q %5$s.h %6$s.o %7$s.r FlutterFirebaseAuthUser.a .b GraphSessionLock.a LifecycleCameraProvider^a"
                + " LifecycleCameraProviderImpl.c MappingRedirectableLiveData.c - - - - - ProcessingQueue.a PruningCamera2DeviceManager.c .a .d"
                + " PruningProcessingQueue.a Result3AStateListenerKt.a - TorchControl.a UseCaseManager.a",
                () -> got = new DispatchFunction(a[1], k).invoke(a[2]));
        // Opcode 13 is given null as its third argument.
        all("CameraPresenceProvider.j - @ @ EnhancedIntentService.a FlutterFirebaseCorePlugin.f FlutterFirebaseMessagingPlugin.p"
                + " FlutterFirebaseMessagingReceiver.a ~ InternalImageProcessor.b ~ ~ ~ ~ WebViewCompat.b",
                () -> new DispatchRunnable(a[1], a[2], k == 13 ? null : a[3], k).run());
        // The Runnable proxy records itself when run, so "@" proves that every executor opcode ran
        // the task it was given.
        all("@ @ @ @ @", () -> new DispatchExecutor(k).execute(c(a[2])));
        all("ActivityResultCallerLauncher.a - CamcorderProfileResolutionQuirk.a Camera2DeviceCache.b CameraQuirks.a CameraX.b CapturePipelineImpl.a"
                + " CapturePipelineTorchCorrection.a CoroutineLiveData.a %1$s.n %4$s.h %5$s.e %6$s.h %7$s.d GroupableFeature.a - OnBackPressedDispatcher.a"
                + " PhysicalCameraInfoAdapter.b - SavedStateHandlesProvider.a SavedStateRegistryController^a - - - SystemPropertyResolver.a"
                + " ThreadConfigModule.b .g UseCaseGraphContext.b UseTorchAsFlashImpl.a ZslControlImpl.d", () -> got = new SupplierDispatch(a[1], k).invoke());
        all("AnimatorKt.b .a BeginCreateCredentialUtil^f .d BeginGetCredentialUtil^d .r .t .a .m .n .j CameraControlAdapter.a CapturePipelineImpl.c -"
                + " CreationExtrasKt.a Debug.c .a .b DownloadListenerProxyApi.DownloadListenerImpl.a FlashControl.a .c - JavaScriptChannel.b"
                + " ProcessCameraProvider^b ProcessingQueue.b PruningCamera2DeviceManager.b PruningProcessingQueue.b .c RetryingCameraStateOpener.a"
                + " SavedStateConfigurationKt.a", () -> got = new SwitchFunction(k).invoke(a[1]));
        all("SessionConfigAdapter.e .c .b .d .a", () -> got = new SessionConfigSupplier(c(a[1]), k).invoke());
        all("Protection.b .a", () -> {
            new InsetsAnimationListener(c(a[1]), k).onAnimationUpdate(c(a[2]));
            // This answer is read back from the Protection's last field, not from a return value.
            got = ((androidx.core.view.insets.Protection) a[1]).last;
        });
        all("ProfileInstaller.a .b", () -> new InstallerRunnable(c(a[1]), (Integer) a[2], a[3], k).run());
        all("FirebaseAppHostApi^c .g .b", () -> new FirebaseAppHostApiHandler(c(a[1]), k).onMessage(a[2], c(a[3])));
        all("PigeonApiWebViewClient^a .b", () -> new WebViewClientMessageHandler(c(a[1]), k).onMessage(a[2], c(a[3])));
        // Opcode 0 takes the TaskCompletionSource second and opcode 1 takes it third; its task
        // result is what all checks.
        all("FlutterFirebaseCorePlugin.h .b", () -> (k < 1 ? new FlutterFirebaseCoreRunnable(c(a[1]), (TaskCompletionSource) a[2], c(a[3]))
                : new FlutterFirebaseCoreRunnable(c(a[1]), c(a[3]), (TaskCompletionSource) a[2])).run());
        all("ActivityResultRegistry.a BackportedFixQuirk.a CameraCallbackMap.j FirebaseAppHostApi^e FirebaseAuthHostApi^E FirebaseAuthUserHostApi^b"
                + " FirebaseCoreHostApi^e GenerateInterfaces^b GoogleSignInApi^c GuaranteedConfigurationsUtil.b .a ImagePickerApi^g ImmLeaksCleaner.a"
                + " KnownIssue.a KnownIssues.c .a .b MultiFactoResolverHostApi^a MultiFactorTotpHostApi^b MultiFactorTotpSecretHostApi^e"
                + " MultiFactorUserHostApi^j - SavedStateRegistryImpl.b - SharedPreferencesApi^e SharedPreferencesAsyncApi^k UrlLauncherApi^c ViewModelLazy.a",
                () -> got = new DispatchingProvider(k).invoke());
        // Both encoder opcodes only need to run without throwing.
        all("~ ~", () -> new EncoderAdapter(k).encode(a[1], a[2]));
        all("RetryPolicy.a", () -> got = new DefaultRetryPolicy().onRetryDecisionRequested(c(a[1])).value);
        all("~", () -> new SuccessListener().onSuccess(a[1]));
        all("ResultCompat^a", () -> got = new ResultMapper(c(a[1]), (byte) 9).invoke(a[2]));
        all("RedirectableLiveData.d", () -> got = new ResultMapper2((byte) 17).apply(a[1]));
        var u = new java.net.URL("http://h");
        // Kind 0 opens a connection for the very URL it is given.
        assertSame(u, new ResultMapper2((byte) 0).createConnection(u).getURL());
        all("LifecycleCameraProviderImpl.e ProcessCameraProvider^a", () -> got = cb().apply(a[2]));
        all("PipeCameraPresenceSource.b LiveDataObservable.c", () -> got = cb().attachCompleter(c(a[2])));
        all("- - - - - - - MultiFactoResolverHostApi^b PigeonApiAndroidMessage^a PigeonApiCertificate^a PigeonApiCustomViewCallback^a"
                + " PigeonApiDownloadListener^a PigeonApiGeolocationPermissionsCallback^a PigeonApiJavaScriptChannel^a PigeonApiWebViewFeature^a",
                () -> cb().onMessage(a[2], c(a[3])));
        var ia = new androidx.camera.core.ImageAnalysis();
        // A rotation change reaches the ImageAnalysis target rotation.
        new CallbackDispatcher(ia, (byte) 0).onRotationChanged(3);
        assertEquals(3, ia.getTargetRotation());
        all("~", () -> cb().onCompleted());
        // run answers true for a View when given an array holding View.class.
        assertTrue(new CallbackDispatcher(new Class[] {View.class}, (byte) 0).run(new View(c(pool[0]))));
        // Opcode 4 wraps the first argument in a kind 9 ResultMapper, so it expects the same name
        // that kind 9 answers in the ResultMapper check above.
        all("@ - - - ResultCompat^a - - - - - - - - - - - - - SignalCredentialStateController.d",
                () -> new CallbackDispatcher(k == 4 ? new ResultMapper(c(a[1]), (byte) 9) : a[1], k).onSuccess(a[2]));
        all("WebViewCompat.c", () -> cb().onSuccess(c(a[2])));
    }
}

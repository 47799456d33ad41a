/*
 * Single-argument function whose byte id picks one of thirty fixed conversions, each casting the
 * argument to the type that conversion expects and delegating to a static helper from the
 * animation, credentials, camera, lifecycle, webview or saved-state libraries. An instance holds
 * nothing but its id, so one instance per id can be reused freely. Passing an argument of the
 * wrong type for the id ends in a ClassCastException at the cast.
 */
package unnamed;

import android.animation.Animator;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.impl.FlashControl;
import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.Result3A;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.compat.RetryingCameraStateOpener;
import androidx.camera.camera2.pipe.core.Debug;
import androidx.camera.camera2.pipe.core.ProcessingQueue;
import androidx.camera.camera2.pipe.core.PruningProcessingQueue;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.animation.AnimatorKt;
import androidx.credentials.provider.Action;
import androidx.credentials.provider.AuthenticationAction;
import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.CreateEntry;
import androidx.credentials.provider.CredentialEntry;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.serialization.SavedStateConfigurationKt;

import io.flutter.plugins.webviewflutter.DownloadListenerProxyApi;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import java.util.List;

public final class SwitchFunction implements UnaryFunction {
    public final byte id;

    public SwitchFunction(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id fixes the conversion for the instance's whole life; changing a case number
        // changes what every instance built with that number does.
        switch (id) {
            case 0:
                Animator it = (Animator) obj;
                return AnimatorKt.b(it);
            case 1:
                Animator it2 = (Animator) obj;
                return AnimatorKt.a(it2);
            // Cases 2 and 3 both take a CreateEntry but call different helpers, so the two ids are
            // not interchangeable; the same holds for the other pairs sharing an argument type.
            case 2:
                CreateEntry entry = (CreateEntry) obj;
                return BeginCreateCredentialUtil.Companion.f(entry);
            case 3:
                CreateEntry entry2 = (CreateEntry) obj;
                return BeginCreateCredentialUtil.Companion.d(entry2);
            case 4:
                AuthenticationAction authAction = (AuthenticationAction) obj;
                return BeginGetCredentialUtil.Companion.d(authAction);
            case 5:
                AuthenticationAction authAction2 = (AuthenticationAction) obj;
                return BeginGetCredentialUtil.Companion.r(authAction2);
            case 6:
                CredentialEntry credEntry = (CredentialEntry) obj;
                return BeginGetCredentialUtil.Companion.t(credEntry);
            case 7:
                CredentialEntry credEntry2 = (CredentialEntry) obj;
                return BeginGetCredentialUtil.Companion.a(credEntry2);
            case 8:
                Action action = (Action) obj;
                return BeginGetCredentialUtil.Companion.m(action);
            case 9:
                BeginGetCredentialOption option = (BeginGetCredentialOption) obj;
                return BeginGetCredentialUtil.Companion.n(option);
            case 10:
                Action action2 = (Action) obj;
                return BeginGetCredentialUtil.Companion.j(action2);
            case 11:
                Result3A result = (Result3A) obj;
                return CameraControlAdapter.a(result);
            case 12:
                return CapturePipelineImpl.c((FrameInfo) obj);
            case 13:
                // The only case with inline logic: it narrows a Context2 to SuccessOutcome and
                // returns null for any other subtype and for a null argument, since instanceof is
                // false for null.
                Context2 state = (Context2) obj;
                return state instanceof SuccessOutcome ? (SuccessOutcome) state : null;
            case 14:
                MutableCreationExtras it3 = (MutableCreationExtras) obj;
                return CreationExtrasKt.a(it3);
            case 15:
                Debuggable instance = (Debuggable) obj;
                return Debug.c(instance);
            case 16:
                Debuggable instance2 = (Debuggable) obj;
                return Debug.a(instance2);
            case 17:
                // Passes the argument uncast, so any object, null included, reaches Debug.b.
                return Debug.b(obj);
            case 18:
                Subscriber subscriber = (Subscriber) obj;
                return DownloadListenerProxyApi.DownloadListenerImpl.a(subscriber);
            case 19:
                Throwable throwable = (Throwable) obj;
                return FlashControl.a(throwable);
            case 20:
                Throwable throwable2 = (Throwable) obj;
                return FlashControl.c(throwable2);
            case 21:
                // Identity: the argument is returned unchanged.
                return obj;
            case 22:
                Subscriber subscriber2 = (Subscriber) obj;
                return JavaScriptChannel.b(subscriber2);
            case 23:
                // Void can hold only null, so this case always passes null on; a non-null argument
                // fails the cast.
                Void action3 = (Void) obj;
                return ProcessCameraProvider.Companion.b(action3);
            case 24:
                // Raw List casts check only that the argument is a List, not its element types.
                List works = (List) obj;
                return ProcessingQueue.b(works);
            case 25:
                CameraStateRecord cameraStateRecord = (CameraStateRecord) obj;
                return PruningCamera2DeviceManager.b(cameraStateRecord);
            case 26:
                List list = (List) obj;
                return PruningProcessingQueue.b(list);
            case 27:
                List filtered = (List) obj;
                return PruningProcessingQueue.c(filtered);
            case 28:
                CameraStateRecord cameraStateRecord2 = (CameraStateRecord) obj;
                return RetryingCameraStateOpener.a(cameraStateRecord2);
            // Every id outside 0 to 28, negative bytes included, lands here and treats the
            // argument as a List.
            default:
                List encoders = (List) obj;
                return SavedStateConfigurationKt.a(encoders);
        }
    }
}

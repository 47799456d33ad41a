/*
 * Returns one of several fixed values, chosen by a byte index set at construction. Indices 0 to 27
 * each map to one static or companion call, one integer constant, or one locally built descriptor,
 * and any other index gives a new DefaultResult. The marker constructor fixes the index at 21. On
 * that path, invoke builds an object-kind descriptor named "kotlin.Unit". No state changes after
 * construction, so each invoke call repeats the same branch.
 */
package unnamed;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;
import androidx.core.backported.fixes.KnownIssue;
import androidx.core.backported.fixes.KnownIssues;
import androidx.lifecycle.ViewModelLazy;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import io.flutter.plugins.firebase.auth.FirebaseAuthHostApi;
import io.flutter.plugins.firebase.auth.FirebaseAuthUserHostApi;
import io.flutter.plugins.firebase.auth.GenerateInterfaces;
import io.flutter.plugins.firebase.auth.MultiFactoResolverHostApi;
import io.flutter.plugins.firebase.auth.MultiFactorTotpHostApi;
import io.flutter.plugins.firebase.auth.MultiFactorTotpSecretHostApi;
import io.flutter.plugins.firebase.auth.MultiFactorUserHostApi;
import io.flutter.plugins.firebase.core.FirebaseAppHostApi;
import io.flutter.plugins.firebase.core.FirebaseCoreHostApi;
import io.flutter.plugins.googlesignin.GoogleSignInApi;
import io.flutter.plugins.imagepicker.ImagePickerApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.urllauncher.UrlLauncherApi;

public final class DispatchingProvider implements Function0 {
    /**
     * Selects the branch taken by invoke. As a byte it ranges from -128 to 127, so only 28 of
     * those values reach a named case.
     */
    public final byte providerIndex;

    /**
     * The marker argument is never read. It only tells this constructor apart from the byte one,
     * and it always selects case 21.
     */
    public DispatchingProvider(ConstructorMarker unused) {
        this.providerIndex = (byte) 21;
    }

    @Override
    public final Object invoke() {
        // Only case 21 reads isClassKind; it becomes 1 only when kind is CLASS.
        int isClassKind = 0;
        // Each case returns directly, so no case falls through to the next.
        switch (providerIndex) {
            case 0:
                return ActivityResultRegistry.a();
            case 1:
                return BackportedFixQuirk.a();
            case 2:
                return CameraCallbackMap.j();
            case 3:
                return FirebaseAppHostApi.Companion.e();
            case 4:
                return FirebaseAuthHostApi.Companion.E();
            case 5:
                return FirebaseAuthUserHostApi.Companion.b();
            case 6:
                return FirebaseCoreHostApi.Companion.e();
            case 7:
                return GenerateInterfaces.Companion.b();
            case 8:
                return GoogleSignInApi.Companion.c();
            case 9:
                return GuaranteedConfigurationsUtil.b();
            case 10:
                return GuaranteedConfigurationsUtil.a();
            case 11:
                return ImagePickerApi.Companion.g();
            case 12:
                return ImmLeaksCleaner.a();
            case 13:
                return KnownIssue.a();
            case 14:
                return KnownIssues.c();
            case 15:
                return KnownIssues.a();
            case 16:
                return KnownIssues.b();
            case 17:
                return MultiFactoResolverHostApi.Companion.a();
            case 18:
                return MultiFactorTotpHostApi.Companion.b();
            case 19:
                return MultiFactorTotpSecretHostApi.Companion.e();
            case 20:
                return MultiFactorUserHostApi.Companion.j();
            case 21: {
                StructureKind kind = StructureKind.OBJECT;
                // An empty type-parameter array, which becomes an empty list in the descriptor.
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                PluginGeneratedDescriptor pluginGeneratedDescriptor = null;
                // A blank serial name is rejected before the kind is checked.
                if (!StringUtils.isBlank("kotlin.Unit")) {
                    if (kind == StructureKind.CLASS) {
                        isClassKind = 1;
                    }
                    if (isClassKind == 0) {
                        ElementBuilder builderAction = new ElementBuilder("kotlin.Unit");
                        // The element count passed in is read from builderAction after it is
                        // constructed, so the descriptor holds that builder's elements list size
                        // at this moment.
                        pluginGeneratedDescriptor = new PluginGeneratedDescriptor("kotlin.Unit", kind, builderAction.elements.size(), ArrayUtils.toList(typeParameters), builderAction);
                    } else {
                        Logger2.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Logger2.fail("Blank serial names are prohibited");
                }
                return pluginGeneratedDescriptor;
            }
            case 22:
                return SavedStateRegistryImpl.b();
            case 23:
                return 33554432;
            case 24:
                return SharedPreferencesApi.Companion.e();
            case 25:
                return SharedPreferencesAsyncApi.Companion.k();
            case 26:
                return UrlLauncherApi.Companion.c();
            case 27:
                return ViewModelLazy.a();
            // Reached for indices 28 to 127 and for every negative byte. Each call creates a fresh
            // instance.
            default:
                return new DefaultResult();
        }
    }

    /**
     * Stores any byte unchecked. Validity is only settled in invoke, where unmatched values take
     * the default branch.
     */
    public DispatchingProvider(byte providerIndex) {
        this.providerIndex = providerIndex;
    }
}

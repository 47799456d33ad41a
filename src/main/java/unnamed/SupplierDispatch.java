/*
 * Zero-argument supplier that bundles many bodies, selected by an opcode byte and applied to one
 * captured target. Most cases forward the target to a static factory or accessor in a camera,
 * credentials, lifecycle or saved-state class. Others build values inline: a view over an array,
 * the camera system service, a polymorphic serialization descriptor, a descriptor hash and a
 * share-provider authority string. The target's runtime type must match the cast in the chosen
 * case.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.view.ViewParent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.camera.camera2.adapter.PhysicalCameraInfoAdapter;
import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraQuirks;
import androidx.camera.camera2.compat.workaround.CapturePipelineTorchCorrection;
import androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl;
import androidx.camera.camera2.config.UseCaseGraphContext;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache;
import androidx.camera.camera2.pipe.config.ThreadConfigModule;
import androidx.camera.core.CameraX;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.core.backported.fixes.SystemPropertyResolver;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.concurrent.Executor;

public final class SupplierDispatch implements ZeroArgFunction {
    /**
     * Captured for every case and cast per opcode, so a mismatched type throws ClassCastException
     * only when invoke runs.
     */
    public final Object target;
    public final byte opcode;

    public SupplierDispatch(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    // hosts behavior definitions for various target classes,
    // exposing a supplier interface, dispatching on opcode
    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0:
                return ActivityResultCallerLauncher.a((ActivityResultCallerLauncher) target);
            case 1:
                {
                    Object[] array = (Object[]) target;
                    // getClass throws NullPointerException for a null array before the view is
                    // built.
                    array.getClass();
                    return new ArrayView(array);
                }
            case 2:
                return CamcorderProfileResolutionQuirk.a((CamcorderProfileResolutionQuirk) target);
            case 3:
                return Camera2DeviceCache.b((Camera2DeviceCache) target);
            case 4:
                return CameraQuirks.a((CameraQuirks) target);
            case 5:
                return CameraX.b((Context) target);
            case 6:
                return CapturePipelineImpl.a((CapturePipelineImpl) target);
            case 7:
                return CapturePipelineTorchCorrection.a((CapturePipelineTorchCorrection) target);
            case 8:
                return CoroutineLiveData.a((CoroutineLiveData) target);
            case 9:
                return CreateDigitalCredentialController.n((CreateDigitalCredentialController) target);
            case 10:
                return CredentialProviderBeginSignInController.h((CredentialProviderBeginSignInController) target);
            case 11:
                return CredentialProviderCreatePasswordController.e((CredentialProviderCreatePasswordController) target);
            case 12:
                return CredentialProviderCreatePublicKeyCredentialController.h((CredentialProviderCreatePublicKeyCredentialController) target);
            case 13:
                return CredentialProviderGetSignInIntentController.d((CredentialProviderGetSignInIntentController) target);
            case 14:
                return GroupableFeature.a((GroupableFeature) target);
            case 15:
                {
                    // Looks up the service by its camera name on the provider's Context.
                    Object systemService = ((CameraManagerProvider) target).context.getSystemService("camera");
                    // getSystemService may return null; this turns that into a
                    // NullPointerException instead of returning null.
                    systemService.getClass();
                    return (CameraManager) systemService;
                }
            case 16:
                return OnBackPressedDispatcher.a((OnBackPressedDispatcher) target);
            case 17:
                return PhysicalCameraInfoAdapter.b((PhysicalCameraInfoAdapter) target);
            case 18:
                {
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) target;
                    // The outer descriptor is named kotlinx.serialization.Polymorphic, has
                    // POLYMORPHIC kind and no type parameters. Its elements come from
                    // DispatchFunction opcode 19, which adds the type and value entries.
                    SimpleSerialDescriptor descriptor = RuntimeHelpers.buildDescriptor("kotlinx.serialization.Polymorphic",
                            DescriptorKinds.POLYMORPHIC, new SerialDescriptorModel[0], new DispatchFunction(serializer, (byte) 19));
                    // Attaches the serializer's base class to the built descriptor.
                    return new ContextualDescriptor(descriptor, serializer.baseClass);
                }
            case 19:
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) target);
            case 20:
                return SavedStateRegistryController.Companion.a((SavedStateRegistryOwner) target);
            case 21:
                // Returns the target unchanged, only cast; a target that is not a ViewParent
                // throws ClassCastException.
                return (ViewParent) target;
            case 22:
                {
                    SimpleSerialDescriptor descriptor = (SimpleSerialDescriptor) target;
                    // The hash covers the descriptor together with its type parameter descriptors.
                    return DescriptorHashing.hashOf(descriptor, descriptor.typeParameterDescriptors);
                }
            case 23:
                {
                    ShareHost host = (ShareHost) target;
                    // Uses the activity's package name and falls back to the stored context when
                    // activity is null. For package com.example.app the result is
                    // com.example.app.flutter.share_provider.
                    Context activity = host.activity;
                    return TextJoin.concat((activity == null ? host.context : activity).getPackageName(),
                            ".flutter.share_provider");
                }
            case 24:
                return SystemPropertyResolver.a((SystemPropertyResolver) target);
            case 25:
                return ThreadConfigModule.b((ThreadConfigModule) target);
            case 26:
                // Unlike case 25, this passes an Executor target rather than the module.
                return ThreadConfigModule.g((Executor) target);
            case 27:
                return UseCaseGraphContext.b((UseCaseGraphContext) target);
            case 28:
                return UseTorchAsFlashImpl.a((UseTorchAsFlashImpl) target);
            // Reached by opcode 29 and by any value not listed above.
            default:
                return ZslControlImpl.d((ZslControlImpl) target);
        }
    }
}

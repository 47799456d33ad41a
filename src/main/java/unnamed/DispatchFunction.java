/*
 * Single-argument function object that bundles many unrelated bodies. An opcode byte fixed at
 * construction picks the body, which is applied to one captured target plus the call argument.
 * Most cases cast both values to the types their body expects and forward to a static helper. A
 * few hold inline logic: collection element display, image analysis rotation, clearing a holder,
 * and building kotlinx.serialization descriptor labels and structure. A target or argument of the
 * wrong type for the opcode surfaces as a ClassCastException when invoke runs.
 */
package unnamed;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.impl.TorchControl;
import androidx.camera.camera2.impl.UseCaseManager;
import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.compat.ActiveCamera;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.compat.RequestCloseById;
import androidx.camera.camera2.pipe.core.ProcessingQueue;
import androidx.camera.camera2.pipe.core.PruningProcessingQueue;
import androidx.camera.camera2.pipe.graph.Result3AStateListenerKt;
import androidx.camera.camera2.pipe.internal.GraphSessionLock;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.lifecycle.LifecycleCameraProvider;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;

import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser;

import java.util.Map;

public final class DispatchFunction implements UnaryFunction {
	/**
	 * Captured receiver used by every case; its runtime type must match the cast made by the
	 * current opcode.
	 */
	public final Object target;
	/**
	 * Read on each invoke; 28, any larger value and negatives all reach the default case.
	 */
	public final byte opcode;

	/**
	 * Fixed to opcode 17, so invoke clears the holder; the marker argument is not stored.
	 */
	public DispatchFunction(ResettableHolder holder, ResetMarker marker) {
		opcode = 17;
		target = holder;
	}

	// Each opcode selects one of the bundled single-argument function bodies.
	@Override
	@SuppressWarnings("unchecked")
	public final Object invoke(Object o) {
		// result stays null unless case 19 adds its value element; unit is the shared value
		// returned by the side-effect cases.
		UnitValue result = null;
		UnitValue unit = UnitValue.INSTANCE;

		switch (opcode) {
			case 0:
				// Used when rendering a collection: an element that is the collection itself, by
				// reference, prints as (this Collection), which avoids endless recursion. Other
				// elements go through String.valueOf, so null prints as null.
				return o == (CollectionBase) target ? "(this Collection)" : String.valueOf(o);
			case 1:
				return CoroutineAdaptersKt.g((CallbackToFutureAdapter.Completer) target, (Throwable) o);
			case 2:
				return CreateDigitalCredentialController.i((CreateDigitalCredentialController) target,
						(CreateCredentialException) o);
			case 3:
				return CreatePasswordCredentialController.i((CreatePasswordCredentialController) target,
						(CreateCredentialException) o);
			case 4:
				return CreatePublicKeyCredentialController.m((CreatePublicKeyCredentialController) target,
						(CreateCredentialException) o);
			case 5:
				return CredentialProviderBeginSignInController.q((CredentialProviderBeginSignInController) target,
						(GetCredentialException) o);
			case 6:
				return CredentialProviderCreatePasswordController.h((CredentialProviderCreatePasswordController) target,
						(CreateCredentialException) o);
			case 7:
				return CredentialProviderCreatePublicKeyCredentialController.o((CredentialProviderCreatePublicKeyCredentialController) target,
						(CreateCredentialException) o);
			case 8:
				return CredentialProviderGetSignInIntentController.r((CredentialProviderGetSignInIntentController) target,
						(GetCredentialException) o);
			case 9:
				return FlutterFirebaseAuthUser.a((UserProfileChangeRequest.Builder) target, (FirebaseUser) o);
			case 10:
				return FlutterFirebaseAuthUser.b((PhoneAuthCredential) target, (FirebaseUser) o);
			case 11:
				return GraphSessionLock.a((LockContinuation) target, (Throwable) o);
			case 12:
				return LifecycleCameraProvider.Companion.a((LifecycleCameraProviderImpl) target, (Void) o);
			case 13:
				return LifecycleCameraProviderImpl.c((CameraX) target, (Void) o);
			case 14:
				return MappingRedirectableLiveData.c((MappingRedirectableLiveData) target, o);
			case 15:
				// Unboxing a null argument throws NullPointerException before the mapper runs.
				return ((IntValueMapper) target).map((Integer) o);
			case 16:
				{
					CameraAnalysisHost host = (CameraAnalysisHost) target;
					int rotation = (Integer) o;
					ImageAnalysis analysis = host.imageAnalysis;
					// No rotation is applied while the host has no ImageAnalysis yet; unit is
					// still returned.
					if (analysis != null) {
						analysis.setTargetRotation(rotation);
					}
					return unit;
				}
			case 17:
				{
					ResettableHolder holder = (ResettableHolder) target;
					Throwable cause = (Throwable) o;
					// Whatever the throwable is, the holder's value is set to null and unit is
					// returned.
					holder.set(null);
					return unit;
				}
			case 18:
				{
					GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
					int index = (Integer) o;
					// Builds an element label. For elementNames {"id"} and an element whose serial
					// name is "kotlin.String", index 0 gives "id: kotlin.String". An index outside
					// elementNames throws.
					return descriptor.elementNames[index] + ": " + descriptor.elementDescriptorAt(index).serialName();
				}
			case 19:
				{
					PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) target;
					DescriptorBuilder builder = (DescriptorBuilder) o;
					builder.getClass();
					// The type element, described by the string descriptor, is added before the
					// value element, so it comes first.
					DescriptorBuilder.addElement(builder, "type", StringSerialSupport.DESCRIPTOR);
					// For a base class simply named Shape this gives
					// kotlinx.serialization.Polymorphic<Shape>.
					String name = "kotlinx.serialization.Polymorphic<" + ((ClassRefImpl) serializer.baseClass).simpleName() + ">";
					DescriptorKinds kind = DescriptorKinds.CONTEXTUAL;
					SerialDescriptorModel[] typeParameters = new SerialDescriptorModel[0];
					// Rejects a blank name, then the CLASS kind, each through ErrorHelper.
					if (!StringChecks.isBlank(name)) {
						if (kind != StructureKinds.CLASS) {
							// A fresh builder with the same name supplies the element count and
							// element data of the value descriptor; typeParameters is a
							// zero-length array.
							DescriptorBuilder valueBuilder = new DescriptorBuilder(name);
							DescriptorBuilder.addElement(builder, "value", new SimpleSerialDescriptor(name, kind,
									valueBuilder.elementNames.size(), ArrayHelpers.toList(typeParameters), valueBuilder));
							result = unit;
						} else {
							ErrorHelper.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
						}
					} else {
						ErrorHelper.illegalArgument("Blank serial names are prohibited");
					}
					// result is unit only on the path that added the value element.
					return result;
				}
			case 20:
				return ProcessingQueue.a((ProcessingQueue) target, o);
			case 21:
				return PruningCamera2DeviceManager.c((CameraContinuation) target, (Throwable) o);
			case 22:
				return PruningCamera2DeviceManager.a((RequestCloseById) target, (Throwable) o);
			case 23:
				return PruningCamera2DeviceManager.d((PruningCamera2DeviceManager) target, (ActiveCamera) o);
			case 24:
				return PruningProcessingQueue.a((PruningProcessingQueue) target, o);
			case 25:
				return Result3AStateListenerKt.a((Map) target, (FrameMetadata) o);
			case 26:
				{
					SimpleSerialDescriptor descriptor = (SimpleSerialDescriptor) target;
					int index = (Integer) o;
					// Same label format as case 18, but reads the element descriptor from the
					// elementDescriptors array directly.
					return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName();
				}
			case 27:
				return TorchControl.a((TorchControl) target, (Throwable) o);
			default:
				// Reached by opcode 28 and by any value not listed above.
				return UseCaseManager.a((CameraGraph) target, (CameraGraph.Config) o);
		}
	}

	/**
	 * The caller must pair target with an opcode whose case casts to the target's type.
	 */
	public DispatchFunction(Object target, byte opcode) {
		this.opcode = opcode;
		this.target = target;
	}
}

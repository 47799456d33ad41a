/*
 * Holds two captured values and a selector byte, and on invoke() passes the pair to one of twenty
 * static methods chosen by that byte, casting each value to the type the method expects. The
 * values and selector are fixed at construction and invoke() reads them without changing them. The
 * constructor does not check that the captured objects fit the selector, so a mismatch only shows
 * up as a ClassCastException when invoke() runs.
 */
package unnamed;

import androidx.camera.camera2.adapter.SupportedSurfaceCombination;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.config.UseCaseGraphContext;
import androidx.camera.camera2.pipe.CameraMetadata;
import androidx.camera.camera2.pipe.compat.ActiveCamera;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import java.util.List;
import java.util.Map;

public final class CallDispatcher implements NoArgFunction {

    /**
     * Values 0 to 18 pick a specific target; every other value, including negatives, falls through
     * to the default branch.
     */
    public final byte state;

    /**
     * Passed as the first argument in every branch; its required type depends on state, for
     * example a controller for states 2 to 17, a CameraMetadata for 1 and a Map for the default.
     */
    public final Object getter;

    /**
     * Passed as the second argument in every branch, for example a response, an exception, a
     * ResultHolder or a List, depending on state.
     */
    public final Object get;

    public CallDispatcher(Object getter, Object get, byte state) {
        this.state = state;
        this.getter = getter;
        this.get = get;
    }

    @Override
    public final Object invoke() {
        // Both fields are copied into locals once so each branch casts the same references.
        Object get = this.get;
        Object getter = this.getter;
        // Example: state 9 with a CredentialProviderBeginSignInController and a ResultHolder calls
        // CredentialProviderBeginSignInController.k(controller, holder) and returns its result.
        switch (this.state) {
            case 0:
                // In this branch, as in state 1 and the default, the object of the target's own
                // class is the second argument, not the first as in states 2 to 18.
                return ActiveCamera.a((UnaryFunction) getter, (ActiveCamera) get);
            case 1:
                return AeFpsRangeLegacyQuirk.a((CameraMetadata) getter, (AeFpsRangeLegacyQuirk) get);
            case 2:
                return CreateDigitalCredentialController.o((CreateDigitalCredentialController) getter, (CreateCredentialException) get);
            case 3:
                return CreateDigitalCredentialController.k((CreateDigitalCredentialController) getter, (CreateCredentialResponse) get);
            case 4:
                return CreatePasswordCredentialController.g((CreatePasswordCredentialController) getter, (CreateCredentialResponse) get);
            case 5:
                return CreatePasswordCredentialController.e((CreatePasswordCredentialController) getter, (CreateCredentialException) get);
            case 6:
                return CreatePublicKeyCredentialController.d((CreatePublicKeyCredentialController) getter, (CreateCredentialResponse) get);
            case 7:
                return CreatePublicKeyCredentialController.q((CreatePublicKeyCredentialController) getter, (CreateCredentialException) get);
            case 8:
                return CredentialProviderBeginSignInController.o((CredentialProviderBeginSignInController) getter, (GetCredentialResponse) get);
            case 9:
                // The ResultHolder branches (9 and 15) are the only ones whose second argument is
                // a plain result container instead of a response or exception.
                return CredentialProviderBeginSignInController.k((CredentialProviderBeginSignInController) getter, (ResultHolder) get);
            case 10:
                return CredentialProviderBeginSignInController.s((CredentialProviderBeginSignInController) getter, (GetCredentialUnknownException) get);
            case 11:
                return CredentialProviderCreatePasswordController.n((CredentialProviderCreatePasswordController) getter, (CreateCredentialException) get);
            case 12:
                return CredentialProviderCreatePasswordController.m((CredentialProviderCreatePasswordController) getter, (CreateCredentialResponse) get);
            case 13:
                return CredentialProviderCreatePublicKeyCredentialController.u((CredentialProviderCreatePublicKeyCredentialController) getter, (CreateCredentialResponse) get);
            case 14:
                return CredentialProviderGetSignInIntentController.l((CredentialProviderGetSignInIntentController) getter, (GetCredentialResponse) get);
            case 15:
                return CredentialProviderGetSignInIntentController.t((CredentialProviderGetSignInIntentController) getter, (ResultHolder) get);
            case 16:
                return CredentialProviderGetSignInIntentController.c((CredentialProviderGetSignInIntentController) getter, (GetCredentialUnknownException) get);
            case 17:
                return CredentialProviderGetSignInIntentController.g((CredentialProviderGetSignInIntentController) getter, (GetCredentialUnsupportedException) get);
            case 18:
                return SupportedSurfaceCombination.b((SupportedSurfaceCombination) getter, (List) get);
            // Catches every unlisted state, so 19, 200 or -1 all land here and getter must be a
            // Map.
            default:
                return UseCaseGraphContext.a((Map) getter, (UseCaseGraphContext) get);
        }
    }
}

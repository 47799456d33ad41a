// Stand-in for androidx.credentials's CredentialProviderCreatePublicKeyCredentialController: names each call with its arguments.
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import java.util.Arrays;

public final class CredentialProviderCreatePublicKeyCredentialController {
    public static Object h(Object c) {
        return Arrays.asList("CredentialProviderCreatePublicKeyCredentialController.h", c);
    }

    public static Object o(Object c, Object v) {
        return Arrays.asList("CredentialProviderCreatePublicKeyCredentialController.o", c, v);
    }

    public static Object u(Object c, Object v) {
        return Arrays.asList("CredentialProviderCreatePublicKeyCredentialController.u", c, v);
    }
}

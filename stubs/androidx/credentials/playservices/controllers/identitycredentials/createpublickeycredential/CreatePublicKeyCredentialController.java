// Stand-in for androidx.credentials's CreatePublicKeyCredentialController: names each call with its arguments.
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import java.util.Arrays;

public final class CreatePublicKeyCredentialController {
    public static Object d(Object c, Object v) {
        return Arrays.asList("CreatePublicKeyCredentialController.d", c, v);
    }

    public static Object m(Object c, Object v) {
        return Arrays.asList("CreatePublicKeyCredentialController.m", c, v);
    }

    public static Object q(Object c, Object v) {
        return Arrays.asList("CreatePublicKeyCredentialController.q", c, v);
    }
}

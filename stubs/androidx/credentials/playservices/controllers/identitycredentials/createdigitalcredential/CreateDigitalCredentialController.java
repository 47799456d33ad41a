// Stand-in for androidx.credentials's CreateDigitalCredentialController: names each call with its arguments.
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import java.util.Arrays;

public final class CreateDigitalCredentialController {
    public static Object i(Object c, Object v) {
        return Arrays.asList("CreateDigitalCredentialController.i", c, v);
    }

    public static Object k(Object c, Object v) {
        return Arrays.asList("CreateDigitalCredentialController.k", c, v);
    }

    public static Object n(Object c) {
        return Arrays.asList("CreateDigitalCredentialController.n", c);
    }

    public static Object o(Object c, Object v) {
        return Arrays.asList("CreateDigitalCredentialController.o", c, v);
    }
}

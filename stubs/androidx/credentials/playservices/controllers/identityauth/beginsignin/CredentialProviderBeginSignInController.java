// Stand-in for androidx.credentials's CredentialProviderBeginSignInController: names each call with its arguments.
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import java.util.Arrays;

public final class CredentialProviderBeginSignInController {
    public static Object h(Object c) {
        return Arrays.asList("CredentialProviderBeginSignInController.h", c);
    }

    public static Object k(Object c, Object v) {
        return Arrays.asList("CredentialProviderBeginSignInController.k", c, v);
    }

    public static Object o(Object c, Object v) {
        return Arrays.asList("CredentialProviderBeginSignInController.o", c, v);
    }

    public static Object q(Object c, Object v) {
        return Arrays.asList("CredentialProviderBeginSignInController.q", c, v);
    }

    public static Object s(Object c, Object v) {
        return Arrays.asList("CredentialProviderBeginSignInController.s", c, v);
    }
}

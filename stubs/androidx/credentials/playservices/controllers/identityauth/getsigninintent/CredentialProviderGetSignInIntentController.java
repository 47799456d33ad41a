// Stand-in for androidx.credentials's CredentialProviderGetSignInIntentController: names each call with its arguments.
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import java.util.Arrays;

public final class CredentialProviderGetSignInIntentController {
    public static Object c(Object c, Object v) {
        return Arrays.asList("CredentialProviderGetSignInIntentController.c", c, v);
    }

    public static Object d(Object c) {
        return Arrays.asList("CredentialProviderGetSignInIntentController.d", c);
    }

    public static Object g(Object c, Object v) {
        return Arrays.asList("CredentialProviderGetSignInIntentController.g", c, v);
    }

    public static Object l(Object c, Object v) {
        return Arrays.asList("CredentialProviderGetSignInIntentController.l", c, v);
    }

    public static Object r(Object c, Object v) {
        return Arrays.asList("CredentialProviderGetSignInIntentController.r", c, v);
    }

    public static Object t(Object c, Object v) {
        return Arrays.asList("CredentialProviderGetSignInIntentController.t", c, v);
    }
}

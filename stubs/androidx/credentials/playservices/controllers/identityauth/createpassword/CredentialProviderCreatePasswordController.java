// Stand-in for androidx.credentials's CredentialProviderCreatePasswordController: names each call with its arguments.
package androidx.credentials.playservices.controllers.identityauth.createpassword;

import java.util.Arrays;

public final class CredentialProviderCreatePasswordController {
    public static Object e(Object c) {
        return Arrays.asList("CredentialProviderCreatePasswordController.e", c);
    }

    public static Object h(Object c, Object v) {
        return Arrays.asList("CredentialProviderCreatePasswordController.h", c, v);
    }

    public static Object m(Object c, Object v) {
        return Arrays.asList("CredentialProviderCreatePasswordController.m", c, v);
    }

    public static Object n(Object c, Object v) {
        return Arrays.asList("CredentialProviderCreatePasswordController.n", c, v);
    }
}

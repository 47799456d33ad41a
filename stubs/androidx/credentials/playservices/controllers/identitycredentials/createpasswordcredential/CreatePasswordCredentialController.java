// Stand-in for androidx.credentials's CreatePasswordCredentialController: names each call with its arguments.
package androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential;

import java.util.Arrays;

public final class CreatePasswordCredentialController {
    public static Object e(Object c, Object v) {
        return Arrays.asList("CreatePasswordCredentialController.e", c, v);
    }

    public static Object g(Object c, Object v) {
        return Arrays.asList("CreatePasswordCredentialController.g", c, v);
    }

    public static Object i(Object c, Object v) {
        return Arrays.asList("CreatePasswordCredentialController.i", c, v);
    }
}

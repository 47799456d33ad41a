// Stand-in for androidx.credentials's BeginCreateCredentialUtil: the Companion names each call with its argument.
package androidx.credentials.provider.utils;

import java.util.Arrays;

public final class BeginCreateCredentialUtil {
    public static final class Companion {
        public static Object d(Object x) {
            return Arrays.asList("BeginCreateCredentialUtil.Companion.d", x);
        }

        public static Object f(Object x) {
            return Arrays.asList("BeginCreateCredentialUtil.Companion.f", x);
        }
    }
}

// Stand-in for androidx.credentials's BeginGetCredentialUtil: the Companion names each call with its argument.
package androidx.credentials.provider.utils;

import java.util.Arrays;

public final class BeginGetCredentialUtil {
    public static final class Companion {
        public static Object a(Object x) {
            return Arrays.asList("BeginGetCredentialUtil.Companion.a", x);
        }

        public static Object d(Object x) {
            return Arrays.asList("BeginGetCredentialUtil.Companion.d", x);
        }

        public static Object j(Object x) {
            return Arrays.asList("BeginGetCredentialUtil.Companion.j", x);
        }

        public static Object m(Object x) {
            return Arrays.asList("BeginGetCredentialUtil.Companion.m", x);
        }

        public static Object n(Object x) {
            return Arrays.asList("BeginGetCredentialUtil.Companion.n", x);
        }

        public static Object r(Object x) {
            return Arrays.asList("BeginGetCredentialUtil.Companion.r", x);
        }

        public static Object t(Object x) {
            return Arrays.asList("BeginGetCredentialUtil.Companion.t", x);
        }
    }
}

// Stand-in for the firebase_core plugin's FirebaseAppHostApi: a lazily provided value and message handlers that answer the reply with the call.
package io.flutter.plugins.firebase.core;

import io.flutter.plugin.common.BasicMessageChannel;

public final class FirebaseAppHostApi {
    public static final class Companion {
        public static Object e() {
            return java.util.Arrays.asList("FirebaseAppHostApi.Companion.e");
        }

        public static void c(FirebaseAppHostApi api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("FirebaseAppHostApi.Companion.c", api, message, reply));
        }

        public static void g(FirebaseAppHostApi api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("FirebaseAppHostApi.Companion.g", api, message, reply));
        }

        public static void b(FirebaseAppHostApi api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("FirebaseAppHostApi.Companion.b", api, message, reply));
        }
    }
}

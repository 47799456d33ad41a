// Stand-in for the firebase_auth plugin's MultiFactoResolverHostApi: a lazily provided value and a message handler that answers the reply with the call.
package io.flutter.plugins.firebase.auth;

import io.flutter.plugin.common.BasicMessageChannel;

public final class MultiFactoResolverHostApi {
    public static final class Companion {
        public static Object a() {
            return java.util.Arrays.asList("MultiFactoResolverHostApi.Companion.a");
        }

        public static void b(MultiFactoResolverHostApi api, Object message, BasicMessageChannel.Reply reply) {
            reply.reply(java.util.Arrays.asList("MultiFactoResolverHostApi.Companion.b", api, message, reply));
        }
    }
}

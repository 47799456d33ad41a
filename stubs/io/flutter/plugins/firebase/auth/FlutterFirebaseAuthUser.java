// Stand-in for the firebase_auth plugin's FlutterFirebaseAuthUser: its profile and phone update calls, named with their arguments.
package io.flutter.plugins.firebase.auth;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;

public final class FlutterFirebaseAuthUser {
    public static Object a(UserProfileChangeRequest.Builder request, FirebaseUser user) {
        return java.util.Arrays.asList("FlutterFirebaseAuthUser.a", request, user);
    }

    public static Object b(PhoneAuthCredential credential, FirebaseUser user) {
        return java.util.Arrays.asList("FlutterFirebaseAuthUser.b", credential, user);
    }
}

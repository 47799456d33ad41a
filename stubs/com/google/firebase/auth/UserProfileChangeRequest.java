// Stand-in for Firebase Auth's UserProfileChangeRequest: its Builder, the profile update a plugin call is made with.
package com.google.firebase.auth;

public final class UserProfileChangeRequest {
    public static final class Builder {
    }
}

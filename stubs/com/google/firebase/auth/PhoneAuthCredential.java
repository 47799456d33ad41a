// Stand-in for Firebase Auth's PhoneAuthCredential: the credential of a phone number update.
package com.google.firebase.auth;

public final class PhoneAuthCredential {
}

// Stand-in for Firebase Messaging's RemoteMessage: the message a broadcast delivers.
package com.google.firebase.messaging;

public final class RemoteMessage {
}

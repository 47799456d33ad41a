// Stand-in for Firebase Messaging's TopicSubscriptionClient: the connection factory, opening a URL's connection unconnected.
package com.google.firebase.messaging;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class TopicSubscriptionClient {
    public interface HttpConnectionFactory {
        HttpURLConnection createConnection(URL url);
    }

    public static HttpURLConnection a(URL url) {
        try {
            return (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

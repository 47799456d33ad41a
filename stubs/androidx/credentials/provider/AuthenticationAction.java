// Stand-in for androidx.credentials's AuthenticationAction: an entry handed to the provider utilities.
package androidx.credentials.provider;

public final class AuthenticationAction {
}

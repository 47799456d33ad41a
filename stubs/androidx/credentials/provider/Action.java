// Stand-in for androidx.credentials's Action: an entry handed to the provider utilities.
package androidx.credentials.provider;

public final class Action {
}

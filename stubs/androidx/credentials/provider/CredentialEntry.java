// Stand-in for androidx.credentials's CredentialEntry: an entry handed to the provider utilities.
package androidx.credentials.provider;

public final class CredentialEntry {
}

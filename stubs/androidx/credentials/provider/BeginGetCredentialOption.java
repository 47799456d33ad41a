// Stand-in for androidx.credentials's BeginGetCredentialOption: an entry handed to the provider utilities.
package androidx.credentials.provider;

public final class BeginGetCredentialOption {
}

// Stand-in for androidx.credentials's CreateEntry: an entry handed to the provider utilities.
package androidx.credentials.provider;

public final class CreateEntry {
}

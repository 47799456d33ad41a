// Stand-in for androidx.lifecycle's ViewModelStoreOwner: an owner handed to SavedStateHandlesProvider.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}

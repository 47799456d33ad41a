// Stand-in for androidx.savedstate's SavedStateRegistryOwner: an owner handed to the registry controller.
package androidx.savedstate;

public interface SavedStateRegistryOwner {
}

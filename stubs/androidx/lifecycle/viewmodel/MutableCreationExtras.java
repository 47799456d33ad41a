// Stand-in for androidx.lifecycle's MutableCreationExtras: extras handed to CreationExtrasKt.
package androidx.lifecycle.viewmodel;

public final class MutableCreationExtras {
}

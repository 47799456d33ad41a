// Stand-in for androidx.credentials's GetCredentialUnsupportedException: a get failure handed to the controllers.
package androidx.credentials.exceptions;

public final class GetCredentialUnsupportedException extends GetCredentialException {
}

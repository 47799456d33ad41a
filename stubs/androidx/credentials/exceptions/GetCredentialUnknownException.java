// Stand-in for androidx.credentials's GetCredentialUnknownException: a get failure handed to the controllers.
package androidx.credentials.exceptions;

public final class GetCredentialUnknownException extends GetCredentialException {
}

// Stand-in for androidx.credentials's GetCredentialException: a get failure handed to the controllers.
package androidx.credentials.exceptions;

/**
 * The exception carries no type or error message here, unlike the androidx.credentials exception,
 * which holds both.
 */
public class GetCredentialException extends Exception {
}

// Stand-in for androidx.credentials's GetCredentialResponse: a response handed to the controllers.
package androidx.credentials;

/**
 * It holds no credential here, unlike the androidx.credentials response, whose credential is the
 * result of the get request.
 */
public final class GetCredentialResponse {
}

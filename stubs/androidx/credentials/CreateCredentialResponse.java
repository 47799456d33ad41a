// Stand-in for androidx.credentials's CreateCredentialResponse: a response handed to the controllers.
package androidx.credentials;

/**
 * It holds no type or data here, unlike the androidx.credentials response, which carries both.
 */
public final class CreateCredentialResponse {
}

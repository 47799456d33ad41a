// Stand-in for androidx.media's MediaSessionCompat.Token: the session token type a media browser keeps.
package android.support.v4.media.session;

/**
 * The token here is empty and not Parcelable, unlike the library's MediaSessionCompat.Token, which
 * wraps the framework session token and is Parcelable.
 */
public final class MediaSessionCompat$Token {
}

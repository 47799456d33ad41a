/*
 * Wraps keys to bytes and back, and supplies a Cipher for an Android Context.
 */
package unnamed;

import android.content.Context;

import java.security.Key;

import javax.crypto.Cipher;

public interface KeyWrapper {
    byte[] wrapKey(Key key);

    Key unwrapKey(byte[] wrapped);

    Cipher getCipher(Context context);
}

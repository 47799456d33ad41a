/*
 * Runs the secure storage helpers under Robolectric. One test covers wrapping a secret key with a
 * key pair that a test device key store holds under an alias built from the package name. Another
 * covers reading configuration preferences from a named file, falling back to the shared one. The
 * last covers how StorageHelper runs a StorageCall through StorageOperations, retries once when
 * allowed, and passes the result or error to a ResultListener.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.Key;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.devicekeystore.DeviceKeyStore;

@RunWith(RobolectricTestRunner.class)
public class SecureKeyStorageTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();

    @Test
    public void C1_wrapsKeyUnderAlias() throws Exception {
        // Both provider names are registered before any helper is built.
        Security.addProvider(new DeviceKeyStore("AndroidKeyStore"));
        Security.addProvider(new DeviceKeyStore("AndroidKeyStoreBCWorkaround"));
        // Alias is the package name, a fixed infix, and the suffix supplied by KeyAliasOptions.
        String alias = ctx.getPackageName() + ".FlutterSecureStoragePluginKeyOAEPsfx";
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        // The default locale is set before key creation and checked afterwards, so the helper must
        // leave the default as it found it.
        Locale.setDefault(Locale.GERMANY);
        StorageHelper h = new StorageHelper(ctx, (KeyAliasOptions) () -> "sfx");
        assertEquals(Locale.GERMANY, Locale.getDefault());
        Key pub = ks.getCertificate(alias).getPublicKey();
        // Building a second helper reuses the stored entry: the public key is unchanged.
        new StorageHelper(ctx, (KeyAliasOptions) () -> "sfx");
        assertEquals(pub, ks.getCertificate(alias).getPublicKey());
        Key aes = new SecretKeySpec("0123456789abcdef".getBytes(), "AES");
        byte[] wrapped = h.wrapKey(aes);
        assertArrayEquals(aes.getEncoded(), h.unwrapKey(wrapped).getEncoded());
        // After deleteKey both directions name the alias: unwrapping finds no key and wrapping
        // finds no certificate.
        h.deleteKey();
        assertFalse(ks.containsAlias(alias));
        assertEquals("No key found under alias: " + alias,
                assertThrows(Exception.class, () -> h.unwrapKey(wrapped)).getMessage());
        assertEquals("No certificate found under alias: " + alias,
                assertThrows(Exception.class, () -> h.wrapKey(aes)).getMessage());
    }

    @Test
    public void C2_readsNamedThenSharedPreference() {
        SharedPreferences shared = ctx.getSharedPreferences("FlutterSecureStorageConfiguration", 0);
        shared.edit().putString("a", "shared").putString("b", "sharedB").commit();
        ctx.getSharedPreferences("FlutterSecureStorageConfiguration:n", 0).edit().putString("a", "own").commit();
        // For name "n" each key is looked up in the suffixed file first, then in the shared file.
        // It gives null when neither has the key.
        StorageHelper h = new StorageHelper(ctx, "n");
        assertEquals("own", h.readPreference("a"));
        assertEquals("sharedB", h.readPreference("b"));
        assertNull(h.readPreference("c"));
    }

    @Test
    public void C3_reportsResultRetriesOrFails() {
        StorageCall call = new StorageCall() {
        };
        // With no failures the run result, here the call itself, goes straight to onSuccess.
        helper(0, false).onSuccess(call);
        assertEquals(Arrays.asList(call), log);
        // fails=1: the first run throws, the readAll option is consulted and logged, and because
        // it is true the second run succeeds. fails=2: the retry also throws and "fail2" is
        // reported, so there is only one retry. With readAll false, "fail1" is reported without
        // retrying.
        check(1, true, call, "readAll", call);
        check(2, true, call, "readAll", "fail2");
        check(1, false, call, "readAll", "fail1");
        log.clear();
        // onError passes only the exception message on to the listener.
        helper(0, false).onError(new Exception("x"));
        assertEquals(Arrays.asList("x"), log);
    }

    private void check(int fails, boolean readAll, StorageCall call, Object... expected) {
        log.clear();
        helper(fails, readAll).onSuccess(call);
        assertEquals(Arrays.asList(expected), log);
    }

    /**
     * The counter is an array so the anonymous class can increment it. run throws "fail1",
     * "fail2", … for the first fails runs and then returns the call. checkOption logs the option
     * name and answers readAll.
     */
    private StorageHelper helper(int fails, boolean readAll) {
        int[] runs = {0};
        return new StorageHelper(new StorageOperations() {
            @Override
            public Object run(StorageCall c) throws Exception {
                if (++runs[0] <= fails) {
                    throw new Exception("fail" + runs[0]);
                }
                return c;
            }

            @Override
            public boolean checkOption(String name, Object value) {
                log.add(name);
                return readAll;
            }
        }, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                log.add(result);
            }

            @Override
            public void onError(Exception error) {
                log.add(error.getMessage());
            }
        });
    }
}

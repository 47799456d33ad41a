/*
 * One class carries several unrelated behaviours, chosen by the constructor used and recorded in
 * variant: RSA key wrapping in the Android keystore, two-level preference reads, instance-factory
 * selection for reflective object creation, backend-factory discovery from service metadata,
 * building and launching intents, task-registry cleanup and retrying storage calls. The two Object
 * fields, store and context, hold different things for each behaviour, and each method casts them
 * to the types it expects. A method must therefore be called only on an instance built for it, or
 * a cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

public final class StorageHelper implements KeyWrapper, KeyCleaner, Flushable, OnCompleteListener {

    // Selects which of the merged behaviours this instance provides.
    public final byte variant;
    /**
     * Holds the key alias, a SharedPreferences, a listener, a registry, a Context or a map,
     * depending on the constructor.
     */
    public Object store;
    /**
     * Holds a Context, the fallback SharedPreferences, the operations, a completion source or the
     * cached backend-name map, depending on the constructor.
     */
    public Object context;
    public java.util.zip.ZipFile zipFile;
    public java.util.zip.ZipEntry entry;

    /**
     * Builds the keystore helper. The alias is the package name, followed by the OAEP plugin
     * suffix and the options' suffix, and a new RSA key pair is generated under it unless both a
     * key and a certificate already exist.
     */
    public StorageHelper(Context context, KeyAliasOptions options) {
        this.variant = 4;
        try {
            // context and store must be set first, because setLocale reads context and
            // buildKeySpec reads the alias from store.
            this.context = context;
            String alias = context.getPackageName() + ".FlutterSecureStoragePluginKeyOAEP" + options.aliasSuffix();
            this.store = alias;
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A keystore must be loaded before any lookup; the Android keystore takes a null
            // parameter.
            keyStore.load(null);
            Key key = keyStore.getKey(alias, null);
            Certificate certificate = keyStore.getCertificate(alias);

            // A key without a certificate, or a certificate without a key, also triggers
            // regeneration, since wrapKey needs the certificate and unwrapKey needs the private
            // key.
            if (key == null || certificate == null) {
                Locale savedLocale = Locale.getDefault();
                try {
                    // The default locale is English only while the spec is built and the pair
                    // generated; the finally block restores the saved locale even if generation
                    // throws.
                    setLocale(Locale.ENGLISH);
                    Calendar start = Calendar.getInstance();
                    Calendar end = Calendar.getInstance();

                    // The certificate is valid from now until 25 years from now.
                    end.add(Calendar.YEAR, 25);

                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

                    generator.initialize(buildKeySpec(start, end));
                    // The Android keystore keeps the generated pair under the alias, so the
                    // returned pair is not kept here.
                    generator.generateKeyPair();
                } finally {
                    setLocale(savedLocale);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as it is, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a message for a type that can never be instantiated, or null for a concrete class.
     */
    public static String describeUninstantiable(Class clazz) {
        int modifiers = clazz.getModifiers();
        // Interfaces are tested first because their modifiers also include abstract, and they get
        // their own message.
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can\'t be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(clazz.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can\'t be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + clazz.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
        }
        return null;
    }

    /**
     * Wraps a key with the public key from the certificate stored under the alias.
     */
    @Override
    public final byte[] wrapKey(Key key) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            String alias = (String) this.store;
            Certificate certificate = keyStore.getCertificate(alias);
            if (certificate == null) {
                throw new Exception(StringConcat.concat("No certificate found under alias: ", alias));
            }
            PublicKey publicKey = certificate.getPublicKey();
            if (publicKey == null) {
                throw new Exception(StringConcat.concat("No key found under alias: ", alias));
            }
            // The OAEP parameters, SHA-256 as the main digest and SHA-1 for MGF1, must match those
            // in unwrapKey exactly, or wrapped keys cannot be unwrapped.
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding", "AndroidKeyStoreBCWorkaround");
            cipher.init(Cipher.WRAP_MODE, publicKey,
                    new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            return cipher.wrap(key);
        } catch (Throwable thrown) {
            // The Exceptions thrown above are caught here too and leave unchanged through rethrow,
            // even though wrapKey declares no checked exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards an error to the listener that the operations-and-listener constructor keeps in
     * store.
     */
    @Override
    public final void onError(Exception exc) {
        ((ResultListener) this.store).onError(exc);
    }

    /**
     * Removes the entry under the alias; a later key-wrapping construction then finds no key and
     * generates a new pair.
     */
    @Override
    public final void deleteKey() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        keyStore.deleteEntry((String) this.store);
    }

    @Override
    public final Cipher getCipher(Context context) {
        return null;
    }

    /**
     * Recovers a secret key from bytes made by wrapKey, using the private key under the alias.
     */
    @Override
    public final Key unwrapKey(byte[] wrappedKey) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            String alias = (String) this.store;
            Key key = keyStore.getKey(alias, null);
            if (key == null) {
                throw new Exception(StringConcat.concat("No key found under alias: ", alias));
            }
            // This check guards the cast below, so a key that is not private gives a described
            // error and not a ClassCastException.
            if (!(key instanceof PrivateKey)) {
                throw new Exception("Not an instance of a PrivateKey");
            }
            PrivateKey privateKey = (PrivateKey) key;
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding", "AndroidKeyStoreBCWorkaround");
            cipher.init(Cipher.UNWRAP_MODE, privateKey,
                    new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            // The result is rebuilt as an AES secret key, so the wrapped keys are expected to be
            // AES keys.
            return cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Puts an empty HashSet in store and leaves context null.
     */
    public StorageHelper() {
        this.variant = 9;
        this.store = new HashSet();
    }

    /**
     * Does nothing when context is null. Launching from a non-activity context requires
     * FLAG_ACTIVITY_NEW_TASK, so that flag is added only on that path.
     */
    public void startIntent(Intent intent) {
        if (this.context == null) {
            return;
        }

        // store is expected to hold an Activity or null; a null store selects the context path.
        Activity activity = (Activity) this.store;
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Context) this.context).startActivity(intent);
        }
    }

    /**
     * Builds a new object on each call. Variant 7 makes a ContextBackend from the Context inside
     * the ContextHolder in store and the value supplied by the provider in context. Every other
     * variant composes a component from two fixed configurators, the default settings, the
     * component produced by the Flushable in store, and the Flushable in context itself.
     */
    @Override
    public Object get() {
        Object obj = this.context;
        switch (this.variant) {
            case 7:
                return new ContextBackend((Context) ((ContextHolder) this.store).context, (ContextDependency) ((ValueProvider) obj).get());
            default:
                return new ComposedComponent(new SharedConfigurator((byte) 21), new SharedConfigurator((byte) 20), DefaultSettings.INSTANCE, (ProvidedComponent) ((Flushable) this.store).get(), (Flushable) obj);
        }
    }

    /**
     * context starts null so that the first findBackendFactory call builds and caches the name
     * map; store holds the Context used for the lookup.
     */
    public StorageHelper(Context context) {
        this.variant = 6;
        this.context = null;
        this.store = context;
    }

    /**
     * Leaves store and context null.
     */
    public StorageHelper(byte variant) {
        this.variant = variant;
    }

    /**
     * Reads go first to a per-name preferences file and then to the shared one; for the name "a",
     * the first file is FlutterSecureStorageConfiguration:a.
     */
    public StorageHelper(Context context, String name) {
        this.variant = 8;
        this.store = context.getSharedPreferences("FlutterSecureStorageConfiguration:" + name, Context.MODE_PRIVATE);
        this.context = context.getSharedPreferences("FlutterSecureStorageConfiguration", Context.MODE_PRIVATE);
    }

    public StorageHelper(Object store, Object context, byte variant) {
        this.variant = variant;
        this.store = store;
        this.context = context;
    }

    /**
     * Pairs the storage operations with the listener that onSuccess and onError report to.
     */
    public StorageHelper(StorageOperations operations, ResultListener listener) {
        this.variant = 2;
        this.context = operations;
        this.store = listener;
    }

    /**
     * Picks a factory for a type in a fixed order: enum containers first, then an accessible
     * no-argument constructor, then default collection and map implementations, and last a failing
     * or constructor-less factory. Access problems become FailingFactory objects that carry the
     * message; they are not thrown here.
     */
    public InstanceFactory createInstanceCreator(TypeDescriptor typeToken, boolean allowUnsafe) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        if(((HashMap)this.store).get(type)!=null){
            throw new ClassCastException();
        }
        if(((HashMap)this.store).get(rawType)!=null){
            throw new ClassCastException();
        }
        InstanceFactory instance = null;
        // Any EnumSet subtype matches, but only EnumMap itself does, since the check runs the
        // other way.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            instance = new EnumContainerFactory(type, (byte) 1);
        } else if (rawType == EnumMap.class) {
            instance = new EnumContainerFactory(type, (byte) 0);
        }
        if (instance != null) {
            return instance;
        }
        // The policy comes from the filter list kept in context, and it governs both constructor
        // access and the last-resort factory.
        AccessPolicy policy = AccessPolicies.policyFor(((ArrayList) this.context));

        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor declaredConstructor;
            try {
                // A null parameter array asks for the no-argument constructor; a class without one
                // falls through to the collection defaults.
                declaredConstructor = rawType.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                declaredConstructor = null;
            }
            if (declaredConstructor != null) {
                // Under any policy other than ALLOW, a constructor the checker reports as
                // inaccessible is refused, and BLOCK_ALL also refuses every non-public one; ALLOW
                // skips both checks.
                if ((policy != AccessPolicy.ALLOW) && (!AccessibilityChecker.instance.isAccessible(null, declaredConstructor) || (policy == AccessPolicy.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.getModifiers())))) {
                    instance = new FailingFactory("Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.", (byte) 0);
                } else {
                    String inaccessibleExceptionErrorMessage = null;
                    if (policy == AccessPolicy.ALLOW) {
                        TypeSupport typeSupport = ReflectionSupport.typeSupport;
                        try {
                            // Only ALLOW tries to force access; a failure here is kept as the
                            // message of a failing factory.
                            declaredConstructor.setAccessible(true);
                        } catch (Exception e) {
                            inaccessibleExceptionErrorMessage = "Failed making constructor '" + ReflectionSupport.describe(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage() + ReflectionSupport.troubleshootingNote(e);
                        }
                    }
                    if (inaccessibleExceptionErrorMessage != null) {
                        instance = new FailingFactory(inaccessibleExceptionErrorMessage, (byte) 1);
                    } else {
                        instance = new ReflectiveFactory(declaredConstructor, (byte) 5);
                    }
                }
            }
        }
        if (instance != null) {
            return instance;
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            // Each test asks whether the requested type is a supertype of the default, and the
            // first match wins: Collection and List get the ArrayList factory, Set gets the
            // LinkedHashSet one, and Queue fails the three tests before it and gets the ArrayDeque
            // one.
            if (rawType.isAssignableFrom(ArrayList.class)) {
                instance = new CollectionFactory((byte) 5);
            } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                instance = new CollectionFactory((byte) 6);
            } else if (rawType.isAssignableFrom(TreeSet.class)) {
                instance = new CollectionFactory((byte) 7);
            } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                instance = new CollectionFactory((byte) 8);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(OrderedTreeMap.class)) {
                boolean stringKeyed = true;
                // A map type without type arguments counts as string-keyed; a parameterized one
                // counts only when the raw class of its first type argument is String.
                if (type instanceof ParameterizedType) {
                    Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                    if (actualTypeArguments.length == 0 || TypeSupport.rawTypeOf(actualTypeArguments[0]) != String.class) {
                        stringKeyed = false;
                    }
                }
                if (stringKeyed) {
                    instance = new CollectionFactory((byte) 0);
                }
            }
            // Maps that did not get the string-keyed factory try LinkedHashMap, TreeMap,
            // ConcurrentHashMap and ConcurrentSkipListMap, in that order.
            if (instance == null) {
                if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                    instance = new CollectionFactory((byte) 1);
                } else if (rawType.isAssignableFrom(TreeMap.class)) {
                    instance = new CollectionFactory((byte) 2);
                } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                    instance = new CollectionFactory((byte) 3);
                } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                    instance = new CollectionFactory((byte) 4);
                }
            }
        }
        if (instance != null) {
            return instance;
        }

        // When nothing is found, the failure reasons are tried in order: a type that can never be
        // instantiated, creation not allowed by the caller, then a policy other than ALLOW.
        String describeUninstantiable = describeUninstantiable(rawType);
        if (describeUninstantiable != null) {
            return new FailingFactory(describeUninstantiable, (byte) 2);
        }
        if (!allowUnsafe) {
            return new FailingFactory("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.", (byte) 3);
        }
        if (policy != AccessPolicy.ALLOW) {
            return new FailingFactory("Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.", (byte) 4);
        }
        // Reached only with allowUnsafe set and an ALLOW policy, for a concrete class that had no
        // no-argument constructor and matched no default.
        return new ReflectiveFactory(rawType, (byte) 6);
    }

    /**
     * The name-to-class map is built once and kept in context. It becomes EMPTY_MAP when the
     * metadata or the package lookup is missing, so the lookup is not retried. Without
     * GET_META_DATA, metaData is null.
     */
    public CctBackendFactory findBackendFactory(String name) {
        if (this.context == null) {
            Bundle bundle = null;
            try {
                PackageManager packageManager = ((Context) this.store).getPackageManager();
                if (packageManager != null) {
                    // The backend names come from the metadata of the TransportBackendDiscovery
                    // service declared for this package.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName((Context) this.store, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (bundle == null) {
                this.context = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only String values under keys that start with "backend:" count; the
                    // 8-character prefix is cut off to give the class name.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // For the key "backend:Foo" with the value "cct, other", both cct and
                        // other map to Foo. The limit of -1 keeps empty pieces, which the
                        // emptiness check then drops, and a name listed under two keys keeps
                        // whichever is put last.
                        for (String backendName : ((String) value).split(",", -1)) {
                            String trim = backendName.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                this.context = hashMap;
            }
        }
        String className = (String) ((Map) this.context).get(name);
        if (className == null) {
            return null;
        }
        try {
            // Each call builds a new instance; the caught reflective failures, such as a missing
            // or inaccessible no-argument constructor, all give null, as an unknown name does.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (IllegalAccessException e2) {
            return null;
        } catch (InstantiationException e3) {
            return null;
        } catch (NoSuchMethodException e4) {
            return null;
        } catch (InvocationTargetException e5) {
            return null;
        }
    }

    /**
     * System.mapLibraryName turns "flutter" into the platform file name, such as libflutter.so on
     * Android, inside the app-private lib directory.
     */
    public File getNativeLibraryFile(Context context) {
        return new File(context.getDir("lib", Context.MODE_PRIVATE), System.mapLibraryName("flutter"));
    }

    /**
     * Returns null when context holds no Context; each null or empty argument is skipped.
     */
    public Intent buildIntent(String action, Integer flags, String category, Uri data, Bundle extras, String packageName, ComponentName component, String type) {
        Context context = (Context) this.context;
        if (context == null) {
            return null;
        }
        Intent intent = new Intent();
        if (action != null) {
            intent.setAction(action);
        }
        if (flags != null) {
            intent.addFlags(flags);
        }
        if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
        }
        // Intent.setData clears the type and setType clears the data, so when both are given only
        // setDataAndType keeps them together.
        if (data != null && type == null) {
            intent.setData(data);
        }
        if (type != null && data == null) {
            intent.setType(type);
        }
        if (type != null && data != null) {
            intent.setDataAndType(data, type);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The component is applied only together with a non-empty package name.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
            if (component != null) {
                intent.setComponent(component);
            }
        }
        return intent;
    }

    public void logFormatted(String message, Object... format) {
        // Locale.US keeps number formatting independent of the device locale; the text is built
        // even when context is null and then dropped.
        String localizedMessage = String.format(Locale.US, message, format);
        if (this.context != null) {
            FlutterJNI.a(localizedMessage);
        }
    }

    public String readPreference(String key) {
        // The per-name file wins; only a missing value there falls back to the shared file, and a
        // key absent from both gives null.
        String string = ((SharedPreferences) this.store).getString(key, null);
        if (string != null) {
            return string;
        }
        return ((SharedPreferences) this.context).getString(key, null);
    }

    public HashMap resolveActivityInfo(Intent intent) {
        Context context = (Context) this.context;
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            // With MATCH_DEFAULT_ONLY, only activities that accept the DEFAULT category are
            // matched. Returns null when there is no context or no match.
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveActivity != null) {
                // The label comes from loadLabel and is stored as it is, so appName need not be a
                // String.
                HashMap hashMap = new HashMap();
                hashMap.put("activityName", resolveActivity.activityInfo.name);
                hashMap.put("packageName", resolveActivity.activityInfo.packageName);
                hashMap.put("appName", resolveActivity.loadLabel(packageManager));
                return hashMap;
            }
        }
        return null;
    }

    /**
     * Changes the default JVM locale and the configuration object held by the context's resources;
     * a null context throws NullPointerException after the default has already been changed.
     */
    public void setLocale(Locale locale) {

        Locale.setDefault(locale);
        Context context = (Context) this.context;
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        context.createConfigurationContext(configuration);
    }

    @Override
    public String toString() {
        // Only variant 1 prints the map in store; the others use Object's form.
        switch (this.variant) {
            case 1:
                return ((HashMap) this.store).toString();
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at call sites, so checked throwables pass through
        // without being declared; the RuntimeException return type only lets callers write throw,
        // since this method never returns.
        throw (T) thrown;
    }

    public KeyGenParameterSpec buildKeySpec(Calendar start, Calendar end){
        // store must hold the alias, which names both the keystore entry and the certificate
        // subject, CN= followed by the alias, with serial number 1.
        String alias = (String) this.store;
        // The key may encrypt and decrypt. The digest, block mode and padding must match the
        // "RSA/ECB/OAEPPadding" cipher, or the keystore rejects the operation.
        return new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(new X500Principal(StringConcat.concat("CN=", alias)))
                .setDigests("SHA-256")
                .setBlockModes("ECB")
                .setEncryptionPaddings("OAEPPadding")
                .setCertificateSerialNumber(BigInteger.valueOf(1L))
                .setCertificateNotBefore(start.getTime())
                .setCertificateNotAfter(end.getTime())
                .build();
    }

    @Override
    public void onComplete(Task task) {
        TaskRegistry registry = (TaskRegistry) this.store;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.context;
        // Removal holds the registry's lock and happens whatever the task's outcome; the
        // completion source in context is the one removed.
        synchronized (registry.lock) {
            registry.sources.remove(taskCompletionSource);
        }
    }

    @Override
    public void onSuccess(Object result) {
        StorageCall call = (StorageCall) result;
        StorageOperations operations = (StorageOperations) this.context;
        ResultListener listener = (ResultListener) this.store;
        // A failed first run is repeated once only when checkOption reports the "readAll" option;
        // the listener then gets the retry's result or error, and otherwise it gets the first
        // error.
        try {
            listener.onSuccess(operations.run(call));
        } catch (Exception e) {
            boolean shouldRetry = operations.checkOption("readAll", null);
            if (shouldRetry) {
                try {
                    listener.onSuccess(operations.run(call));
                } catch (Exception e2) {
                    listener.onError(e2);
                }
            } else {
                listener.onError(e);
            }
        }
    }
}

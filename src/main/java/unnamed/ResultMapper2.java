/*
 * Maps inputs by a mode byte: mode 17 forwards to RedirectableLiveData.d, mode 19 turns cursor
 * rows into a list of BackendContext objects, and any other mode reports whether a cursor has
 * rows. It also serves as a connection factory by delegating to TopicSubscriptionClient.a. The
 * static helpers either cast or inspect objects, or build a message from their arguments in a
 * fixed order and throw an exception with it.
 */
package unnamed;

import android.app.Person;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.os.ProfilingManager;
import android.text.PrecomputedText;
import android.util.Base64;
import android.view.SurfaceControl;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.RedirectableLiveData;

import com.google.firebase.components.DependencyException;
import com.google.firebase.messaging.TopicSubscriptionClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public final class ResultMapper2 implements Function, MappingFunction, TopicSubscriptionClient.HttpConnectionFactory {

    /**
     * Only 17 and 19 have their own branches; every other value takes the row-count branch.
     */
    public final byte mode;

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        switch (this.mode) {
            case 17:
                return RedirectableLiveData.d(input);
            case 19:
                // Each row is read as column 1 backend name, column 2 priority code and column 3
                // Base64 extras; column 0 is not read.
                Cursor cursor = (Cursor) input;
                ArrayList list = new ArrayList();
                // Rows are read from the cursor's current position until moveToNext fails; the
                // cursor is neither rewound nor closed here.
                while (cursor.moveToNext()) {
                    BackendContextBuilder builder = BackendContext.builder();
                    String backendName = cursor.getString(1);
                    byte[] extras = null;
                    // When a name is null, the null is reported and, if reportNull returns, null
                    // is returned in place of the list: three rows with a null second name yield
                    // null, not a one-element list.
                    if (backendName == null) {
                        NullChecks.reportNull("Null backendName");
                        list = null;
                        break;
                    }
                    builder.backendName = backendName;
                    // The stored integer code is turned into a priority value by
                    // PriorityCodes.fromCode.
                    builder.priority = PriorityCodes.fromCode(cursor.getInt(2));
                    String encodedExtras = cursor.getString(3);
                    if (encodedExtras != null) {
                        // A missing column value leaves the extras null instead of an empty array.
                        extras = Base64.decode(encodedExtras, Base64.DEFAULT);
                    }
                    builder.extras = extras;
                    // Each row gets a fresh builder and extras is reset to null per iteration, so
                    // no field carries over from the previous row.
                    list.add(builder.build());
                }
                return list;
            default:
                // Returns a Boolean without moving the cursor: an empty cursor gives false and a
                // three-row cursor gives true.
                return ((Cursor) input).getCount() > 0;
        }
    }

    public ResultMapper2(byte mode) {
        this.mode = mode;
    }

    /**
     * This and the other cast helpers throw ClassCastException when the object is of another type.
     */
    public static Person toPerson(Object obj) {
        return (Person) obj;
    }

    public static SigningInfo getSigningInfo(PackageInfo info) {
        return info.signingInfo;
    }

    public static ProfilingManager toProfilingManager(Object obj) {
        return (ProfilingManager) obj;
    }

    public static SurfaceControl.Transaction toSurfaceTransaction(Object obj) {
        return (SurfaceControl.Transaction) obj;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalArgumentConcat(Object first, Object second) {
        // Parts are joined with no separator, so ("a", 5) gives "a5" and a null part becomes
        // "null".
        String message = "" + first + second;
        throw new IllegalArgumentException(message);
    }

    public static void throwUnsupportedCameraMode(Object first, Object second, Object third) {
        // The three parts are placed between the fixed text with no separators added between them.
        String message = "Camera device Id is " + first + second + third + " camera mode.";
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwDependencyException(Object first, String prefix, Object second) {
        // The message starts with prefix even though it is the second parameter, followed by first
        // and then second.
        throw new DependencyException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIOException(String message) {
        // IOException is checked, so it is raised through sneakyThrow without being declared; the
        // outer throw is never reached because sneakyThrow always throws.
        throw ResultMapper2.<RuntimeException>sneakyThrow(new IOException(message));
    }

    public static void throwIllegalArgumentFloat(String prefix, float value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentWithChar(String prefix, int suffixChar, Object value) {
        // suffixChar is appended as a character, not a number, so 93 adds ']' after the value.
        String message = new StringBuilder(prefix).append(value).append((char) suffixChar).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentIntsAndChar(String prefix, int first, Object middle, int second, int suffixChar) {
        // The ints are appended in decimal around middle, so ("r", 3, "/", 7, 93) gives "r3/7]".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(middle).append(second)
                .append((char) suffixChar).toString());
    }

    public static void throwIndexOutOfBounds(String prefix, int first, Object middle, int second, Object suffix) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(first).append(middle).append(second)
                .append(suffix).toString());
    }

    public static void throwIllegalArgumentFour(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntimeException(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * The caller's builder is changed before the throw and keeps the appended text afterwards.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static boolean isPrecomputedText(Object obj) {
        return obj instanceof PrecomputedText;
    }

    public static Class getProfilingManagerClass() {
        return ProfilingManager.class;
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    /**
     * The parameter order matches throwDependencyException: prefix comes first in the message
     * although it is the second argument.
     */
    public static void throwIllegalArgumentPrefixed(Object first, String prefix, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    @Override
    public HttpURLConnection createConnection(URL url) {
        return TopicSubscriptionClient.a(url);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown as it is, and the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

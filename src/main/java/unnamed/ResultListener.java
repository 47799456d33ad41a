/*
 * Splits an outcome into a success value or an exception, each with its own callback.
 */
package unnamed;

public interface ResultListener {
    void onSuccess(Object result);

    void onError(Exception error);
}

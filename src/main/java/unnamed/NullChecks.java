/*
 * Two responses to a null: fail throws NullPointerException, while reportNull only logs a warning.
 */
package unnamed;

import java.util.logging.Logger;

public final class NullChecks {
    public static final Logger LOGGER = Logger.getLogger("NullChecks");

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    // Reports a null value; the caller carries on.
    public static void reportNull(String message) {
        LOGGER.warning(message);
    }
}

/*
 * Singleton encoder that exposes an AndroidClientDetails record to RecordEncoder as two named
 * values.
 */
package unnamed;

public final class AndroidClientDetailsEncoder extends RecordEncoder {
    public static final AndroidClientDetailsEncoder INSTANCE = new AndroidClientDetailsEncoder();

    AndroidClientDetailsEncoder() {
        super("sdkVersion", "model");
    }

    @Override
    Object[] values(Object value) {
        AndroidClientDetails record = (AndroidClientDetails) value;
        // Kept in the same order as the names given to the constructor: sdkVersion, then model.
        return new Object[]{record.sdkVersion, record.model};
    }
}

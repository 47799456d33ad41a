/*
 * Singleton encoder that exposes ConnectionDetails to RecordEncoder as two named integers.
 */
package unnamed;

public final class ConnectionDetailsEncoder extends RecordEncoder {
    public static final ConnectionDetailsEncoder INSTANCE = new ConnectionDetailsEncoder();

    ConnectionDetailsEncoder() {
        super("networkType", "mobileSubtype");
    }

    @Override
    Object[] values(Object value) {
        ConnectionDetails record = (ConnectionDetails) value;
        // Kept in the same order as the constructor's names: networkType, then mobileSubtype.
        return new Object[]{record.networkType, record.mobileSubtype};
    }
}

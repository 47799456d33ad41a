/*
 * Singleton encoder that exposes ClientDetails to RecordEncoder as clientType, then
 * androidClientDetails; the nested record is handed over as the object itself.
 */
package unnamed;

public final class ClientDetailsEncoder extends RecordEncoder {
    public static final ClientDetailsEncoder INSTANCE = new ClientDetailsEncoder();

    ClientDetailsEncoder() {
        super("clientType", "androidClientDetails");
    }

    @Override
    Object[] values(Object value) {
        ClientDetails record = (ClientDetails) value;
        return new Object[]{record.clientType, record.androidClientDetails};
    }
}

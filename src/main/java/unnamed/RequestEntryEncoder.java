/*
 * Encodes a RequestEntry as tag 1 requestTimeMs, tag 2 clientDetails, tag 3 logSource and tag 4
 * events. values keeps the same order as the constructor's names.
 */
package unnamed;

public final class RequestEntryEncoder extends RecordEncoder {
    public static final RequestEntryEncoder INSTANCE = new RequestEntryEncoder();

    RequestEntryEncoder() {
        super("requestTimeMs", "clientDetails", "logSource", "events");
    }

    @Override
    Object[] values(Object value) {
        RequestEntry record = (RequestEntry) value;
        return new Object[]{record.requestTimeMs, record.clientDetails, record.logSource, record.events};
    }
}

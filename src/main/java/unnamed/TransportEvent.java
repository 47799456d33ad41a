/*
 * One event bound for a named transport, holding a timestamp, the payload array exactly as passed
 * in, and a metadata map that starts empty and can still be changed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TransportEvent {
    public final String transportName;
    public final long timestampMs;
    public final byte[] payload;
    public final Map<String, String> metadata = new HashMap<>();

    public TransportEvent(String transportName, long timestampMs, byte[] payload) {
        this.transportName = transportName;
        this.timestampMs = timestampMs;
        this.payload = payload;
    }
}

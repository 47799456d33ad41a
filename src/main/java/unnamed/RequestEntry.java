/*
 * Plain mutable fields that RequestEntryEncoder writes as tagged fields 1 to 4.
 */
package unnamed;

import java.util.List;

public abstract class RequestEntry {
    public long requestTimeMs;
    public ClientDetails clientDetails;
    public String logSource;
    public List events;
}

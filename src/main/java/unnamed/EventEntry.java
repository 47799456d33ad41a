/*
 * Mutable base that holds an event's time, its raw payload bytes and its connection details.
 */
package unnamed;

public abstract class EventEntry {
    public long eventTimeMs;
    public byte[] payload;
    public ConnectionDetails connectionDetails;
}

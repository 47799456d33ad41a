/*
 * Mutable fields that build() passes to a new PayloadKey in the order name, extras, priority.
 */
package unnamed;

public class BackendContextBuilder {
    public String backendName;
    public EventPriority priority;
    public byte[] extras;

    public PayloadKey build() {
        return new PayloadKey(backendName, extras, priority);
    }
}

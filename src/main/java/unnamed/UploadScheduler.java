/*
 * Callback that schedules an upload for a transport context, given an attempt number and a force
 * flag.
 */
package unnamed;

public interface UploadScheduler {
    void schedule(TransportInfo context, int attempt, boolean force);
}

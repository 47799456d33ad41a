/*
 * Mutable record holding a raw list of requests, written by BatchedRequestEncoder.
 */
package unnamed;

import java.util.List;

public abstract class BatchedRequest {
    public List requests;
}

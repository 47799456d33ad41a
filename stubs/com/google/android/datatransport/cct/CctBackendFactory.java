// Stand-in for transport-backend-cct's CctBackendFactory: makes a backend that names itself on the events it decorates.
package com.google.android.datatransport.cct;

import unnamed.ContextDependency;
import unnamed.DecoratingBackend;

public class CctBackendFactory {
    /**
     * Only backendName builds the backend and creationContext is ignored, unlike the library,
     * which builds its backend from the creation context.
     */
    public DecoratingBackend create(ContextDependency creationContext, String backendName) {
        return new DecoratingBackend(backendName);
    }
}

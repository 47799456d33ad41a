/*
 * Caches transport backends by name. The first get for a name asks StorageHelper for a factory and
 * stores the backend it creates, or null when there is no factory. Later calls return the cached
 * entry.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

// The backend registry: a backend per name, made by the factory the transport service's
// metadata names; an unknown name has none.
public final class ContextBackend {
    public final StorageHelper discovery;
    public final ContextDependency dependency;
    public final HashMap<String, TransportBackend> backends = new HashMap<>();

    public ContextBackend(Context context, ContextDependency dependency) {
        this.discovery = new StorageHelper(context);
        this.dependency = dependency;
    }

    public TransportBackend get(String name) {
        // Tests containsKey rather than null, so a name with no factory is cached as null and not
        // looked up again.
        if (!this.backends.containsKey(name)) {
            CctBackendFactory factory = this.discovery.findBackendFactory(name);
            this.backends.put(name, factory == null ? null : factory.create(this.dependency, name));
        }
        return this.backends.get(name);
    }
}

/*
 * Abstract and empty: it adds nothing to BackendContext.
 */
package unnamed;

public abstract class RoutingContext extends BackendContext {
}

package unnamed;

// The creation context handed to each backend factory.
public interface ContextDependency {
}

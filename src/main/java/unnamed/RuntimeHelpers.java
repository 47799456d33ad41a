package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }
}

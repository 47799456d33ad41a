/*
 * Adds nothing to FailingFactory; payload and kind pass straight through.
 */
package unnamed;

public final class ReflectiveFactory extends FailingFactory {
    public ReflectiveFactory(Object payload, byte kind) {
        super(payload, kind);
    }
}

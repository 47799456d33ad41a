/*
 * Holds the shared Unit instance, and its instances print as kotlin.Unit.
 */
package unnamed;

// The Unit value: one instance, shared with CameraStateRecord.
public class UnitValue {
    public static final CameraStateRecord INSTANCE = new CameraStateRecord();

    /**
     * Callers compare results with INSTANCE by identity, as the tests do with assertSame.
     */
    UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

package unnamed;

// The Unit value: one instance, shared with CameraStateRecord and Kotlin's yb0.a.
public class UnitValue {
    public static final CameraStateRecord INSTANCE = new CameraStateRecord();
    public static final UnitValue a = INSTANCE;

    UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

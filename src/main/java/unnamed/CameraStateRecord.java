/*
 * Final subclass of UnitValue that adds no state or behavior.
 */
package unnamed;

public final class CameraStateRecord extends UnitValue {
}

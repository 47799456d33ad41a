/*
 * Empty final type with no state and no behavior.
 */
package unnamed;

public final class ConfigMessage {
}

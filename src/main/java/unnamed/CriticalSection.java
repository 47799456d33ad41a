/*
 * One-method callback whose result execute returns untyped, as Object.
 */
package unnamed;

// A body run inside a database transaction.
public interface CriticalSection {
    Object execute();
}

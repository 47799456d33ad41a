/*
 * A NodeMap under another name, which adds nothing.
 */
package unnamed;

public final class OrderedTreeMap extends NodeMap {
}

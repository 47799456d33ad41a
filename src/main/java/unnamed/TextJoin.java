/*
 * A final subclass of StringConcat that adds no members of its own.
 */
package unnamed;

public final class TextJoin extends StringConcat {
}

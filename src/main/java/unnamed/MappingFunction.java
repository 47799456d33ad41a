/*
 * Takes one untyped input and returns one untyped result.
 */
package unnamed;

// Maps a cursor to a result.
public interface MappingFunction {
    Object apply(Object obj);
}

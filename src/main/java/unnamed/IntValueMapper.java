/*
 * Maps a boxed Integer to an untyped result.
 */
package unnamed;

public interface IntValueMapper {
    Object map(Integer value);
}

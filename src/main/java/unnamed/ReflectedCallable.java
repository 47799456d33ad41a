/*
 * An empty interface that ReflectiveReference implements and hands on from getReflected.
 */
package unnamed;

public interface ReflectedCallable {
}

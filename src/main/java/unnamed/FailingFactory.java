/*
 * Each instance carries one payload whose type must match its kind, because construct casts the
 * payload without checking it.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

// kinds 0-4: fail with the message in payload; 5: call the no-args Constructor in payload;
// 6: allocate the Class in payload without a constructor.
public class FailingFactory implements InstanceFactory {
    public final Object payload;
    public final byte kind;

    public FailingFactory(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        try {
            switch (kind) {
                case 5:
                    return ((Constructor) payload).newInstance();
                case 6:
                    return UnsafeHolder.UNSAFE.allocateInstance((Class) payload);
                default:
                    throw new JsonParseException((String) payload);
            }
        } catch (InvocationTargetException e) {
            // When the constructor itself throws, that exception becomes the cause, not the
            // reflective wrapper around it.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe((Constructor) payload) + "' with no args", e.getCause());
        } catch (ReflectiveOperationException e) {
            // Other reflective failures, such as an abstract class or an inaccessible constructor,
            // are wrapped, with the payload named in the message.
            throw new RuntimeException("Unable to create instance of " + payload, e);
        }
    }
}

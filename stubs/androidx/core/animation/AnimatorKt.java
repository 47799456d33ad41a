// Stand-in for androidx.core's AnimatorKt: a and b name the call with its argument.
package androidx.core.animation;

import java.util.Arrays;

public final class AnimatorKt {
    public static Object a(Object animator) {
        return Arrays.asList("AnimatorKt.a", animator);
    }

    public static Object b(Object animator) {
        return Arrays.asList("AnimatorKt.b", animator);
    }
}

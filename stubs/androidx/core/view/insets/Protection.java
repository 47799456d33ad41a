// Stand-in for androidx.core's Protection: a and b keep the list naming the call in last.
package androidx.core.view.insets;

import android.animation.ValueAnimator;
import java.util.Arrays;

public final class Protection {
    public Object last;

    public static void a(Protection p, ValueAnimator animator) {
        p.last = Arrays.asList("Protection.a", p, animator);
    }

    public static void b(Protection p, ValueAnimator animator) {
        p.last = Arrays.asList("Protection.b", p, animator);
    }
}

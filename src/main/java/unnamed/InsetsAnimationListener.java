/*
 * Animator update listener that hands each frame's ValueAnimator, together with its Protection, to
 * one of two static Protection helpers. Opcode 0 picks b; any other value picks a.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final Protection protection;
	public final byte opcode;

	public InsetsAnimationListener(Protection protection, byte opcode) {
		this.opcode = opcode;
		this.protection = protection;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		switch (opcode) {
			case 0:
				Protection.b(protection, animator);
				return;
			default:
				Protection.a(protection, animator);
				return;
		}
	}
}

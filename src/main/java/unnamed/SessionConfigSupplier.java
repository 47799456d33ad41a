/*
 * Zero-argument supplier that holds one SessionConfigAdapter. Each call returns the result of one
 * of five static accessors, chosen by an opcode byte.
 */
package unnamed;

import androidx.camera.camera2.adapter.SessionConfigAdapter;

public final class SessionConfigSupplier implements ZeroArgFunction {
    public final SessionConfigAdapter adapter;
    public final byte opcode;

    public SessionConfigSupplier(SessionConfigAdapter adapter, byte opcode) {
        this.opcode = opcode;
        this.adapter = adapter;
    }

    @Override
	public final Object invoke() {
		switch (opcode) {
			case 0:
				return SessionConfigAdapter.e(adapter);
			case 1:
				return SessionConfigAdapter.c(adapter);
			case 2:
				return SessionConfigAdapter.b(adapter);
			case 3:
				return SessionConfigAdapter.d(adapter);
			// Reached by opcode 4 and by every value outside 0 to 3.
			default:
				return SessionConfigAdapter.a(adapter);
		}
	}
}

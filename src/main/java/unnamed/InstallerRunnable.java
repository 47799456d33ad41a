/*
 * Runnable that captures a diagnostics callback, an int result and an arbitrary payload, and on
 * run forwards all three to one of two static ProfileInstaller methods chosen by its id byte.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class InstallerRunnable implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final byte id;
    public final int result;
    public final Object data;

    public InstallerRunnable(ProfileInstaller.DiagnosticsCallback callback, int result, Object data, byte id) {
        this.id = id;
        this.callback = callback;
        this.result = result;
        this.data = data;
    }

    @Override
    public final void run() {
        // Only id 0 reaches ProfileInstaller.a; every other id, negative bytes included, goes to
        // ProfileInstaller.b.
        switch (this.id) {
            case 0:
                ProfileInstaller.a(this.callback, this.result, this.data);
                return;
            default:
                ProfileInstaller.b(this.callback, this.result, this.data);
                return;
        }
    }
}

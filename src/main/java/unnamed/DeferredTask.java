/*
 * Runs one deferred action on target, picked by op; op 25 clears a ScannerSession's throttled
 * flag. Any other op does nothing.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final Object target;
    public final byte op;

    public DeferredTask(Object target, byte op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final void run() {
        switch (op) {
            case 25:
                // Posted timeoutMs after a NORMAL-speed frame: the next frame may be analysed.
                ((ScannerSession) target).throttled = false;
                return;
        }
    }
}

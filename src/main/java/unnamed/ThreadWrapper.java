/*
 * ThreadSource fixed to the one Thread given at construction; getThread returns it unchanged, null
 * included.
 */
package unnamed;

public final class ThreadWrapper extends ThreadSource {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}

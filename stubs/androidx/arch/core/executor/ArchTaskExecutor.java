// Stand-in for androidx.arch.core's ArchTaskExecutor: a and b run the task at once on the calling thread.
package androidx.arch.core.executor;

public final class ArchTaskExecutor {
    public static void a(Runnable task) {
        task.run();
    }

    public static void b(Runnable task) {
        task.run();
    }
}

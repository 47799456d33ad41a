// Stand-in for androidx.webkit's WebStorageCompat: a and b run the task at once on the calling thread.
package androidx.webkit;

public final class WebStorageCompat {
    public static void a(Runnable task) {
        task.run();
    }

    public static void b(Runnable task) {
        task.run();
    }
}

/*
 * Supplies one shared Executor that runs every submitted task on a fixed pool of two named worker
 * threads, built lazily on the first getInstance call. The volatile instance field lets the
 * unlocked first check in getInstance see a fully constructed object, while the synchronized
 * recheck keeps racing callers from building two pools.
 */
package app.executor;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class IoExecutor implements Executor {

    public static volatile Executor instance = null;
    public final ExecutorService threadPool;

    public IoExecutor() {
        // fixed size thread pool of 2 threads
        threadPool =
                Executors.newFixedThreadPool(
                        2,
                        new ThreadFactory() {
                            // Shared across every call to newThread, so thread names get suffixes
                            // 0, 1 and upward, never repeating.
                            public final AtomicInteger counter = new AtomicInteger(0);

                            @Override
                            public Thread newThread(Runnable runnable) {
                                Thread thread = new Thread(runnable);
                                thread.setName(
                                        String.format(
                                                Locale.US,
                                                "CameraX-camerax_io_%d",
                                                counter.getAndIncrement()));
                                return thread;
                            }
                        });
    }

    // lazily created shared instance, double-checked locking
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (IoExecutor.class) {
            if (instance == null) {
                instance = new IoExecutor();
            }
        }
        return instance;
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        // Tasks beyond the two running ones wait in the pool's unbounded queue instead of blocking
        // the caller.
        threadPool.execute(runnable);
    }
}

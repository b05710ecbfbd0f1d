/*
 * Wraps the executor default thread factory so that each new thread first sets its Android thread
 * priority and, if one is given, a StrictMode thread policy, and then runs its task. Threads are
 * named with the prefix followed by a counter that starts at zero.
 */
package threading;

import android.os.Process;
import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * Being atomic, it gives distinct numbers even when newThread is called from several threads
     * at once.
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final int priority;
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix, int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = threadPriority;
        this.threadPolicy = threadPolicy;
    }

    public final void runWithPolicy(Runnable runnable) {
        // This runs on the new thread itself, so the priority change applies to that thread and
        // not to the caller of newThread.
        Process.setThreadPriority(this.priority);
        // With a null policy the thread keeps whatever StrictMode policy it already has.
        if (this.threadPolicy != null) {
            StrictMode.setThreadPolicy(this.threadPolicy);
        }

        runnable.run();
    }

    @Override
    public Thread newThread(final Runnable r) {
        Thread newThread = defaultFactory.newThread(() -> NamedThreadFactory.this.runWithPolicy(r));
        // Locale.ROOT keeps the number formatting independent of the device locale; with the
        // prefix "Bg", the first thread is named "Bg Thread #0" and the next "Bg Thread #1".
        String threadName = String.format(Locale.ROOT, "%s Thread #%d", this.namePrefix, this.threadCount.getAndIncrement());
        newThread.setName(threadName);
        return newThread;
    }

    static {
        defaultFactory = Executors.defaultThreadFactory();
    }
}

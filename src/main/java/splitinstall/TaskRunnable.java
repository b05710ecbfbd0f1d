/*
 * Base Runnable whose run calls execute and routes any thrown Exception into the optional
 * completion source. Tasks built with the no-argument constructor have no source, so their
 * exceptions are dropped.
 */
package splitinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    public final TaskCompletionSource completionSource;

    public abstract void execute();

    public TaskRunnable() {
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    public final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }

    public final void setError(Exception exception) {
        if (this.completionSource != null) {
            // trySetException does nothing if the task has already completed, so a late failure
            // never throws a second time.
            this.completionSource.trySetException(exception);
        }
    }

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception exception) {
            this.setError(exception);
        }
    }

}

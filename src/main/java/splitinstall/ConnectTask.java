/*
 * Registers the connect completion source with the manager, counts one more user of the
 * connection, and passes nextTask to runWhenConnected. All of this happens while holding the
 * manager's lock, which keeps it ordered with UnbindTask's matching decrement.
 */
package splitinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends TaskRunnable {
    public final SplitServiceManager manager;
    public final TaskCompletionSource connectSource;
    public final TaskRunnable nextTask;

    public ConnectTask(SplitServiceManager manager, TaskCompletionSource taskSource, TaskCompletionSource connectSource, TaskRunnable nextTask) {
        super(taskSource);
        this.manager = manager;
        this.connectSource = connectSource;
        this.nextTask = nextTask;
    }

    @Override
    public final void execute() {
        synchronized (SplitServiceManager.getLock(this.manager)) {
            SplitServiceManager.addCompletionSource(this.manager, this.connectSource);
            // getAndIncrement returns the previous value, so a previous value of 0 means this is
            // the first caller; the count goes up in both cases and pairs with the decrement in
            // UnbindTask.
            if (SplitServiceManager.getConnectionCount(this.manager).getAndIncrement() > 0) {
                SplitServiceManager.getLogger(this.manager).debug("Already connected to the service.");
            }
            SplitServiceManager.runWhenConnected(this.manager, this.nextTask);
        }
    }

}

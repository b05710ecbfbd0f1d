/*
 * Runs once the service connection hands over a binder: it stores the service interface on the
 * manager, signals that the service is bound, clears the binding flag, and then runs every task
 * that was queued while the connection was pending.
 */
package splitinstall;

import android.os.IBinder;

import java.util.Iterator;

public final class BindTask extends TaskRunnable {


    public final ServiceConnectionHolder connection;
    public final IBinder binder;


    public BindTask(ServiceConnectionHolder connection, IBinder binder) {
        super();
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        SplitServiceManager.setService(this.connection.manager, ServiceStub.asInterface(this.binder));
        SplitServiceManager.onServiceBound(this.connection.manager);
        SplitServiceManager.setBinding(this.connection.manager, false);

        // Run the tasks that were waiting for the connection
        Iterator it = SplitServiceManager.getPendingTasks(this.connection.manager).iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }

        // The list is cleared only after the loop, so each queued task runs exactly once here and
        // none is replayed on a later bind.
        SplitServiceManager.getPendingTasks(this.connection.manager).clear();
    }

}

/*
 * Releases one user of the manager's service connection and unbinds only when no users remain, all
 * while holding the same lock that ConnectTask uses.
 */
package splitinstall;

public final class UnbindTask extends TaskRunnable {
    public final SplitServiceManager manager;


    public UnbindTask(SplitServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        synchronized (SplitServiceManager.getLock(this.manager)) {
            // Only unbind once no other call still uses the connection
            if (SplitServiceManager.getConnectionCount(this.manager).get() <= 0 || SplitServiceManager.getConnectionCount(this.manager).decrementAndGet() <= 0) {
                // A null service means nothing is bound, so unbindService is skipped, but
                // onServiceUnbound still runs below.
                if (SplitServiceManager.getService(this.manager) != null) {
                    SplitServiceManager.getLogger(this.manager).debug("Unbind from service.");
                    // unbindService receives the stored connection, so this call comes before the
                    // connection field is cleared.
                    SplitServiceManager.getContext(this.manager).unbindService(SplitServiceManager.getServiceConnection(this.manager));
                    SplitServiceManager.setBinding(this.manager, false);
                    SplitServiceManager.setService(this.manager, null);
                    SplitServiceManager.setServiceConnection(this.manager, null);
                }

                SplitServiceManager.onServiceUnbound(this.manager);
            } else {
                SplitServiceManager.getLogger(this.manager).debug("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}

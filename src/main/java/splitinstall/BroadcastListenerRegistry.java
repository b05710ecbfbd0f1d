/*
 * Keeps a set of state listeners and keeps a broadcast receiver registered with the application
 * context only while that set is non-empty. Subclasses handle incoming intents in onReceive, and
 * notifyListeners passes one object to each listener. Both registerListener and notifyListeners
 * synchronize on the instance.
 */
package splitinstall;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import listener.StateListener;

public abstract class BroadcastListenerRegistry {
    public final Context context;
    public final IntentFilter filter;
    public final ReceiverCallback callback;

    public final Set<StateListener> listeners = new HashSet<>();
    /**
     * A null value means no receiver is currently registered, and updateReceiver uses it to tell
     * which state it is in.
     */
    public ListenerReceiver receiver = null;
    public volatile boolean released = false;

    public BroadcastListenerRegistry(ReceiverCallback receiverCallback, IntentFilter intentFilter, Context context) {
        this.callback = receiverCallback;
        this.filter = intentFilter;
        this.context = ContextUtils.getApplicationContext(context);
    }

    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void registerListener(StateListener stateListener) {
        this.callback.debug("registerListener");
        // A null listener throws here, before the set or the receiver registration changes.
        Preconditions.checkNotNull(stateListener, "Registered Play Core listener should not be null.");
        this.listeners.add(stateListener);
        this.updateReceiver();
    }

    public final synchronized void notifyListeners(Object object) {
        // Iterate over a copy so listeners may change the set while being notified
        Iterator iterator = (new HashSet(this.listeners)).iterator();

        while (iterator.hasNext()) {
            StateListener stateListener = (StateListener) iterator.next();
            stateListener.onStateUpdate(object);
        }

    }


    /**
     * This method is not synchronized itself, so it relies on callers such as registerListener
     * holding the instance lock while it reads the set and the receiver field.
     */
    public final void updateReceiver() {
        if (!this.listeners.isEmpty() && this.receiver == null) {
            this.receiver = new ListenerReceiver(this, null);
            // On API 33 and above the overload that takes an export flag is used, and the receiver
            // is registered as exported.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this.receiver, this.filter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, this.filter);
            }
        }

        // This is the reverse of the first check: when no listeners remain, the receiver is
        // unregistered and the field is reset so that a later registration creates a fresh
        // receiver.
        if (this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }

    }
}

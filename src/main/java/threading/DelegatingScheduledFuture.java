/*
 * A resolvable future that builds its delegate through the factory and passes in a Callback that
 * completes this future. When this future finishes, afterDone cancels the delegate, and delay and
 * ordering queries are forwarded to the delegate.
 */
package threading;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingScheduledFuture extends AbstractResolvableFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(FutureFactory factory) {
        this.delegate = factory.create(new Callback() {
            @Override
            public void onFailure(Throwable t) {
                DelegatingScheduledFuture.this.setException(t);
            }

            @Override
            public void set(Object v) {
                DelegatingScheduledFuture.this.set(v);
            }
        });
    }

    /**
     * afterDone also runs after a normal success or failure, and cancelling a delegate that has
     * already finished has no effect under the Future contract.
     */
    @Override
    public void afterDone() {
        // Passes wasInterrupted() on as the cancel flag of the wrapped future.
        this.delegate.cancel(this.wasInterrupted());
    }

    public int compareDelayed(Delayed x) {
        return this.delegate.compareTo(x);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }

    @Override
    public int compareTo(Object arg1) {
        // An argument that is not a Delayed throws ClassCastException at this cast.
        return this.compareDelayed((Delayed) arg1);
    }

    public interface Callback {
        void onFailure(Throwable t);

        void set(Object v);
    }

    public interface FutureFactory {
        ScheduledFuture create(Callback delegate);
    }
}

package unnamed;

/**
 * Stand-in for kotlinx.coroutines' cancellation callbacks that a continuation keeps: one of a kind
 * wrapping another callback, or one of a mutex and its waiter.
 */
public final class nc implements CancellationCallback {
    public final int kind;
    public final MutexImpl mutex;
    public final Object captured;

    public nc(int kind, Object callback) {
        this.kind = kind;
        this.mutex = null;
        this.captured = callback;
    }

    public nc(MutexImpl mutex, Object waiter) {
        this.kind = -1;
        this.mutex = mutex;
        this.captured = waiter;
    }
}

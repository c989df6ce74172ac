/*
 * Wraps a CancellableContinuationImpl waiting on a MutexImpl and forwards most calls to it
 * unchanged. Both resume paths differ: they clear the mutex's OWNER slot and pass a cancellation
 * handler built from the mutex and this wrapper instead of the caller's.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements CancellableContinuation, Waiter {
    public final CancellableContinuationImpl delegate;
    public final MutexImpl mutex;

    public ContinuationWrapper(MutexImpl mutex, CancellableContinuationImpl delegate) {
        this.mutex = mutex;
        this.delegate = delegate;
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        this.delegate.invokeOnCancellation(segment, index);
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resume(Object value, CancellationCallback onCancellation) {
        // Clears the mutex's owner slot before delegating, whatever the delegate then does.
        MutexImpl.OWNER.set(this.mutex, null);
        // The caller's onCancellation is ignored; an nc handler built around f(mutex, this) is
        // passed in its place, with the delegate's own resumeMode.
        this.delegate.resumeImpl(value, this.delegate.resumeMode, new nc(0, new f(this.mutex, this)));
    }

    @Override
    public final Symbol tryResume(Object value, CancellationCallback onCancellation) {
        Symbol token = this.delegate.tryResume(value, new nc(this.mutex, this));
        // OWNER is cleared only when tryResume returns a token, that is when the resume went
        // through; a null token leaves the mutex's owner untouched.
        if (token != null) {
            MutexImpl.OWNER.set(this.mutex, null);
        }
        return token;
    }

    @Override
    public final void completeResume(Object token) {
        this.delegate.completeResume(token);
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' cancellable continuation, as the mutex's waiter is one. */
public interface CancellableContinuation {
    void resumeWith(Object result);

    CoroutineContext getContext();

    /** Resumes with the value. */
    void resume(Object value, CancellationCallback onCancellation);

    /** Tries to resume with the value: a token when it took it, else null. */
    Symbol tryResume(Object value, CancellationCallback onCancellation);

    /** Completes a resume that tryResume() began. */
    void completeResume(Object token);
}

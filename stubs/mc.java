package unnamed;

/** Stand-in for kotlinx.coroutines' cancellable continuation, as the mutex's waiter is one. */
public interface mc {
    void resumeWith(Object result);

    bi getContext();

    /** Resumes with the value. */
    void h(Object value, r20 onCancellation);

    /** Tries to resume with the value: a token when it took it, else null. */
    y00 i(Object value, r20 onCancellation);

    /** Completes a resume that i() began. */
    void q(Object token);
}

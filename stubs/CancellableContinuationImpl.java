package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' cancellable continuation. It is resumed at most once:
 * resumeImpl() resumes it at once, tryResume() takes the value and hands back a token that
 * completeResume() completes. result holds the value it resumed with.
 */
public final class CancellableContinuationImpl {
    public final CoroutineContext context;
    public final int resumeMode;
    public Segment segment;
    public int index;
    public boolean resumed;
    public Object pending;
    public Object result;
    public CancellationCallback onCancellation;

    public CancellableContinuationImpl(CoroutineContext context, int resumeMode) {
        this.context = context;
        this.resumeMode = resumeMode;
    }

    public final void invokeOnCancellation(Segment segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    public final void resumeWith(Object result) {
        resumeImpl(result, this.resumeMode, null);
    }

    public final void resumeImpl(Object value, int mode, CancellationCallback onCancellation) {
        if (this.resumed) {
            throw new IllegalStateException("Already resumed");
        }
        this.resumed = true;
        this.result = value;
        this.onCancellation = onCancellation;
    }

    public final Symbol tryResume(Object value, CancellationCallback onCancellation) {
        if (this.resumed) {
            return null;
        }
        this.resumed = true;
        this.pending = value;
        this.onCancellation = onCancellation;
        return new Symbol();
    }

    public final void completeResume(Object token) {
        this.result = this.pending;
    }
}

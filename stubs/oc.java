package unnamed;

/**
 * Stand-in for kotlinx.coroutines' cancellable continuation. It is resumed at most once: A()
 * resumes it at once, i() takes the value and hands back a token that q() completes. result holds
 * the value it resumed with.
 */
public final class oc {
    public final bi p;
    public final int n;
    public oz0 segment;
    public int index;
    public boolean resumed;
    public Object pending;
    public Object result;
    public r20 onCancellation;

    public oc(bi p, int n) {
        this.p = p;
        this.n = n;
    }

    public final void a(oz0 segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    public final void resumeWith(Object result) {
        A(result, this.n, null);
    }

    public final void A(Object value, int mode, r20 onCancellation) {
        if (this.resumed) {
            throw new IllegalStateException("Already resumed");
        }
        this.resumed = true;
        this.result = value;
        this.onCancellation = onCancellation;
    }

    public final y00 i(Object value, r20 onCancellation) {
        if (this.resumed) {
            return null;
        }
        this.resumed = true;
        this.pending = value;
        this.onCancellation = onCancellation;
        return new y00();
    }

    public final void q(Object token) {
        this.result = this.pending;
    }
}

package unnamed;

public final class ContinuationWrapper implements mc, hg1 {
    public final oc delegate;
    public final jl0 owner;

    public ContinuationWrapper(jl0 owner, oc delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void a(oz0 segment, int index) {
        this.delegate.a(segment, index);
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final bi getContext() {
        return this.delegate.p;
    }

    @Override
    public final void h(Object value, r20 onCancellation) {
        // Clears the owner's jl0.g slot before delegating, whatever the delegate then does.
        jl0.g.set(this.owner, null);
        this.delegate.A(value, this.delegate.n, new nc(0, new f(this.owner, this)));
    }

    @Override
    public final y00 i(Object value, r20 onCancellation) {
        // The slot is cleared only when the delegate returns a token; a null token leaves it set.
        y00 token = this.delegate.i(value, new nc(this.owner, this));
        if (token != null) {
            jl0.g.set(this.owner, null);
        }
        return token;
    }

    @Override
    public final void q(Object token) {
        this.delegate.q(token);
    }
}

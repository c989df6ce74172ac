package unnamed;

/**
 * Stand-in for Media3's format: sample mime type n, codecs k, cue replacement behaviour K and
 * subsample offset r, built from a builder that a() hands back holding them.
 */
public final class n10 {
    public final String n;
    public final String k;
    public final int K;
    public final long r;

    public n10(m10 builder) {
        this.n = builder.m;
        this.k = builder.j;
        this.K = builder.K;
        this.r = builder.r;
    }

    public final m10 a() {
        m10 builder = new m10();
        builder.m = this.n;
        builder.j = this.k;
        builder.K = this.K;
        builder.r = this.r;
        return builder;
    }
}

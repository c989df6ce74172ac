package unnamed;

/**
 * Stand-in for Media3's format: sample mime type, codecs, cue replacement behaviour and subsample
 * offset, built from a builder that buildUpon() hands back holding them.
 */
public final class Format {
    public final String sampleMimeType;
    public final String codecs;
    public final int cueReplacementBehavior;
    public final long subsampleOffsetUs;

    public Format(Builder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.cueReplacementBehavior = builder.cueReplacementBehavior;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public final Builder buildUpon() {
        Builder builder = new Builder();
        builder.sampleMimeType = this.sampleMimeType;
        builder.codecs = this.codecs;
        builder.cueReplacementBehavior = this.cueReplacementBehavior;
        builder.subsampleOffsetUs = this.subsampleOffsetUs;
        return builder;
    }

    /** Stand-in for Media3's format builder. */
    public static final class Builder {
        public String sampleMimeType;
        public String codecs;
        public int cueReplacementBehavior;
        public long subsampleOffsetUs;
    }
}

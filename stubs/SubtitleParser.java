package unnamed;

/** Stand-in for Media3's subtitle parser, of which only the factory is used. */
public interface SubtitleParser {
    /** The subtitle converter, which the caller hands in. */
    interface Factory {
        /** Whether it converts the format. */
        boolean supportsFormat(Format format);

        /** Its cue replacement behaviour for the format. */
        int getCueReplacementBehavior(Format format);
    }
}

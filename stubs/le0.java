package unnamed;

/** Stand-in for Media3's subtitle converter, which the caller hands in. */
public interface le0 {
    /** Whether it converts the format. */
    boolean l(n10 format);

    /** Its cue replacement behaviour for the format. */
    int w(n10 format);
}

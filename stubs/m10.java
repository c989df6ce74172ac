package unnamed;

/** Stand-in for Media3's format builder: mime type m, codecs j, cue replacement behaviour K, subsample offset r. */
public final class m10 {
    public String m;
    public String j;
    public int K;
    public long r;
}

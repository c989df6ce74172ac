package unnamed;

import java.util.Locale;

/** Stand-in for Media3's mime types. */
public final class MimeTypes {
    /** The mime type in its normal, lower-case form. */
    public static String normalizeMimeType(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}

package unnamed;

import android.os.Parcel;

/**
 * Stand-in for Play services' safe-parcel writer. Each field, and the object itself, is its id and
 * its length in bytes, then its data.
 */
public final class SafeParcelWriter {
    /** Begins a field or the object: its id and room for its length. Returns where its data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends what beginHeader began by writing its length. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A string field; nothing when the string is null. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }
}

/*
 * Parcelable pairing a string list with a label, written as a SafeParcel with the list as field 1
 * and the label as field 2. Reading back is handled by StringListParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringListParcelable> CREATOR = new StringListParcelableCreator(11);
    public final List values;

    public StringListParcelable(String label, ArrayList stringList) {
        this.values = stringList;
        this.label = label;
    }

    public final String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginHeader(parcel, 20293);
        List list = this.values;
        // A null list writes no field 1 at all, so a reader finds the field absent instead of
        // empty.
        if (list != null) {
            int listHeader = SafeParcelWriter.beginHeader(parcel, 1);
            parcel.writeStringList(list);
            SafeParcelWriter.finishHeader(parcel, listHeader);
        }
        SafeParcelWriter.writeString(parcel, 2, this.label);
        // Closing the outer header fixes its length to cover every field written after it.
        SafeParcelWriter.finishHeader(parcel, header);
    }
}

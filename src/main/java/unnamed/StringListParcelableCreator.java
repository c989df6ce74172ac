package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** CREATOR of StringListParcelable (kind 11): reads back the layout that writeToParcel writes. */
public final class StringListParcelableCreator implements Parcelable.Creator<StringListParcelable> {
    public final int kind;

    public StringListParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final StringListParcelable createFromParcel(Parcel parcel) {
        // The object header: its id, then the length of all its fields.
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        ArrayList<String> stringList = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                stringList = parcel.createStringArrayList();
            } else if (id == 2) {
                label = parcel.readString();
            }
            // Other fields are skipped.
            parcel.setDataPosition(fieldEnd);
        }
        return new StringListParcelable(label, stringList);
    }

    @Override
    public final StringListParcelable[] newArray(int size) {
        return new StringListParcelable[size];
    }
}

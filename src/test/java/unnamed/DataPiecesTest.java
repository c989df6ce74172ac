/*
 * Robolectric tests of three data pieces: ImmutableArrayList as a view of the first entries of a
 * larger array, a StringListParcelable written by writeToParcel and read back through its CREATOR,
 * and a BinderProxy transacting with a local Binder whose reply may carry an exception.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataPiecesTest {
    @Test
    public void immutableArrayListSeesOnlyItsLength() {
        // Length 2 over three entries: the list holds "a" and "b", and index 2 is out of range
        // though the array has a third entry.
        ImmutableArrayList list = new ImmutableArrayList(2, new Object[] {"a", "b", "c"});
        assertEquals(Arrays.asList("a", "b"), list);
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        // The test expects a null entry to make get throw NullPointerException rather than return
        // null.
        assertThrows(NullPointerException.class, () -> new ImmutableArrayList(1, new Object[] {null}).get(0));
        Object[] copy = new Object[2];
        // copyIntoArray returns how many entries it copied, here 2.
        assertEquals(2, list.copyIntoArray(copy));
        assertArrayEquals(new Object[] {"a", "b"}, copy);
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
        assertTrue(ImmutableArrayList.EMPTY.isEmpty());
    }

    private static StringListParcelable roundTrip(StringListParcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; without the rewind createFromParcel would read
        // past the data.
        parcel.setDataPosition(0);
        return StringListParcelable.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void stringListParcelableReadsBackWhatItWrote() {
        StringListParcelable back = roundTrip(new StringListParcelable("label", new ArrayList<>(Arrays.asList("x", "y"))));
        assertEquals(Arrays.asList("x", "y"), back.values);
        assertEquals("label", back.label);

        // The creator starts both fields at null and sets only a field whose id it finds, so
        // anything not written comes back null.
        StringListParcelable empty = roundTrip(new StringListParcelable(null, null));
        assertNull(empty.values);
        assertNull(empty.label);
    }

    @Test
    public void binderProxyReachesTheBinderAndRethrowsItsException() {
        int[] seen = new int[2];
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                seen[0] = code;
                seen[1] = data.readInt();
                if (code == 2) {
                    reply.writeException(new IllegalStateException("refused"));
                } else {
                    reply.writeNoException();
                }
                return true;
            }
        };
        BinderProxy proxy = new BinderProxy(binder);
        Parcel data = Parcel.obtain();
        data.writeInt(77);
        // Back to position 0 so the binder's readInt sees 77.
        data.setDataPosition(0);
        // Code 1 reaches onTransact as given and the binder reads 77, so seen becomes {1, 77}.
        proxy.transactAndRecycle(data, 1);
        assertArrayEquals(new int[] {1, 77}, seen);

        Parcel failing = Parcel.obtain();
        failing.writeInt(78);
        failing.setDataPosition(0);
        // The exception written into the reply comes out of transactAndRecycle with its type and
        // message.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> proxy.transactAndRecycle(failing, 2));
        assertEquals("refused", thrown.getMessage());
    }
}

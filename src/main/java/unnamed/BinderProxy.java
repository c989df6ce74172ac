/*
 * Wraps a remote IBinder as an IInterface and sends synchronous transactions (flags 0) through it.
 * The reply parcel is only checked for a remote exception and is never read for data.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class BinderProxy implements IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /** Sends the call and recycles both parcels; any failure is rethrown unchecked. */
    public final void transactAndRecycle(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                // readException turns an exception written by the remote side into a thrown one,
                // which the outer catch passes on unchanged.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception such as RemoteException leave transactAndRecycle
     * without a throws clause, so this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Defines a single Binder callback that delivers an array of table names, with the Stub and Proxy
 * pair that carries it across processes. The Proxy writes the interface token and the names into a
 * Parcel and sends transaction 1; the receiving Stub checks the token, reads the array back and
 * calls onInvalidated. asInterface returns the local object when the binder lives in the same
 * process and wraps it in a Proxy otherwise.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements InvalidationCallback {

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface on the same binder
            // returns it, which lets asInterface skip the Proxy in-process.
            this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        public static InvalidationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                return iin != null && iin instanceof InvalidationCallback ? (InvalidationCallback) iin : new Proxy(obj);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is onInvalidated, code 1598968902 is answered with the descriptor string, and
            // any other code goes to Binder's default handling.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                    return true;
                }
            } else {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                String[] tables = data.createStringArray();
                this.onInvalidated(tables);
                return true;
            }
        }

        public static InvalidationCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static class Proxy implements InvalidationCallback {
            public static InvalidationCallback sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // No reply Parcel is passed; the default implementation in sDefaultImpl is
                    // called only when transact returns false and one has been set.
                    if (this.remote.transact(1, data, (Parcel)null, 1) || InvalidationCallback.Stub.getDefaultImpl() == null) {
                        return;
                    }

                    InvalidationCallback.Stub.getDefaultImpl().onInvalidated(tables);
                } finally {
                    // The finally block recycles the Parcel even when transact throws.
                    data.recycle();
                }

            }
        }
    }
}

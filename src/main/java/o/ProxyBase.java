package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies that call a remote service (the counterpart of BinderStub): obtainParcel starts a call's
 * arguments with the interface descriptor, transact sends them as call 1 and hands back the answer's parcel.
 */
public class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and recycles its arguments; the caller recycles the answer. */
    protected Parcel transact(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}

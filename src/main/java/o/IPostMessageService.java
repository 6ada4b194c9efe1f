/*
 * Declares a binder interface whose two calls each carry a callback binder and an optional Bundle,
 * with onMessage also carrying a string. Its Stub reads incoming transactions and dispatches them
 * to those abstract methods by transaction code.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface IPostMessageService extends IInterface
{
    void onExtrasReceived(final ICustomTabsCallback callback, final Bundle extras) throws RemoteException;
    
    void onMessage(final ICustomTabsCallback callback, final String message, final Bundle extras) throws RemoteException;
    
    public abstract static class Stub extends Binder implements IPostMessageService
    {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface in the same process return this
            // object itself rather than a proxy.
            this.attachInterface((IInterface)this, "android.support.customtabs.IPostMessageService");
        }
        
        public IBinder asBinder() {
            return (IBinder)this;
        }
        
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            switch (n) {
                default: {
                    // Codes other than 2, 3 and the descriptor query fall through to Binder's
                    // default handling.
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                // The interface-descriptor query code from IBinder; the reply is just the
                // descriptor string.
                case 1598968902: {
                    parcel2.writeString("android.support.customtabs.IPostMessageService");
                    return true;
                }
                case 3: {
                    parcel.enforceInterface("android.support.customtabs.IPostMessageService");
                    // Fields are read in the order the caller wrote them: callback binder, string,
                    // then an int flag where nonzero means a Bundle follows and zero gives null
                    // extras.
                    this.onMessage(ICustomTabsCallback.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    return true;
                }
                case 2: {
                    parcel.enforceInterface("android.support.customtabs.IPostMessageService");
                    this.onExtrasReceived(ICustomTabsCallback.Stub.asInterface(parcel.readStrongBinder()), (parcel.readInt() != 0) ? Bundle.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    return true;
                }
            }
        }
    }
}

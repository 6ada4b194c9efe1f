/*
 * Declares a binder interface with one call that passes a name and an optional Bundle, plus its
 * Stub and Proxy. The Proxy writes the descriptor token, the string and a flag-prefixed Bundle
 * into a parcel and sends transaction 2. Stub.onTransact reads them back in the same order and
 * calls notifyCallback, and a static default implementation on Proxy stands in when the remote
 * does not handle the call.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITrustedWebActivityCallback extends IInterface
{
    void notifyCallback(final String name, final Bundle extras) throws RemoteException;
    
    public abstract static class Stub extends Binder implements ITrustedWebActivityCallback
    {
        public Stub() {
            this.attachInterface((IInterface)this, "android.support.customtabs.trusted.ITrustedWebActivityCallback");
        }
        
        /**
         * Returns null for a null binder, the object itself when it lives in this process under
         * the same descriptor, and otherwise a new Proxy around the binder.
         */
        public static ITrustedWebActivityCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("android.support.customtabs.trusted.ITrustedWebActivityCallback");
            if (queryLocalInterface != null && queryLocalInterface instanceof ITrustedWebActivityCallback) {
                return (ITrustedWebActivityCallback)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        public static ITrustedWebActivityCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
        
        public IBinder asBinder() {
            return (IBinder)this;
        }
        
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            if (n == 1598968902) {
                parcel2.writeString("android.support.customtabs.trusted.ITrustedWebActivityCallback");
                return true;
            }
            if (n != 2) {
                return super.onTransact(n, parcel, parcel2, n2);
            }
            // Throws when the caller's interface token does not match this descriptor, so
            // mismatched callers never reach notifyCallback.
            parcel.enforceInterface("android.support.customtabs.trusted.ITrustedWebActivityCallback");
            this.notifyCallback(parcel.readString(), (parcel.readInt() != 0) ? Bundle.CREATOR.createFromParcel(parcel) : null);
            parcel2.writeNoException();
            return true;
        }
        
        static class Proxy implements ITrustedWebActivityCallback
        {
            /**
             * Public and null until assigned; read through Stub.getDefaultImpl() as the fallback
             * in notifyCallback.
             */
            public static ITrustedWebActivityCallback sDefaultImpl;
            private IBinder mRemote;
            
            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            @Override
            public void notifyCallback(final String s, final Bundle bundle) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.trusted.ITrustedWebActivityCallback");
                    obtain.writeString(s);
                    // The int flag tells the receiver whether a Bundle follows: 1 and then the
                    // Bundle's contents, or 0 alone for null.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    // transact returns false when the remote did not handle code 2, and then a set
                    // default implementation gets the same call locally; otherwise readException
                    // rethrows any exception the remote wrote into the reply.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().notifyCallback(s, bundle);
                    }
                    else {
                        obtain2.readException();
                    }
                }
                finally {
                    // Both parcels came from Parcel.obtain and are recycled on every path,
                    // including when transact or the fallback throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}

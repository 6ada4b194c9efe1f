/*
 * Turns incoming binder transactions for the callback interface named in the constructor into
 * calls on the abstract AssetModuleServiceCallback methods. BinderStub receives the interface
 * descriptor once, at construction. dispatchTransaction then takes each transaction code with its
 * parcel, reads the arguments in the order they were written, and calls one handler. It returns
 * true when it handled the code and false for any code it has no case for.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import support.ParcelableUtils;

public abstract class AssetModuleCallback extends BinderStub implements AssetModuleServiceCallback {
    public AssetModuleCallback() {
        // This descriptor identifies the callback interface to the binder base class. A
        // transaction for this stub has to carry the same string.
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel) throws RemoteException {
        // Codes 1 and 9 have no case, so they reach default and the method reports the transaction
        // as unhandled.
        switch (code) {
            case 2:
                onStartDownload(parcel.readInt(), ParcelableUtils.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 3:
                {
                    // The session id is the only value handed to onCancelDownload. The Bundle that
                    // follows it is read but not passed on.
                    int sessionId = parcel.readInt();
                    Bundle bundle = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    onCancelDownload(sessionId);
                    break;
                }
            case 4:
                {
                    int sessionId = parcel.readInt();
                    Bundle bundle = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    onGetSession(sessionId);
                    break;
                }
            case 5:
                // createTypedArrayList rebuilds a list of Bundles through Bundle.CREATOR. Android
                // returns null here when the writer recorded a null list.
                onGetSessionStates(parcel.createTypedArrayList(Bundle.CREATOR));
                break;
            case 6:
                {
                    Bundle bundle = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    // Codes 6, 8 and 10 each read two Bundles but forward only the first to their
                    // handler.
                    Bundle extras = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    onNotifyChunkTransferred(bundle);
                    break;
                }
            case 7:
                onError(ParcelableUtils.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 8:
                {
                    Bundle bundle = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    Bundle extras = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    onNotifyModuleCompleted(bundle);
                    break;
                }
            case 10:
                {
                    Bundle bundle = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    Bundle extras = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    onNotifySessionFailed(bundle);
                    break;
                }
            case 11:
                // Java evaluates arguments from left to right, so the first Bundle in the parcel
                // becomes the first argument and the second becomes the second.
                onKeepAlive(ParcelableUtils.readParcelable(parcel, Bundle.CREATOR),
                        ParcelableUtils.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 12:
                onGetChunkFileDescriptor(ParcelableUtils.readParcelable(parcel, Bundle.CREATOR),
                        ParcelableUtils.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 13:
                onRequestDownloadInfo(ParcelableUtils.readParcelable(parcel, Bundle.CREATOR),
                        ParcelableUtils.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 14:
                {
                    Bundle bundle = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    Bundle extras = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    // Both Bundles are read for code 14, but onRemoveModule takes no arguments.
                    onRemoveModule();
                    break;
                }
            case 15:
                {
                    Bundle bundle = ParcelableUtils.readParcelable(parcel, Bundle.CREATOR);
                    // Code 15 reads one Bundle, and onCancelDownloads is called without it.
                    onCancelDownloads();
                    break;
                }
            default:
                return false;
        }
        return true;
    }
}

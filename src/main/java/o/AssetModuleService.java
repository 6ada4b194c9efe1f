/*
 * Defines the binder interface that returns results: a result Bundle, a result with an extras
 * Bundle, or an error Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AssetModuleService extends IInterface {
    void onResult(Bundle result) throws RemoteException;

    void onResultWithExtras(Bundle result, Bundle extras) throws RemoteException;

    void onFailure(Bundle error) throws RemoteException;
}

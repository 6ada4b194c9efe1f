package o;

import android.os.Bundle;

import java.util.List;

/** Callbacks of the asset module service, one for each call that AssetModuleCallback dispatches. */
public interface AssetModuleServiceCallback {

    void onStartDownload(int sessionId, Bundle bundle);

    void onCancelDownload(int sessionId);

    void onGetSession(int sessionId);

    void onGetSessionStates(List<Bundle> sessionStates);

    void onNotifyChunkTransferred(Bundle bundle);

    void onError(Bundle bundle);

    void onNotifyModuleCompleted(Bundle bundle);

    void onNotifySessionFailed(Bundle bundle);

    void onKeepAlive(Bundle bundle, Bundle extras);

    void onGetChunkFileDescriptor(Bundle bundle, Bundle extras);

    void onRequestDownloadInfo(Bundle bundle, Bundle extras);

    void onRemoveModule();

    void onCancelDownloads();
}

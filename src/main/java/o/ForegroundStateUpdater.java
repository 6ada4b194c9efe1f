/*
 * Contract for promoting the work identified by a UUID to the foreground with the given
 * ForegroundInfo, with completion signalled through the returned future.
 */
package o;

import android.content.Context;

import androidx.work.ForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface ForegroundStateUpdater {
    ListenableFuture<Void> updateForeground(Context context, UUID uuid, ForegroundInfo foregroundState);
}

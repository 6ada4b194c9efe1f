package o;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface ForegroundStateUpdater {
    ListenableFuture<Void> updateForeground(Context context, UUID uuid, ForegroundState foregroundState);
}

/*
 * Wraps a Bitmap as vision input, together with its width, height, rotation and a format code.
 * Instances come only from the static CardSelected(Bitmap, int) factory, which notes the start
 * time and reports the creation to the vision-common logger along with the bitmap's byte size. The
 * accessors return stored values. Nothing shown assigns byteBuffer or planeSource, so
 * GradientCard0 and Data return null here.
 */
package o;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.Build;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzgw;
import com.google.android.gms.internal.mlkit_vision_common.zzgy;

import java.nio.ByteBuffer;

public class addJob implements NavigationManager {

    private volatile ByteBuffer byteBuffer;
    private volatile Bitmap bitmap;
    private final int rotation;
    private final int width;
    private final int format;
    private final int height;
    private volatile getDefaultValueFormatter planeSource;

    private static void logCreation(int format, int source, long startTime, int firstSize, int secondSize, int byteCount, int rotation) {
        zzgy.zza(zzgw.zza("vision-common"), format, source, startTime, firstSize, secondSize, byteCount, rotation);
    }

    private addJob(Bitmap bitmap, int rotation) {
        // checkNotNull throws on a null bitmap before getWidth is reached, so width and height
        // always come from a real bitmap.
        this.bitmap = Preconditions.checkNotNull(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = rotation;
        // -1 is the format recorded for a Bitmap-built job, and the factory passes the same -1 to
        // the logger.
        this.format = -1;
    }

    public ByteBuffer GradientCard0() {
        return this.byteBuffer;
    }

    public int GradientCard1() {
        return this.format;
    }

    public int GradientDnsDTO() {
        return this.height;
    }

    public Image.Plane[] Data() {
        getDefaultValueFormatter source = this.planeSource;
        return source == null ? null : source.GradientDnsDTO();
    }

    public int PasswordRecovery() {
        return this.rotation;
    }

    public int BaseActivity() {
        return this.width;
    }

    public Bitmap CardSelected() {
        return this.bitmap;
    }

    public static addJob CardSelected(Bitmap bitmap, int rotation) {
        long startTime = SystemClock.elapsedRealtime();
        addJob job = new addJob(bitmap, rotation);
        // API levels above 19 report getAllocationByteCount, which can exceed getByteCount when a
        // bitmap reuses a larger buffer. Older levels use getByteCount. The start time is taken
        // before construction so the logger sees the elapsed creation time.
        logCreation(-1, 1, startTime, -1, -1, Build.VERSION.SDK_INT > 19 ? bitmap.getAllocationByteCount() : bitmap.getByteCount(), rotation);
        return job;
    }
}

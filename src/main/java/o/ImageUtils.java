/*
 * Singleton helpers for input images. One estimates an image's size in bytes from its format. The
 * other builds a matrix that turns an image of given width and height by quarter turns about its
 * centre.
 */
package o;

import android.graphics.Matrix;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.InputImage;

public class ImageUtils
{
    public int getByteCount(InputImage job) {
        // Any format not matched below yields 0. YUV_420_888 returns the first plane's limit times
        // 3/2, so 307200 gives 460800.
        int i = 0;
        if(job.getFormat() == -1) {
            if(android.os.Build.VERSION.SDK_INT >= 19) {
                i = Preconditions.checkNotNull(job.getBitmapInternal()).getAllocationByteCount();
            } else {
                i = Preconditions.checkNotNull(job.getBitmapInternal()).getByteCount();
            }
        } else if(job.getFormat() == 17 || job.getFormat() == 0x32315659) {
            // NV21 or YV12
            i = Preconditions.checkNotNull(job.getByteBuffer()).limit();
        } else if(job.getFormat() == 35) {
            // YUV_420_888
            return Preconditions.checkNotNull(job.getPlanes())[0].getBuffer().limit() * 3 / 2;
        }
        return i;
    }

    /**
     * rotationDegrees counts quarter turns, since it is multiplied by 90. Zero returns null rather
     * than an identity matrix, so callers must handle null.
     */
    public Matrix getRotationMatrix(int x, int y, int rotationDegrees) {
        if(rotationDegrees == 0) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate(-x / 2F, -y / 2F);
        matrix.postRotate(rotationDegrees * 90);
        // Odd turns swap width and height. For 640x480 and one turn, the centre is moved to the
        // origin, rotated, then moved to (240, 320).
        matrix.postTranslate((rotationDegrees % 2 != 0 ? y : x) / 2F, (rotationDegrees % 2 == 0 ? y : x) / 2F);
        return matrix;
    }

    public int getFormat(InputImage job) {
	    return job.getFormat();
    }

    public static ImageUtils getInstance() {
        return instance;
    }
    private static ImageUtils instance;

    private static final GmsLogger logger = new GmsLogger("MLKitImageUtils", "");
    private ImageUtils() {
    }

    static {
        instance = new ImageUtils();
    }
}

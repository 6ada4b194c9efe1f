package support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewSnapshot {

    private static int MAX_BITMAP_PIXELS = 1024*1024;

    /**
     * If either animator is null the other is returned unchanged. If both are null the result is
     * null.
     */
    public static Animator mergeAnimators(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        }
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animator1, animator2);
        return animSet;
    }

    /**
     * Creates an ImageView holding a bitmap of {@code snapshot}, laid out at the
     * snapshot's bounds in {@code parent}'s coordinates, offset by {@code view}'s scroll.
     */
    public static View createSnapshot(ViewGroup parent, View snapshot, View view) {
        Matrix matrix = new Matrix();
        // The scroll offset is applied before the global and local transforms so that all three
        // compose into one snapshot-to-parent mapping.
        matrix.setTranslate(-view.getScrollX(), -view.getScrollY());
        snapshot.transformMatrixToGlobal(matrix);
        parent.transformMatrixToLocal(matrix);
        // The mapped rectangle gives the snapshot's position in parent coordinates. The rounded
        // edges set both the layout and the bitmap size.
        RectF bounds = new RectF(0, 0, snapshot.getWidth(), snapshot.getHeight());
        matrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        ImageView image = new ImageView(snapshot.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = ViewSnapshot.drawToBitmap(snapshot, matrix, bounds);
        // If no bitmap could be drawn, the image is still laid out, but empty.
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top,
                View.MeasureSpec.EXACTLY);
        image.measure(widthSpec, heightSpec);
        image.layout(left, top, right, bottom);
        return image;
    }

    public static Bitmap drawToBitmap(View view, Matrix matrix, RectF bounds) {
        int bitmapWidth = Math.round(bounds.width());
        int bitmapHeight = Math.round(bounds.height());
        Bitmap bitmap = null;
        if (bitmapWidth > 0 && bitmapHeight > 0) {

            // Scale down so the bitmap holds at most MAX_BITMAP_PIXELS pixels
            float scale = Math.min(1f, (float) Math.sqrt((float) MAX_BITMAP_PIXELS / (float) (bitmapWidth * bitmapHeight)));
            // The square root of the area ratio scales both axes, so the area shrinks by the ratio.
            // For example, 2048x1024 gives a ratio of 0.5, a scale of about 0.707 and a bitmap of
            // 1448x724, which is 1048352 pixels. The compound assignment truncates toward zero.
            bitmapWidth *= scale;
            bitmapHeight *= scale;

            // This mutates the caller's matrix. It moves the bounds' top-left corner to the origin
            // before scaling.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);

            try {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);

                view.draw(canvas);

            } catch (OutOfMemoryError e) {
                // Return whatever bitmap was created so far, possibly null
            }
        }
        return bitmap;
    }
}

/*
 * Computes the rotation angle and the placement offset for capture message text, relative to how
 * the device is held. updateOrientation caches the display rotation and the configuration
 * orientation in two fields. getRotationAngle, the rotate methods and computeOffset all read those
 * fields, so updateOrientation has to run first. Until it does, both fields are 0, and a
 * deviceOrientation of 0 (ORIENTATION_UNDEFINED) makes every message orientation count as
 * compatible. rotateView applies the angle to a TextView and rotateMatrix applies it to a Matrix.
 * translateCanvas and translateMatrix share computeOffset, which takes either the message's
 * explicit position or a gravity-shifted centre of the preview.
 */
package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.cyvaren.mobile.sdk._internal.capture.CaptureMessage;
import com.cyvaren.mobile.sdk._internal.view.DisplayUtils;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;

import javax.inject.Inject;

public class MessageRotationHelper implements GuidingLineSource {

    /**
     * Holds a Configuration.ORIENTATION_* value, which isOrientationCompatible switches on; any
     * value it does not list makes getRotationAngle throw IllegalStateException.
     */
    private int deviceOrientation;
    /**
     * Holds a Surface.ROTATION_* value from the default display; only computeOffset reads it,
     * through DisplayUtils.isLandscapeRotation.
     */
    private int displayRotation;

    @Inject
    public MessageRotationHelper() {
    }

    @Override
    public void updateOrientation(Context context) {
        displayRotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        deviceOrientation = context.getResources().getConfiguration().orientation;
    }

    @Override
    public void rotateView(TextView view, CaptureMessage.KUIMessageOrientation orientation) {
        // The pivot is the view's centre, so the text turns in place, and a view not yet laid out
        // has width 0 and pivots at its corner.
        float centerX = view.getWidth() / 2f;
        float centerY = view.getHeight() / 2f;
        float rotationAngle = getRotationAngle(orientation);

        // View.setRotation only exists from API 11. Older devices get a RotateAnimation from the
        // angle to the same angle, and fillAfter keeps the view drawn rotated after the 100 ms run
        // ends.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            RotateAnimation rotateAnimation = new RotateAnimation(
                    rotationAngle,
                    rotationAngle,
                    centerX,
                    centerY);
            rotateAnimation.setDuration(100);
            rotateAnimation.setFillAfter(true);
            view.startAnimation(rotateAnimation);
        } else {
            view.setPivotX(centerX);
            view.setPivotY(centerY);
            // The rotation is absolute, so calling this again with the same orientation does not
            // add to the existing turn.
            view.setRotation(rotationAngle);
        }
    }

    @Override
    public void rotateMatrix(Matrix matrix, int viewWidth, int viewHeight, CaptureMessage.KUIMessageOrientation orientation) {
        float centerX = viewWidth / 2f;
        float centerY = viewHeight / 2f;
        // postRotate applies after whatever the matrix already holds, so calling this before or
        // after translateMatrix gives different results.
        matrix.postRotate(getRotationAngle(orientation), centerX, centerY);
    }

    /**
     * Returns 0, 90, 180 or 270 degrees and throws on null. For example, a LANDSCAPE message on a
     * portrait device is incompatible and gets 90, REVERSELANDSCAPE there gets 90 + 180 = 270, and
     * REVERSEPORTRAIT on a portrait device gets 0 + 180 = 180.
     */
    @Override
    public int getRotationAngle(CaptureMessage.KUIMessageOrientation orientation) {
        if (orientation == null) {
            throw new IllegalArgumentException();
        }
        int angle = 0;
        if (!isOrientationCompatible(deviceOrientation, orientation)) {
            angle = 90;
        }
        if (isReversed(orientation)) {
            angle += 180;
        }
        return angle;
    }

    private static boolean isOrientationCompatible(int deviceOrientation, CaptureMessage.KUIMessageOrientation kuiOrientation) {
        // UNKNOWN is never reversed either, so it always yields 0.
        if (kuiOrientation == CaptureMessage.KUIMessageOrientation.UNKNOWN) {
            return true;
        }
        switch (deviceOrientation) {
            case Configuration.ORIENTATION_UNDEFINED:
                return true;
            case Configuration.ORIENTATION_PORTRAIT:
                return isPortrait(kuiOrientation);
            case Configuration.ORIENTATION_LANDSCAPE:
                // On a landscape device, any message orientation that is not a portrait one counts
                // as compatible.
                return !isPortrait(kuiOrientation);
            default:
                throw new IllegalStateException();
        }
    }

    private static boolean isPortrait(CaptureMessage.KUIMessageOrientation orientation) {
        return (orientation == CaptureMessage.KUIMessageOrientation.PORTRAIT ||
                orientation == CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT);
    }

    private static boolean isReversed(CaptureMessage.KUIMessageOrientation orientation) {
        return orientation == CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT ||
                orientation == CaptureMessage.KUIMessageOrientation.REVERSELANDSCAPE;
    }

    @Override
    public void translateCanvas(Canvas canvas, Rect previewRect, CaptureMessage kuiMessage, View view, int viewGravity) {
        // Uses the measured size, so the view must already have been measured or the offset
        // centres a 0x0 box.
        final PointF offset = computeOffset(previewRect, kuiMessage, view.getMeasuredWidth(), view.getMeasuredHeight(), viewGravity);
        canvas.translate(offset.x, offset.y);
    }

    @Override
    public void translateMatrix(Matrix matrix, Rect previewRect, CaptureMessage kuiMessage, int measWidth, int measHeight, int viewGravity) {
        final PointF offset = computeOffset(previewRect, kuiMessage, measWidth, measHeight, viewGravity);
        matrix.postTranslate(offset.x, offset.y);
    }

    /**
     * Returns the translation for the message's top-left corner. The explicit position is used
     * only when both coordinates differ from -1; if either one is -1, both are ignored and the
     * message is placed relative to the preview centre.
     */
    private PointF computeOffset(Rect previewRect, CaptureMessage kuiMessage, int width, int height, int viewGravity) {
        final PointF offset = new PointF();
        if (kuiMessage.getPosX() != -1 && kuiMessage.getPosY() != -1) {
            offset.x = kuiMessage.getPosX();
            offset.y = kuiMessage.getPosY();
        } else {
            // Value 1 means centred, 0 left and 2 right. Any other value matches no branch below,
            // so the message stays centred.
            boolean centerGravity = (viewGravity == 1);
            // width / 2 is integer division, so a width of 101 gives 50. Example: a preview of
            // 0,0,1000,2000 and a 200x100 view give (500 - 100, 1000 - 50) = (400, 950).
            float towardCenterX = previewRect.exactCenterX() - width / 2;
            float towardCenterY = previewRect.exactCenterY() - height / 2;
            if (!centerGravity) {
                final boolean isLeft = (viewGravity == 0);
                final boolean isRight = (viewGravity == 2);
                // isLandscape and isPortrait can both be true, for instance with a LANDSCAPE
                // message on a display rotation that is not landscape. The landscape branches are
                // tested first, so they win.
                final boolean isLandscape = (kuiMessage.getOrientation() == CaptureMessage.KUIMessageOrientation.LANDSCAPE) ||
                        DisplayUtils.isLandscapeRotation(displayRotation, deviceOrientation);
                final boolean isPortrait = (kuiMessage.getOrientation() == CaptureMessage.KUIMessageOrientation.PORTRAIT) ||
                        !DisplayUtils.isLandscapeRotation(displayRotation, deviceOrientation);

                // Each shift is half of the preview's centre coordinate. Example: on a landscape
                // device, a landscape message with left gravity and a preview centre y of 500
                // moves up by 250.
                if (deviceOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (isLandscape && isLeft) {
                        towardCenterY -= previewRect.exactCenterY() / 2;
                    } else if (isLandscape && isRight) {
                        towardCenterY += previewRect.exactCenterY() / 2;
                    } else if (isPortrait && isLeft) {
                        towardCenterX -= previewRect.exactCenterX() / 2;
                    } else if (isPortrait && isRight) {
                        towardCenterX += previewRect.exactCenterX() / 2;
                    }
                } else {
                    // On a portrait device, a landscape message moves along X instead, and left
                    // gravity adds rather than subtracts.
                    if (isLandscape && isLeft) {
                        towardCenterX += previewRect.exactCenterX() / 2;
                    } else if (isLandscape && isRight) {
                        towardCenterX -= previewRect.exactCenterX() / 2;
                    } else if (isPortrait && isLeft) {
                        towardCenterY -= previewRect.exactCenterY() / 2;
                    } else if (isPortrait && isRight) {
                        towardCenterY += previewRect.exactCenterY() / 2;
                    }
                }
            }
            offset.x = towardCenterX;
            offset.y = towardCenterY;
        }
        return offset;
    }
}

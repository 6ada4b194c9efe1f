/*
 * Turns a touch point on a camera preview into one Android Camera focus area. getFocusAreas passes
 * the FocusSource's point and preview size through a matrix that scales the preview to the
 * -1000..1000 space, rotates it by the given degrees and can mirror x. It checks that the mapped
 * point is still in range, then builds a square of 100 units around it, clamped to the same
 * bounds, with weight 1000.
 */
package o

import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import o.CameraSize as PreviewSize

object CameraFocusHelper {
    @JvmStatic
    fun getFocusAreas(w: FocusSource, i: Int, z: Boolean): List<Camera.Area> = listOf(Camera.Area(toRect(w, i.toFloat(), z), 1000))

    private fun toRect(w: FocusSource, f: Float, z: Boolean): Rect {
        return toRect(rotatePoint(w.point, w.size, f, z))
    }

    private fun rotatePoint(v: PointFloat, previewSize: PreviewSize, f: Float, z: Boolean): PointFloat {
        val matrix = buildMatrix(Matrix(), previewSize, f, z)
        val point = floatArrayOf(v.component1(), v.component2())
        matrix.mapPoints(point)
        val mappedX = checkCoordinate(point[0])
        val mappedY = checkCoordinate(point[1])

        return PointFloat(mappedX, mappedY)
    }

    // Maps preview coordinates to the camera's -1000..1000 focus area space
    private fun buildMatrix(matrix: Matrix, previewSize: PreviewSize, f: Float, z: Boolean): Matrix {
        // For example, with a 1000x500 preview, the point (500, 250) scales by 2 and 4 to (1000,
        // 1000), and the translate below moves it to (0, 0), the centre; (1000, 500) ends at
        // (1000, 1000).
        matrix.postScale(2000f / previewSize.width, 2000f / previewSize.height)
        matrix.postTranslate(-1000f, -1000f)
        // Rotation is by -f degrees around the centre, and z flips x after rotating, so the order
        // of these post calls matters.
        matrix.postRotate(-f)
        matrix.postScale(if (z) -1f else 1f, 1f)

        return matrix
    }

    private fun checkCoordinate(f: Float): Float {
        // require throws IllegalArgumentException when a mapped coordinate falls outside the focus
        // space.
        require(f >= -1000 && f <= 1000) { "Point value should be between -1000.0 and 1000.0. Was $f" }

        return f
    }

    private fun toRect(v: PointFloat): Rect {
        // A point at x 980 gives left 930 and right 1030, and right is clamped to 1000, so edge
        // points give smaller rectangles.
        val left = clampToInt(v.component1() - 50F)
        val top = clampToInt(v.component2() - 50F)
        val right = clampToInt(v.component1() + 50F)
        val bottom = clampToInt(v.component2() + 50F)

        return Rect(left, top, right, bottom)
    }

    private fun clampToInt(f: Float): Int {
        return clamp(f, -1000f, 1000f).toInt()
    }

    private fun clamp(f: Float, f1: Float, f2: Float): Float {
        return Math.max(f1, Math.min(f, f2))
    }
}

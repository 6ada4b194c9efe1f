package com.cyvaren.kmc.ken.engines.data;

import android.graphics.PointF;

/**
 * The outline of a document found in an image: its four corners, in image pixels.
 */
public class BoundingTetragon {
    private final PointF topLeft;
    private final PointF topRight;
    private final PointF bottomRight;
    private final PointF bottomLeft;

    public BoundingTetragon(PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public PointF getTopLeft() {
        return topLeft;
    }

    public PointF getTopRight() {
        return topRight;
    }

    public PointF getBottomRight() {
        return bottomRight;
    }

    public PointF getBottomLeft() {
        return bottomLeft;
    }
}

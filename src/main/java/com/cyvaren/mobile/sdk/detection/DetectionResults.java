package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.data.BoundingTetragon;
import com.cyvaren.kmc.kui.uicontrols.PreviewFrameEvent;
import com.cyvaren.mobile.sdk._internal.capture.DetectionResult;

/**
 * Builds what a detector adapter reports for one preview frame: the outline the detector found
 * (null when it found none), the frame, and the rotation between the frame as shown and the
 * landscape frame the detector looked at.
 */
final class DetectionResults {

    private DetectionResults() {
    }

    static DetectionResult create(BoundingTetragon outline, PreviewFrameEvent frame, int rotation) {
        return new Result(outline, frame, rotation);
    }

    /** For a frame in which detection failed: no outline, no rotation. */
    static DetectionResult empty(PreviewFrameEvent frame) {
        return new Result(null, frame, 0);
    }

    static final class Result implements DetectionResult {
        private final BoundingTetragon outline;
        private final PreviewFrameEvent frame;
        private final int rotation;

        Result(BoundingTetragon outline, PreviewFrameEvent frame, int rotation) {
            this.outline = outline;
            this.frame = frame;
            this.rotation = rotation;
        }

        public BoundingTetragon getOutline() {
            return outline;
        }

        public PreviewFrameEvent getFrame() {
            return frame;
        }

        public int getRotation() {
            return rotation;
        }

        public boolean isDocumentFound() {
            return outline != null;
        }
    }
}

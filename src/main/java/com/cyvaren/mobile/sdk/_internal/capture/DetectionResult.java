package com.cyvaren.mobile.sdk._internal.capture;

/**
 * What a detector adapter reports for one preview frame (DetectorAdapter.detect); DetectionResults
 * builds it. No caller in the tree reads a member of it.
 */
public interface DetectionResult {
}

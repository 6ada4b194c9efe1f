// Stand-in for the video-call SDK's camera capturer (the LmiDeviceManager package that
// com/mibevo/connect/VideoRoomActivity imports; not in the tree nor served). The capture engine lives in the
// native library, which stubs/native/libvfa105.c replaces with one that never opens a camera, so nothing
// is held here to release when the activity pauses.
package com.mibevo.LmiDeviceManager;

public final class LmiVideoCapturer {
    private static volatile boolean activityPaused;

    private LmiVideoCapturer() {
    }

    /** Notes that the activity that shows the capture went to the background. */
    public static void onActivityPause() {
        activityPaused = true;
    }

    /** Notes that the activity that shows the capture came back. */
    public static void onActivityResume() {
        activityPaused = false;
    }
}

// Stand-in for the video-call SDK's rendering view (the LmiDeviceManager package that
// com/mibevo/connect/VideoRoomActivity imports; its Java classes are not in the tree nor served): a GLSurfaceView
// that hands its renderer and touch events to the Callback, as VideoRoomActivity implements it.
package com.mibevo.LmiDeviceManager;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class LmiDeviceManagerView extends GLSurfaceView {

    /** Receives the view's frames, size changes, surface release and touches. */
    public interface Callback {
        void LmiDeviceManagerViewRender();

        void LmiDeviceManagerViewResize(int width, int height);

        void LmiDeviceManagerViewRenderRelease();

        void LmiDeviceManagerViewTouchEvent(int x, int y, int action, int count);
    }

    private final Callback callback;

    public LmiDeviceManagerView(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setEGLContextClientVersion(2);
        setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                LmiDeviceManagerView.this.callback.LmiDeviceManagerViewResize(width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                LmiDeviceManagerView.this.callback.LmiDeviceManagerViewRender();
            }
        });
    }

    @Override
    public void onPause() {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                callback.LmiDeviceManagerViewRenderRelease();
            }
        });
        super.onPause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            callback.LmiDeviceManagerViewTouchEvent((int) event.getX(i), (int) event.getY(i), action, count);
        }
        return true;
    }
}

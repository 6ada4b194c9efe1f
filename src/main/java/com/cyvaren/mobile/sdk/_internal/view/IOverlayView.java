package com.cyvaren.mobile.sdk._internal.view;

import com.cyvaren.mobile.sdk._internal.capture.CaptureMessage;

/**
 * The capture overlay, with the messages it shows at each step of a capture.
 */
public interface IOverlayView {

    CaptureMessage getInstructionMsg();

    void setInstructionMsg(CaptureMessage message);

    CaptureMessage getCenterMsg();

    void setCenterMsg(CaptureMessage message);

    CaptureMessage getZoomInMsg();

    void setZoomInMsg(CaptureMessage message);

    CaptureMessage getZoomOutMsg();

    void setZoomOutMsg(CaptureMessage message);

    CaptureMessage getHoldParallelMsg();

    void setHoldParallelMsg(CaptureMessage message);

    CaptureMessage getRotateMsg();

    void setRotateMsg(CaptureMessage message);

    CaptureMessage getSteadyMsg();

    void setSteadyMsg(CaptureMessage message);

    CaptureMessage getCapturedMsg();

    void setCapturedMsg(CaptureMessage message);

    CaptureMessage getTutorialDismissMsg();

    void setTutorialDismissMsg(CaptureMessage message);
}

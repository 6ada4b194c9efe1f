package o;

/**
 * One frame of a message sent in parts: its position, how many frames the message has, and its
 * part of the payload. MultiFrameMessage puts the frames back together.
 */
public interface MessageFrame {
    int getIndex();

    int getTotalFrames();

    String getPayload();
}

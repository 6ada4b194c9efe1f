/*
 * Reassembles a message that arrives split into indexed frames. addFrame puts each frame in a slot
 * array sized by the first frame's total, and getMessage joins the payloads in index order once
 * every slot is filled.
 */
package o;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

public class MultiFrameMessage {
    private MessageFrame[] frames;
    private Integer totalFrames = 0;

    MultiFrameMessage() {
    }

    void addFrame(MessageFrame frame) throws RuntimeException{
        // Only the first frame fixes the slot count. Totals carried by later frames are ignored,
        // and a repeated index overwrites the earlier frame.
        if(this.totalFrames == 0) {
            this.totalFrames = frame.getTotalFrames();
            frames = new MessageFrame[this.totalFrames];
        }

        if(frame.getIndex() >= this.totalFrames) {
            throw new RuntimeException("Overload frames");
        }

        this.frames[frame.getIndex()] = frame;
    }

    public String getMessage() throws RuntimeException{
        List<MessageFrame> frames = Arrays.asList(this.frames);
        String message;
        if(frames.contains(null)) {
            throw new RuntimeException("Can't get message as its has missing frames");
        } else {
            StringBuilder stringBuilder = new StringBuilder();

            for(MessageFrame frame : frames){
                stringBuilder.append(frame.getPayload());
            }
            message = stringBuilder.toString();
            // A single frame's payload is returned as is. Two or more payloads are joined first
            // and then Base64-decoded as UTF-8.
            if(this.totalFrames > 1){
                byte[] data = Base64.decode(stringBuilder.toString(), Base64.DEFAULT);
                try {
                    message = new String(data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return message;
    }
}

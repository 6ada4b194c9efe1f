package org.fenberex.dialmyapp.phone;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import org.fenberex.dialmyapp.app.ContextWrapperEx;

class SpeakerphoneRunnable implements Runnable {
    Context ctx;
    Handler h;
    int delay;
    @Override
    public void run() {
        AudioManager audioManager = ContextWrapperEx.getAudioManager(ctx);

        if(audioManager.getMode() == AudioManager.MODE_IN_CALL){
            audioManager.setSpeakerphoneOn(true);
        }else {
            h.postDelayed(this, delay);
        }

    }
}

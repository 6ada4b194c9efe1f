/*
 * Wraps a VolumeListener in an android.media.VolumeProvider built with the given control type,
 * maximum and current volume, and returns it as Object. Set-volume requests forward the absolute
 * value, and adjust requests forward the step.
 */
package o;

import android.media.VolumeProvider;

class VolumeCallbacks {

    public static interface VolumeListener {
        void onVolumeAdjust(int i);

        void onVolumeSet(int i);
    }

    public static Object create(int volumeControl, int maxVolume, int currentVolume, final VolumeListener listener) {
        return new VolumeProvider(volumeControl, maxVolume, currentVolume) {
            @Override
            public void onSetVolumeTo(int volume) {
                listener.onVolumeSet(volume);
            }

            @Override
            public void onAdjustVolume(int adjustment) {
                listener.onVolumeAdjust(adjustment);
            }
        };
    }
}

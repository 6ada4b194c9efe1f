package o;

import android.media.VolumeProvider;

/**
 * Builds the platform VolumeProvider (API 21) behind Holder.getDelegate, passing its volume requests
 * to the listener.
 */
final class VolumeProviderFactory {

  interface VolumeListener {
    void setVolumeTo(int volume);

    void adjustVolume(int direction);
  }

  private VolumeProviderFactory() {
  }

  static Object create(int volumeControl, int maxVolume, int currentVolume, final VolumeListener listener) {
    return new VolumeProvider(volumeControl, maxVolume, currentVolume) {
      @Override
      public void onSetVolumeTo(int volume) {
        listener.setVolumeTo(volume);
      }

      @Override
      public void onAdjustVolume(int direction) {
        listener.adjustVolume(direction);
      }
    };
  }
}

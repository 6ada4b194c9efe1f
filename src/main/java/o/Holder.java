package o;

import android.os.Build;

public abstract class Holder {

  /** Callback notified about changes to a provider. */
  public abstract static class Callback {
    /**
     * Called when the volume of the provider has changed.
     *
     * @param volumeProvider The provider whose volume has changed.
     */
    public abstract void onVolumeChanged(Holder volumeProvider);
  }

  private int flags;
  private int rows;
  private int columns;
  private Callback callback;
  private Object delegate;

  public final int getFlags() {
    return flags;
  }

  public final int getRows() {
    return rows;
  }

  public final int getColumns() {
    return columns;
  }

  /** Registers a {@link Callback} to be notified about changes to this provider. */
  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  /** Lazily creates the platform delegate on API 21 and above; stays null below. */
  public Object getDelegate() {
    // Built once from the current rows, columns and flags, so later changes to those fields do not
    // reach an existing delegate. Below API 21 this returns null on every call.
    if (delegate == null && Build.VERSION.SDK_INT >= 21) {
      delegate =
          VolumeCallbacks.create(
              rows,
              columns,
              flags,
              new VolumeCallbacks.VolumeListener() {
                @Override
                public void onVolumeSet(int volume) {
                  // Platform volume requests are routed to the overridable hooks below.
                  Holder.this.onSetVolume(volume);
                }

                @Override
                public void onVolumeAdjust(int direction) {
                  Holder.this.onAdjustVolume(direction);
                }
              });
    }
    return delegate;
  }

  /**
   * Requests are ignored unless a subclass overrides these.
   */
  public void onSetVolume(int volume) {}

  public void onAdjustVolume(int direction) {}
}

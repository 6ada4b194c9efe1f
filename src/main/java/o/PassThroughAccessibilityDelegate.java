package o;

import android.view.View;

import o.MediaSessionCompat$MediaSessionImplBase$1;
import o.onSetRating;

final class PassThroughAccessibilityDelegate extends onSetRating {
  @Override
  public void onInitializeAccessibilityNodeInfo(View host, MediaSessionCompat$MediaSessionImplBase$1 info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
  }
}

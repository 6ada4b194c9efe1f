package o;

import android.graphics.Bitmap;

public interface setActivityHandler {
    Bitmap transform(Bitmap bitmap);

    String getName();
}

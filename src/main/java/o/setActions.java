package o;

import android.os.Bundle;

public interface setActions {
    void onAction(String str, Bundle bundle);
}

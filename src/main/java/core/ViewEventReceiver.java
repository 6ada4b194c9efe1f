package core;

import android.view.View;

public interface ViewEventReceiver extends BaseViewEventReceiver {
    void onViewEvent(View view, int first, int second, int third, int fourth, int fifth, int[] values);
}

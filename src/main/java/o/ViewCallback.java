package o;

import android.view.View;

public interface ViewCallback {

    void onViewSelected(View view);

    void onViewRecycled(View child);

    void onViewMeasured(View view);
}

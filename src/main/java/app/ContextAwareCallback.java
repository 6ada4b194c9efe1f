package app;

import android.content.Context;

@Deprecated
public interface ContextAwareCallback {
    void onAttach(Context context, OptionsBuilder builder);
}

package o;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import android.app.Fragment;

public abstract class ColorEnum extends Fragment {

    public abstract void update();

    @Override // android.app.Fragment
    public void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    @Override // android.app.Fragment
    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}

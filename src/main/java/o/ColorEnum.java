/*
 * Abstract Fragment base that notifies UnknownModelClassException on start and stop before the
 * framework's own handling, and leaves update() to subclasses.
 */
package o;

import android.app.Fragment;

public abstract class ColorEnum extends Fragment {

    public abstract void update();

    @Override // android.app.Fragment
    public void onStart() {
        UnknownModelClassException.onFragmentStart(this);
        super.onStart();
    }

    @Override // android.app.Fragment
    public void onStop() {
        UnknownModelClassException.onFragmentStop(this);
        super.onStop();
    }
}

/*
 * Passes fragment events to an ActivityResultHandler built around this fragment. onResume and
 * onActivityResult call the superclass first, then the handler.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ActivityResultFragment extends Fragment {

    private ActivityResultHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onResume or onActivityResult, because both dereference handler.
        handler = new ActivityResultHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handler.onActivityResult(requestCode, resultCode, data);
    }
}

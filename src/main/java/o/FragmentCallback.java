/*
 * Callback handed a FragmentManager together with a Fragment to act on.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentCallback {
    void onFragment(FragmentManager fragmentManager, Fragment fragment);
}

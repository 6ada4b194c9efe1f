package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface setActiveQueueItemId {
    void onFragment(FragmentManager fragmentManager, Fragment fragment);
}

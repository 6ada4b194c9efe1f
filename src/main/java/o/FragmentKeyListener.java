/*
 * Adapts a CvvDialogFragment into a View.OnKeyListener that hands every key event, with its view
 * and key code, to the fragment's access$10600 handler.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

final class FragmentKeyListener
        implements View.OnKeyListener
{
    private final CvvDialogFragment owner;

    private FragmentKeyListener(CvvDialogFragment fragment)
    {
        this.owner = fragment;
    }

    public static View.OnKeyListener create(CvvDialogFragment fragment)
    {
        return new FragmentKeyListener(fragment);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event)
    {
        // The fragment's result is returned unchanged, and Android treats true as meaning the
        // event was consumed.
        return CvvDialogFragment.access$10600(this.owner, view, keyCode, event);
    }
}

/*
 * Subclass of androidx FragmentManager that adds no members or behavior.
 */
package support;

import androidx.fragment.app.FragmentManager;

public class BufferedFragmentManager extends FragmentManager
{
}

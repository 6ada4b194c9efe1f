/*
 * BaseFragment declaring no operation keys, returning an empty list, and null for both its tag and
 * its screen name.
 */
package o;

import common.BaseFragment;

import java.util.Collections;
import java.util.List;

public class RegisterItokenFragment extends BaseFragment {
    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public String tag() {
        return null;
    }

    @Override
    public String gaScreenName() {
        return null;
    }

}

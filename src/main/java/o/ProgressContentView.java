/*
 * Declares the calls that switch a screen between its progress and content states.
 */
package o;

import android.view.View;

import java.util.List;

public interface ProgressContentView {
    void showProgress();

    void hideProgress();

    void showContent();

    void hideContent();

    List<View> getContentViews();
}

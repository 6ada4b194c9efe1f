/*
 * Keeps a ProgressBarView_ given at construction, but declares no method that uses it.
 */
package o;

public class ProfileEditView extends setHasButtons {
    private ProgressBarView_ view;

    public ProfileEditView(ProgressBarView_ progressBarView_) {
        this.view = progressBarView_;
    }
}

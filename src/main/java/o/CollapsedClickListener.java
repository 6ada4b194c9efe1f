/*
 * Turns a click on any view into a call to HostView.access$13700 with the captured HostView and
 * the clicked view; the private constructor makes create the only way to build one.
 */
package o;

final class CollapsedClickListener implements android.view.View.OnClickListener {
    private final HostView owner;

    private CollapsedClickListener(HostView owner) {
        this.owner = owner;
    }

    public static android.view.View.OnClickListener create(HostView owner) {
        return new CollapsedClickListener(owner);
    }

    @Override
    public void onClick(android.view.View v) {
        HostView.access$13700(owner, v);
    }
}

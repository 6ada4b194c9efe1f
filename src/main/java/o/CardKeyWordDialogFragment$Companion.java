/*
 * Runs a batch edit away from the caller's thread. start queues a task on the injected executor,
 * and the task wraps the work in the result callback. The work reads the current entries and
 * passes each one to the editor.
 */
package o;

import javax.inject.Inject;
import java.util.concurrent.Executor;

public class CardKeyWordDialogFragment$Companion {
    private final Executor executor;
    private final CardKeyWordDialogEditor editor;
    private final ResultCallback view;
    private final VirtualCardTextIconView virtualCardTextIconView;

    @Inject
    CardKeyWordDialogFragment$Companion(Executor executor, VirtualCardTextIconView virtualCardTextIconView, CardKeyWordDialogEditor editor, ResultCallback resultCallback) {
        this.executor = executor;
        this.virtualCardTextIconView = virtualCardTextIconView;
        this.editor = editor;
        this.view = resultCallback;
    }

    // On the executor and through the callback, hands every stored entry to the editor.
    public void start() {
        this.executor.execute(() -> this.view.call(() -> {
            // Entries are read when the task runs, not when start is called, so changes made in
            // between are included.
            for (EditEntry entry : this.virtualCardTextIconView.getEntries()) {
                // Each entry gets the value 1 through the two-argument edit.
                this.editor.edit(entry, 1);
            }
            return null;
        }));
    }
}

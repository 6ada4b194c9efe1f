/*
 * Dagger factory that builds a CardKeyWordDialogFragment$Companion from four injected providers.
 * get and createCompanion call each provider's get in the order executor, view, editor, callback.
 * They then pass the results to newCompanion, which only calls the constructor. create is the
 * static way to build the factory itself.
 */
package o;

import javax.inject.Provider;
import java.util.concurrent.Executor;
import dagger.internal.Factory;

public final class CompanionProvider implements Factory {
    private final Provider<Executor> executor;
    private final Provider<VirtualCardTextIconView> view;
    private final Provider<CardKeyWordDialogEditor> editor;
    private final Provider<ResultCallback> callback;

    @Override
    public Object get() {
        // Returns Object because the raw Factory type is implemented. Each call constructs a new
        // companion.
        return createCompanion();
    }

    public CompanionProvider(Provider<Executor> executor,
            Provider<VirtualCardTextIconView> view,
            Provider<CardKeyWordDialogEditor> editor,
            Provider<ResultCallback> callback) {
        this.executor = executor;
        this.view = view;
        this.editor = editor;
        this.callback = callback;
    }

    public CardKeyWordDialogFragment$Companion createCompanion() {
        return newCompanion(executor.get(), view.get(), editor.get(), callback.get());
    }

    public static CompanionProvider create(Provider<Executor> executor,
            Provider<VirtualCardTextIconView> view,
            Provider<CardKeyWordDialogEditor> editor,
            Provider<ResultCallback> callback) {
        return new CompanionProvider(executor, view, editor, callback);
    }

    /**
     * Lets a companion be built directly when the four dependencies are already at hand, with no
     * providers involved.
     */
    public static CardKeyWordDialogFragment$Companion newCompanion(Executor executor,
            VirtualCardTextIconView view, CardKeyWordDialogEditor editor, ResultCallback callback) {
        return new CardKeyWordDialogFragment$Companion(executor, view, editor, callback);
    }
}

package o;

import java.util.concurrent.Executor;
import dagger.internal.Factory;

/**
 * Builds a new CardKeyWordDialogFragment$Companion on every get(). It reads all four dependencies
 * again at that moment and caches nothing.
 */
public final class CompanionProvider implements Factory {
    private final DeviceHardwareModel<Executor> executor;
    private final DeviceHardwareModel<VirtualCardTextIconView> view;
    private final DeviceHardwareModel<CardKeyWordDialogEditor> editor;
    private final DeviceHardwareModel<ResultCallback> callback;

    @Override
    public Object get() {
        return createCompanion();
    }

    public CompanionProvider(DeviceHardwareModel<Executor> executor,
            DeviceHardwareModel<VirtualCardTextIconView> view,
            DeviceHardwareModel<CardKeyWordDialogEditor> editor,
            DeviceHardwareModel<ResultCallback> callback) {
        this.executor = executor;
        this.view = view;
        this.editor = editor;
        this.callback = callback;
    }

    public CardKeyWordDialogFragment$Companion createCompanion() {
        // Dependencies are read in argument order: executor, view, editor, then callback.
        return newCompanion(executor.get(), view.get(), editor.get(), callback.get());
    }

    public static CompanionProvider create(DeviceHardwareModel<Executor> executor,
            DeviceHardwareModel<VirtualCardTextIconView> view,
            DeviceHardwareModel<CardKeyWordDialogEditor> editor,
            DeviceHardwareModel<ResultCallback> callback) {
        return new CompanionProvider(executor, view, editor, callback);
    }

    /**
     * Static, so callers that already hold resolved values can build a companion without a
     * provider.
     */
    public static CardKeyWordDialogFragment$Companion newCompanion(Executor executor,
            VirtualCardTextIconView view, CardKeyWordDialogEditor editor, ResultCallback callback) {
        return new CardKeyWordDialogFragment$Companion(executor, view, editor, callback);
    }
}

package o;

import android.content.Context;

import java.util.concurrent.Executor;
import dagger.internal.Factory;

public final class CardKeyWordDialogFragment$Listener implements Factory {
    private final DeviceHardwareModel<Context> context;
    private final DeviceHardwareModel<ThemeUtil$Registry> cutoutBounds;
    private final DeviceHardwareModel<VirtualCardTextIconView> virtualCardTextIconView;
    private final DeviceHardwareModel<CardKeyWordDialogEditor> textIconLabelCentralizer;
    private final DeviceHardwareModel<Executor> textTransformer;
    private final DeviceHardwareModel<ResultCallback> toolbar;
    private final DeviceHardwareModel<TimeSource> translator;
    private final DeviceHardwareModel<TimeSource> truncator;
    private final DeviceHardwareModel<CustomTruncateTextView$TextTruncator> view;

    @Override
    public Object get() {
        return create();
    }

    public CardKeyWordDialogFragment$Listener(DeviceHardwareModel<Context> context, DeviceHardwareModel<ThemeUtil$Registry> cutoutBounds, DeviceHardwareModel<VirtualCardTextIconView> virtualCardTextIconView, DeviceHardwareModel<CardKeyWordDialogEditor> textIconLabelCentralizer, DeviceHardwareModel<Executor> textTransformer, DeviceHardwareModel<ResultCallback> toolbar, DeviceHardwareModel<TimeSource> translator, DeviceHardwareModel<TimeSource> truncator, DeviceHardwareModel<CustomTruncateTextView$TextTruncator> view) {
        this.context = context;
        this.cutoutBounds = cutoutBounds;
        this.virtualCardTextIconView = virtualCardTextIconView;
        this.textIconLabelCentralizer = textIconLabelCentralizer;
        this.textTransformer = textTransformer;
        this.toolbar = toolbar;
        this.translator = translator;
        this.truncator = truncator;
        this.view = view;
    }

    public CardKeyWordDialogController create() {
        return newInstance(this.context.get(), this.cutoutBounds.get(), this.virtualCardTextIconView.get(), this.textIconLabelCentralizer.get(), this.textTransformer.get(), this.toolbar.get(), this.translator.get(), this.truncator.get(), this.view.get());
    }

    public static CardKeyWordDialogFragment$Listener create(DeviceHardwareModel<Context> context, DeviceHardwareModel<ThemeUtil$Registry> cutoutBounds, DeviceHardwareModel<VirtualCardTextIconView> virtualCardTextIconView, DeviceHardwareModel<CardKeyWordDialogEditor> textIconLabelCentralizer, DeviceHardwareModel<Executor> textTransformer, DeviceHardwareModel<ResultCallback> toolbar, DeviceHardwareModel<TimeSource> translator, DeviceHardwareModel<TimeSource> truncator, DeviceHardwareModel<CustomTruncateTextView$TextTruncator> view) {
        return new CardKeyWordDialogFragment$Listener(context, cutoutBounds, virtualCardTextIconView, textIconLabelCentralizer, textTransformer, toolbar, translator, truncator, view);
    }

    public static CardKeyWordDialogController newInstance(Context context, ThemeUtil$Registry themeRegistry, VirtualCardTextIconView virtualCardTextIconView, CardKeyWordDialogEditor editor, Executor executor, ResultCallback resultCallback, TimeSource firstTimeSource, TimeSource secondTimeSource, CustomTruncateTextView$TextTruncator toolbarTitle) {
        return new CardKeyWordDialogController(context, themeRegistry, virtualCardTextIconView, editor, executor, resultCallback, firstTimeSource, secondTimeSource, toolbarTitle);
    }
}

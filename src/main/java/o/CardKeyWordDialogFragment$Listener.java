/*
 * Dagger factory for CardKeyWordDialogController. It holds one provider per constructor argument,
 * and on each get or create call it asks every provider for a value and passes them in order to
 * newInstance. Because values are pulled on every call, each controller gets whatever the
 * providers return at that moment. The static create builds the factory, and the static
 * newInstance builds a controller directly from ready values.
 */
package o;

import javax.inject.Provider;
import android.content.Context;

import java.util.concurrent.Executor;
import dagger.internal.Factory;

public final class CardKeyWordDialogFragment$Listener implements Factory {
    private final Provider<Context> context;
    private final Provider<ThemeUtil$Registry> cutoutBounds;
    private final Provider<VirtualCardTextIconView> virtualCardTextIconView;
    private final Provider<CardKeyWordDialogEditor> textIconLabelCentralizer;
    private final Provider<Executor> textTransformer;
    private final Provider<ResultCallback> toolbar;
    /**
     * Two providers share the type TimeSource, so only their position tells them apart: translator
     * feeds firstTimeSource and truncator feeds secondTimeSource.
     */
    private final Provider<TimeSource> translator;
    private final Provider<TimeSource> truncator;
    private final Provider<CustomTruncateTextView$TextTruncator> view;

    @Override
    public Object get() {
        return create();
    }

    public CardKeyWordDialogFragment$Listener(Provider<Context> context, Provider<ThemeUtil$Registry> cutoutBounds, Provider<VirtualCardTextIconView> virtualCardTextIconView, Provider<CardKeyWordDialogEditor> textIconLabelCentralizer, Provider<Executor> textTransformer, Provider<ResultCallback> toolbar, Provider<TimeSource> translator, Provider<TimeSource> truncator, Provider<CustomTruncateTextView$TextTruncator> view) {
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
        // Arguments are matched by position, not by name: textIconLabelCentralizer supplies the
        // editor, textTransformer the executor, toolbar the result callback and view the
        // truncator.
        return newInstance(this.context.get(), this.cutoutBounds.get(), this.virtualCardTextIconView.get(), this.textIconLabelCentralizer.get(), this.textTransformer.get(), this.toolbar.get(), this.translator.get(), this.truncator.get(), this.view.get());
    }

    /**
     * Only stores the providers; none is queried until get or create() is called on the returned
     * factory.
     */
    public static CardKeyWordDialogFragment$Listener create(Provider<Context> context, Provider<ThemeUtil$Registry> cutoutBounds, Provider<VirtualCardTextIconView> virtualCardTextIconView, Provider<CardKeyWordDialogEditor> textIconLabelCentralizer, Provider<Executor> textTransformer, Provider<ResultCallback> toolbar, Provider<TimeSource> translator, Provider<TimeSource> truncator, Provider<CustomTruncateTextView$TextTruncator> view) {
        return new CardKeyWordDialogFragment$Listener(context, cutoutBounds, virtualCardTextIconView, textIconLabelCentralizer, textTransformer, toolbar, translator, truncator, view);
    }

    /**
     * Forwards its arguments unchanged and in the same order to the controller constructor, so a
     * caller holding ready values can skip the providers.
     */
    public static CardKeyWordDialogController newInstance(Context context, ThemeUtil$Registry themeRegistry, VirtualCardTextIconView virtualCardTextIconView, CardKeyWordDialogEditor editor, Executor executor, ResultCallback resultCallback, TimeSource firstTimeSource, TimeSource secondTimeSource, CustomTruncateTextView$TextTruncator toolbarTitle) {
        return new CardKeyWordDialogController(context, themeRegistry, virtualCardTextIconView, editor, executor, resultCallback, firstTimeSource, secondTimeSource, toolbarTitle);
    }
}

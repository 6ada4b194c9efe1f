/*
 * Injects a HeaderView's dependencies at construction and, after inflation, binds a large set of
 * child views along with their click and touch handlers. Each constructor calls init_, which makes
 * this instance's ViewChangeNotifier the active one while registering itself, assigns
 * themeResolver and componentProvider, runs afterInject and then restores the previous notifier.
 * The first onFinishInflate comes from the framework after XML inflation or directly from create.
 * It tells that notifier to notify its listeners, which reaches onViewChanged with this view as
 * the lookup source. onViewChanged assigns the superclass's view fields, hooks handlers onto
 * whichever views are present and finishes with afterViews.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import com.mibevo.R;

import support.ViewListeners;
import core.AppComponent;
import support.ViewChangeNotifier;
import o.ThemeResolver;
import o.ViewChangeListener;
import o.ViewFinder;

public final class HeaderView_
    extends HeaderView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate, so binding is done once. A later call, such as a second
     * call after create's own, only runs super.onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Per-instance notifier: init_ registers this view on it, and onFinishInflate fires it with
     * this view as the ViewFinder.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public HeaderView_(Context context) {
        super(context);
        init_();
    }

    public HeaderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Builds the view in code. Without XML inflation the framework does not call onFinishInflate,
     * so create calls it itself; otherwise every view field would stay null and no handler would
     * be attached. The caller receives the HeaderView superclass type.
     */
    public static HeaderView create(Context context) {
        HeaderView_ instance = new HeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs after the binding step, so the superclass's onFinishInflate already sees the view
        // fields assigned.
        super.onFinishInflate();
    }

    public HeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    // Injects the dependencies while this view's notifier is the active one.
    private void init_() {
        // replaceNotifier returns the notifier it displaced. It is restored on the last line here,
        // so the static active notifier is unchanged once construction ends.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers on the notifier made active just above, which is this instance's own.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        themeResolver = new ThemeResolver();
        componentProvider = AppComponent.getInstance(getContext());
        // afterInject runs once the two injected fields are set, but before any child view has
        // been looked up, so every view field is still unassigned at this point.
        afterInject();
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        {
            // Searches this view's own hierarchy and returns null when no descendant has the id.
            return findViewById(id);
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Any lookup may yield null when the inflated layout lacks that id. Any view that is found
        // must match its cast type, or a ClassCastException is thrown here.
        iconButton = ((ButtonIconView) hasViews.internalFindViewById(R.id.icon_button));
        actionButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.action_button_2));
        headerImage = ((ImageView) hasViews.internalFindViewById(R.id.header_image));
        headerText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.header_text_2));
        // R.id.title_button is bound as a TextView, which also accepts a Button because Button
        // extends TextView.
        titleText = ((TextView) hasViews.internalFindViewById(R.id.title_button));
        subtitleText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.subtitle_text_5));
        captionText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.caption_text_2));
        menuTitleText = ((TextView) hasViews.internalFindViewById(R.id.menu_title_text));
        menuLabelText = ((TextView) hasViews.internalFindViewById(R.id.menu_label_text));
        menuDetailText = ((TextView) hasViews.internalFindViewById(R.id.menu_detail_text));
        menuInfoText = ((TextView) hasViews.internalFindViewById(R.id.menu_info_text));
        badgeText = ((TextView) hasViews.internalFindViewById(R.id.badge_text));
        menuIconButton = ((ButtonIconView) hasViews.internalFindViewById(R.id.menu_icon_button));
        textIconView = ((TextIconView) hasViews.internalFindViewById(R.id.text_icon_view_3));
        menuHeaderLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.menu_header_layout));
        menuContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.menu_container));
        contentFrame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame_3));
        headerLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.header_layout_3));
        infoLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.info_layout));
        menuSecondLevelView = ((RelativeLayout) hasViews.internalFindViewById(R.id.menu_second_level_view));
        menuItemLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.menu_item_layout));
        menuShortcutLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.menu_shortcut_layout));
        menuOptionLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.menu_option_layout));
        menuEntryLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.menu_entry_layout));
        menuLinkLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.menu_link_layout));
        menuActionLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.menu_action_layout));
        menuButtonLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.menu_button_layout));
        menuRowLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.menu_row_layout));
        // These seven views are needed only for their click handlers, so they live in locals
        // rather than fields.
        View searchButton_ = hasViews.internalFindViewById(R.id.search_button);
        View menuRecomendacao_ = hasViews.internalFindViewById(R.id.menu_recomendacao);
        View menuFavoritos_ = hasViews.internalFindViewById(R.id.menu_favoritos);
        View menuCobrarTransferir_ = hasViews.internalFindViewById(R.id.menu_cobrar_transferir);
        View itemCartoes_ = hasViews.internalFindViewById(R.id.item_cartoes);
        View menuHome_ = hasViews.internalFindViewById(R.id.menu_home);
        View menuDeixarMinhaContaPJ_ = hasViews.internalFindViewById(R.id.menu_deixar_minha_conta_pj);
        // Each handler is attached only when its view exists, so a layout missing some ids still
        // binds the rest. Each anonymous listener captures this instance, so a click calls the
        // handler on this view.
        if (iconButton != null) {
            ViewListeners.setOnClickListener(iconButton, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onIconButtonClick();
                }

            }
            );
        }
        if (searchButton_ != null) {
            ViewListeners.setOnClickListener(searchButton_, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onSearchButtonClick();
                }

            }
            );
        }
        // Whole LinearLayout rows are made clickable, so each row acts as one tap target with its
        // own handler.
        if (menuLinkLayout!= null) {
            ViewListeners.setOnClickListener(menuLinkLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuLinkClick();
                }

            }
            );
        }
        if (menuShortcutLayout!= null) {
            ViewListeners.setOnClickListener(menuShortcutLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuShortcutClick();
                }

            }
            );
        }
        if (menuEntryLayout!= null) {
            ViewListeners.setOnClickListener(menuEntryLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuEntryClick();
                }

            }
            );
        }
        if (menuOptionLayout!= null) {
            ViewListeners.setOnClickListener(menuOptionLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuOptionClick();
                }

            }
            );
        }
        if (menuActionLayout!= null) {
            ViewListeners.setOnClickListener(menuActionLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuActionClick();
                }

            }
            );
        }
        if (menuRowLayout!= null) {
            ViewListeners.setOnClickListener(menuRowLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuRowClick();
                }

            }
            );
        }
        if (menuButtonLayout!= null) {
            ViewListeners.setOnClickListener(menuButtonLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuButtonClick();
                }

            }
            );
        }
        // The menu_* and item_cartoes views found above get their handlers here, one handler
        // method per view.
        if (menuRecomendacao_!= null) {
            ViewListeners.setOnClickListener(menuRecomendacao_, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuRecomendacaoClick();
                }

            }
            );
        }
        if (menuFavoritos_!= null) {
            ViewListeners.setOnClickListener(menuFavoritos_, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuFavoritosClick();
                }

            }
            );
        }
        if (menuCobrarTransferir_!= null) {
            ViewListeners.setOnClickListener(menuCobrarTransferir_, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuCobrarTransferirClick();
                }

            }
            );
        }
        if (itemCartoes_!= null) {
            ViewListeners.setOnClickListener(itemCartoes_, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onItemCartoesClick();
                }

            }
            );
        }
        if (menuHome_!= null) {
            ViewListeners.setOnClickListener(menuHome_, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuHomeClick();
                }

            }
            );
        }
        if (menuDeixarMinhaContaPJ_!= null) {
            ViewListeners.setOnClickListener(menuDeixarMinhaContaPJ_, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuDeixarMinhaContaPJClick();
                }

            }
            );
        }
        if (menuItemLayout!= null) {
            ViewListeners.setOnClickListener(menuItemLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuItemClick();
                }

            }
            );
        }
        // headerLayout, menuIconButton and infoLayout are fields that get click handlers as well,
        // so these views are both kept and made clickable.
        if (headerLayout!= null) {
            ViewListeners.setOnClickListener(headerLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onHeaderLayoutClick();
                }

            }
            );
        }
        if (menuIconButton!= null) {
            ViewListeners.setOnClickListener(menuIconButton, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onMenuIconButtonClick();
                }

            }
            );
        }
        if (infoLayout!= null) {
            ViewListeners.setOnClickListener(infoLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onInfoLayoutClick();
                }

            }
            );
        }
        // Unlike the others, this is a plain touch listener set directly on the view. The boolean
        // from onMenuContainerTouch goes back to the framework: true marks the event consumed and
        // skips the view's own onTouchEvent, while false lets it continue.
        if (menuContainer!= null) {
            menuContainer.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return onMenuContainerTouch();
                }

            }
            );
        }
        // Called only after every lookup and all handler wiring above, and only on the first
        // onFinishInflate.
        afterViews();
    }

}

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

    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public HeaderView_(Context context) {
        super(context);
        init_();
    }

    public HeaderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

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
        super.onFinishInflate();
    }

    public HeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    // Injects the dependencies while this view's notifier is the active one.
    private void init_() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        themeResolver = new ThemeResolver();
        componentProvider = AppComponent.getInstance(getContext());
        afterInject();
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        {
            return findViewById(id);
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        iconButton = ((ButtonIconView) hasViews.internalFindViewById(2131431346));
        actionButton = ((AppCompatButton) hasViews.internalFindViewById(2131428132));
        headerImage = ((ImageView) hasViews.internalFindViewById(2131432031));
        headerText = ((TypefacedTextView) hasViews.internalFindViewById(2131432030));
        titleText = ((TextView) hasViews.internalFindViewById(2131432051));
        subtitleText = ((TypefacedTextView) hasViews.internalFindViewById(2131432026));
        captionText = ((TypefacedTextView) hasViews.internalFindViewById(2131432025));
        menuTitleText = ((TextView) hasViews.internalFindViewById(2131434992));
        menuLabelText = ((TextView) hasViews.internalFindViewById(2131434983));
        menuDetailText = ((TextView) hasViews.internalFindViewById(2131434982));
        menuInfoText = ((TextView) hasViews.internalFindViewById(2131434990));
        badgeText = ((TextView) hasViews.internalFindViewById(2131437265));
        menuIconButton = ((ButtonIconView) hasViews.internalFindViewById(2131436363));
        textIconView = ((TextIconView) hasViews.internalFindViewById(2131432049));
        menuHeaderLayout = ((RelativeLayout) hasViews.internalFindViewById(2131434994));
        menuContainer = ((ViewGroup) hasViews.internalFindViewById(2131434986));
        contentFrame = ((FrameLayout) hasViews.internalFindViewById(2131436365));
        headerLayout = ((RelativeLayout) hasViews.internalFindViewById(2131432035));
        infoLayout = ((RelativeLayout) hasViews.internalFindViewById(2131432027));
        menuSecondLevelView = ((RelativeLayout) hasViews.internalFindViewById(2131434993));
        menuItemLayout = ((LinearLayout) hasViews.internalFindViewById(2131434966));
        menuShortcutLayout = ((LinearLayout) hasViews.internalFindViewById(2131434971));
        menuOptionLayout = ((LinearLayout) hasViews.internalFindViewById(2131434975));
        menuEntryLayout = ((LinearLayout) hasViews.internalFindViewById(2131434977));
        menuLinkLayout = ((LinearLayout) hasViews.internalFindViewById(2131434972));
        menuActionLayout = ((LinearLayout) hasViews.internalFindViewById(2131434976));
        menuButtonLayout = ((LinearLayout) hasViews.internalFindViewById(2131434973));
        menuRowLayout = ((LinearLayout) hasViews.internalFindViewById(2131434970));
        View searchButton_ = hasViews.internalFindViewById(R.id.search_button);
        View menuRecomendacao_ = hasViews.internalFindViewById(2131434980);
        View menuFavoritos_ = hasViews.internalFindViewById(2131434981);
        View menuCobrarTransferir_ = hasViews.internalFindViewById(2131434968);
        View itemCartoes_ = hasViews.internalFindViewById(2131434979);
        View menuHome_ = hasViews.internalFindViewById(2131434978);
        View menuDeixarMinhaContaPJ_ = hasViews.internalFindViewById(2131434969);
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
        if (menuContainer!= null) {
            menuContainer.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return onMenuContainerTouch();
                }

            }
            );
        }
        afterViews();
    }

}

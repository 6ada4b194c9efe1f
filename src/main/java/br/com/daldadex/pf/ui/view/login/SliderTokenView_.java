package br.com.daldadex.pf.ui.view.login;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

/**
 * Binds the token slider's children, reads its tablet flag and slide distance from resources, and
 * routes clicks to the parent's on...Click methods.
 */
public final class SliderTokenView_ extends SliderTokenView
		implements ViewFinder, ViewChangeListener {

	private boolean alreadyInflated = false;
	private final ViewChangeNotifier parcelHolder = new ViewChangeNotifier();

	public SliderTokenView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public SliderTokenView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SliderTokenView_(Context context) {
		super(context);
		init();
	}

	@Override
	public void onFinishInflate() {
		// Only the first call inflates. super.onFinishInflate() still runs on every call.
		if (!alreadyInflated) {
			alreadyInflated = true;
			inflate(getContext(), 2131626722, this);
			parcelHolder.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	/**
	 * Runs in every constructor, so isTablet and slideDistance are set before inflation and before
	 * setupViews() reads them.
	 */
	private void init() {
		ViewChangeNotifier previousParcelHolder = ViewChangeNotifier
				.replaceNotifier(parcelHolder);
		Resources resources_ = getContext().getResources();
		ViewChangeNotifier.registerOnViewChangedListener(this);
		// Resource reads happen between the notifier swaps, but they do not depend on the
		// notifier.
		isTablet = resources_.getBoolean(2131034123);
		slideDistance = resources_.getDimensionPixelSize(2131169000);
		ViewChangeNotifier.replaceNotifier(previousParcelHolder);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(ViewFinder hasViews) {
		editButton = ((RelativeLayout) hasViews
				.internalFindViewById(2131437133));
		deleteButton = ((RelativeLayout) hasViews
				.internalFindViewById(2131437136));
		removeButton = ((RelativeLayout) hasViews
				.internalFindViewById(2131437132));
		swapButton = ((RelativeLayout) hasViews
				.internalFindViewById(2131437129));
		sendButton = ((RelativeLayout) hasViews
				.internalFindViewById(2131437131));
		sendWhatsappButton = ((RelativeLayout) hasViews
				.internalFindViewById(2131437134));
		whatsappButton = ((RelativeLayout) hasViews
				.internalFindViewById(2131437137));
		smsButton = ((RelativeLayout) hasViews
				.internalFindViewById(2131437135));
		hideButtonLayout = ((LinearLayout) hasViews
				.internalFindViewById(2131434576));
		// These two are assigned without a cast, so their type comes from the field declarations.
		optionsButtonsLayout = hasViews
				.internalFindViewById(2131434574);
		optionsWhatsappLayout = hasViews
				.internalFindViewById(2131434575);
		hideButtonImage = ((ImageView) hasViews
				.internalFindViewById(2131432794));
		downArrowImage = ((ImageView) hasViews
				.internalFindViewById(2131432793));
		upArrowImage = ((ImageView) hasViews
				.internalFindViewById(2131432792));
		hideArrowImage = ((ImageView) hasViews
				.internalFindViewById(2131432800));
		cancel = ((TextView) hasViews
				.internalFindViewById(2131438626));
		descriptionText = ((TextView) hasViews
				.internalFindViewById(2131438917));
		detailsText = ((TextView) hasViews
				.internalFindViewById(2131438915));
		progressBar = ((ProgressBar) hasViews
				.internalFindViewById(2131436418));
		pinText = ((TextView) hasViews
				.internalFindViewById(2131438918));
		// These buttons are needed only to attach listeners, so they are kept as locals rather
		// than fields.
		View copyButton = hasViews
				.internalFindViewById(2131429036);
		View shareButton = hasViews
				.internalFindViewById(2131437130);
		View openButton = hasViews
				.internalFindViewById(2131437128);
		View closeButton = hasViews
				.internalFindViewById(2131437138);
		View showButton = hasViews
				.internalFindViewById(2131437126);
		View hideButton = hasViews
				.internalFindViewById(2131437127);
		// A listener is attached only when the id exists in the inflated layout. A missing view
		// silently leaves that action without a handler instead of throwing.
		if (editButton != null) {
			ViewListeners.setOnClickListener(editButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onEditClick();
				}
			});
		}
		if (deleteButton != null) {
			ViewListeners.setOnClickListener(deleteButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onDeleteClick();
				}
			});
		}
		if (copyButton != null) {
			ViewListeners.setOnClickListener(copyButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onCopyClick();
				}
			});
		}
		if (removeButton != null) {
			ViewListeners.setOnClickListener(removeButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onRemoveClick();
				}
			});
		}
		if (sendButton != null) {
			ViewListeners.setOnClickListener(sendButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onSendClick();
				}
			});
		}
		if (shareButton != null) {
			ViewListeners.setOnClickListener(shareButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onShareClick();
				}
			});
		}
		if (openButton != null) {
			ViewListeners.setOnClickListener(openButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onOpenClick();
				}
			});
		}
		if (closeButton != null) {
			ViewListeners.setOnClickListener(closeButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onCloseClick();
				}
			});
		}
		if (showButton != null) {
			ViewListeners.setOnClickListener(showButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onShowClick();
				}
			});
		}
		if (hideButton != null) {
			ViewListeners.setOnClickListener(hideButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onHideClick();
				}
			});
		}
		if (swapButton != null) {
			ViewListeners.setOnClickListener(swapButton, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SliderTokenView_.this.onSwapClick();
				}
			});
		}
		// Runs once all views are bound
		setupViews();
	}
}

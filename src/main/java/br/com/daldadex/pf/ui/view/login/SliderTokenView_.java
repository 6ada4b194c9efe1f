/*
 * Wraps SliderTokenView so it inflates R.layout.view_slider_token, binds its child views and wires
 * their click handlers. In init the constructor also reads two resource values into the parent's
 * isTablet and slideDistance and registers this view on a private notifier. onFinishInflate
 * inflates the layout once and fires that notifier, which leads to onViewChanged. That method
 * assigns the fields, attaches the listeners and only then calls setupViews, so setupViews sees
 * the bound views and both resource values.
 */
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
import br.com.daldadex.pf.R;

public final class SliderTokenView_ extends SliderTokenView
		implements ViewFinder, ViewChangeListener {

	/**
	 * Guards onFinishInflate, so inflating, binding and adding listeners each happen at most once
	 * per view.
	 */
	private boolean alreadyInflated = false;
	/**
	 * Private to this view: init registers on it and onFinishInflate fires it after inflation.
	 */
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

	/**
	 * The layout has to be added before the notifier fires, because onViewChanged looks its
	 * children up by id. super.onFinishInflate runs on every call.
	 */
	@Override
	public void onFinishInflate() {
		if (!alreadyInflated) {
			alreadyInflated = true;
			inflate(getContext(), R.layout.view_slider_token, this);
			parcelHolder.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	/**
	 * The notifier swap wraps both the registration and the resource reads, and the previous
	 * notifier comes back at the end. isTablet and slideDistance are set here, inside the
	 * constructor, so both exist before onFinishInflate binds the views and calls setupViews.
	 */
	private void init() {
		ViewChangeNotifier previousParcelHolder = ViewChangeNotifier
				.replaceNotifier(parcelHolder);
		Resources resources_ = getContext().getResources();
		ViewChangeNotifier.registerOnViewChangedListener(this);
		isTablet = resources_.getBoolean(R.bool.slider_token_view_is_tablet);
		// getDimensionPixelSize rounds the dimension to whole pixels, and a nonzero dimension
		// never becomes less than one pixel.
		slideDistance = resources_.getDimensionPixelSize(R.dimen.slider_token_view_slide_distance);
		ViewChangeNotifier.replaceNotifier(previousParcelHolder);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	/**
	 * Any id missing from the layout gives null. The matching field then stays null and its
	 * listener is skipped by the null checks below.
	 */
	@Override
	public void onViewChanged(ViewFinder hasViews) {
		editButton = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.slider_token_view_item_17));
		deleteButton = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.slider_token_view_item_20));
		removeButton = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.slider_token_view_item_16));
		swapButton = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.slider_token_view_item_13));
		sendButton = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.slider_token_view_item_15));
		sendWhatsappButton = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.slider_token_view_item_18));
		whatsappButton = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.slider_token_view_item_21));
		smsButton = ((RelativeLayout) hasViews
				.internalFindViewById(R.id.slider_token_view_item_19));
		hideButtonLayout = ((LinearLayout) hasViews
				.internalFindViewById(R.id.slider_token_view_item_8));
		// There is no cast here, so the generic return type is inferred from the field's declared
		// type.
		optionsButtonsLayout = hasViews
				.internalFindViewById(R.id.slider_token_view_item_6);
		optionsWhatsappLayout = hasViews
				.internalFindViewById(R.id.slider_token_view_item_7);
		hideButtonImage = ((ImageView) hasViews
				.internalFindViewById(R.id.slider_token_view_item_4));
		downArrowImage = ((ImageView) hasViews
				.internalFindViewById(R.id.slider_token_view_item_3));
		upArrowImage = ((ImageView) hasViews
				.internalFindViewById(R.id.slider_token_view_item_2));
		hideArrowImage = ((ImageView) hasViews
				.internalFindViewById(R.id.slider_token_view_item_5));
		cancel = ((TextView) hasViews
				.internalFindViewById(R.id.slider_token_view_item_23));
		descriptionText = ((TextView) hasViews
				.internalFindViewById(R.id.slider_token_view_item_25));
		detailsText = ((TextView) hasViews
				.internalFindViewById(R.id.slider_token_view_item_24));
		progressBar = ((ProgressBar) hasViews
				.internalFindViewById(R.id.slider_token_view_item_9));
		pinText = ((TextView) hasViews
				.internalFindViewById(R.id.slider_token_view_item_26));
		// These six children only need click handlers, so they are kept in locals rather than
		// fields.
		View copyButton = hasViews
				.internalFindViewById(R.id.slider_token_view_item);
		View shareButton = hasViews
				.internalFindViewById(R.id.slider_token_view_item_14);
		View openButton = hasViews
				.internalFindViewById(R.id.slider_token_view_item_12);
		View closeButton = hasViews
				.internalFindViewById(R.id.slider_token_view_item_22);
		View showButton = hasViews
				.internalFindViewById(R.id.slider_token_view_item_10);
		View hideButton = hasViews
				.internalFindViewById(R.id.slider_token_view_item_11);
		// Each listener calls back into this instance through SliderTokenView_.this, so a click
		// runs the parent's handler method on this view.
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

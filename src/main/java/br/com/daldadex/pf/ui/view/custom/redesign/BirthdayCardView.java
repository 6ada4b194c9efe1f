/*
 * Shows a birthday message inside an expandable card and lets the user close it. BirthdayCardView_
 * builds the view, assigns cardHandler, binds the card frame and then calls initView. initView
 * inflates the message layout, wires the close control and attaches the presenter, which then
 * drives the card through setBirthDayText and dismiss.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import support.AccessibilityUtils;
import common.BirthdayCardPresenter;
import common.CardsAdapter;
import support.ViewListeners;
import common.TextFormatter;
import androidx.core.view.ViewCompat;
import br.com.daldadex.pf.R;

public class BirthdayCardView extends ExpandableCardView implements BirthdayCardPresenter.Card {

	/**
	 * Assigned by the BirthdayCardView_ subclass before initView runs; initView and the close
	 * click both call it without a null check.
	 */
	BirthdayCardPresenter cardHandler;
    TextView birthdayText;
	RelativeLayout closeContainer;
	RelativeLayout textContainer;
	RecyclerView recyclerView;

	public BirthdayCardView(Context context) {
		super(context);
		this.context = context;
	}

	public BirthdayCardView(Context context, RecyclerView recyclerView) {
		super(context);
		this.context = context;
		this.recyclerView = recyclerView;
	}

	public BirthdayCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public BirthdayCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
	}

    void initView() {
		prepareContent();
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root and is handed to setContent below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_birthday_card, null, false);
        birthdayText = view.findViewById(R.id.birthday_text);
		textContainer = view.findViewById(R.id.text_container);
		closeContainer = view.findViewById(R.id.close_container);
		ViewListeners.setOnClickListener(closeContainer, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cardHandler.onCloseClicked();
			}
		});
		if (AccessibilityUtils.INSTANCE.isAccessibilityEnabled(getContext())) {
			setupAccessibilityFocus();
		}
		setContent(view);
		// Attached last so that birthdayText and textContainer are already bound if the presenter
		// pushes text during attach.
		cardHandler.attach(this);
    }

    @Override
    public void setBirthDayText(String text) {
        birthdayText.setText(TextFormatter.format(text));
		// The same formatted string becomes the container's content description, so a screen
		// reader announces the message.
		textContainer.setContentDescription(TextFormatter.format(text));
    }

	/**
	 * Collapses the card with animateHeight(400, 0, …) and touches the adapter only in
	 * onAnimationEnd; when recyclerView is null (every constructor but the RecyclerView one), the
	 * card collapses but stays in the list.
	 */
	@Override
	public void dismiss() {
		this.animateHeight(400, 0, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (recyclerView != null) {
					// Removes the birthday card from the list once it has collapsed
					((CardsAdapter) recyclerView.getAdapter()).removeCard(7);
				}
			}
		});
	}

	private void setupAccessibilityFocus() {
		closeContainer.setFocusable(true);
		closeContainer.setFocusableInTouchMode(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		// 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, exposing both the close control and the card; this
		// runs only if accessibility was on when initView ran.
		ViewCompat.setImportantForAccessibility(closeContainer, 1);
		ViewCompat.setImportantForAccessibility(this, 1);
	}
}

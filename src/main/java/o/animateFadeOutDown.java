/*
 * Drives a RecyclerView whose positions are entries of an integer view-type list: the item count
 * is the list size and each position's type is its entry. When accessibility is enabled, setup
 * installs focus delegates on the list, header and tab bar. New ProgressContentView cards then
 * start with their content hidden behind a click listener that reveals it. Focusing one card hides
 * every other attached card again, and focusing the header or tab bar hides them all. The activity
 * field has to be assigned, and setup called, before holders are created.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import br.com.daldadex.pf.feature.manager.ManagerCardView_;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderCustomView;
import br.com.daldadex.pf.ui.view.custom.redesign.HeaderView;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

public class animateFadeOutDown extends RecyclerView.Adapter {

	/**
	 * Assigned by subclasses, not here. It is read by the accessibility checks, the header and tab
	 * bar lookups and card construction.
	 */
	protected BaseActivity activity;

	private RecyclerView recyclerView;

	public interface ItemListener {

		void onViewBound(View view);
	}

	private ItemListener listener;

	/**
	 * One entry per adapter position. Duplicates are allowed, and indexOfViewType finds only the
	 * first.
	 */
	private ArrayList<Integer> viewTypes;

	/**
	 * Reveals a hidden progress card on its first click and then removes itself, so later clicks
	 * do nothing until hideView re-arms it.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v instanceof ProgressContentView) {
				ProgressContentView itemView = (ProgressContentView) v;
                itemView.showContent();
				applyToContent(itemView, View.VISIBLE);
				ViewListeners.setOnClickListener(v, null);
			}
		}
	};

	/**
	 * Appends without notifying the RecyclerView, so the caller has to signal the change itself.
	 */
	public void addViewType(Integer viewType) {
		viewTypes.add(viewType);
	}

	public animateFadeOutDown() {
		viewTypes = new ArrayList<>();
	}

	/**
	 * Clears the view types first, so any types added before setup are discarded.
	 */
	public void setup(ItemListener itemListener, RecyclerView recyclerView) {
		viewTypes.clear();
		this.listener = itemListener;
		this.recyclerView = recyclerView;
		attachAccessibility();
	}

	private void attachAccessibility() {
		if (loadItemActions.isAccessibilityEnabled(activity)) {
			recyclerView.setAccessibilityDelegateCompat(new supportShouldUpRecreateTask(recyclerView) {
				@Override
				public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
					if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
						hideOtherChildren(child);
					}
					return super.onRequestSendAccessibilityEvent(host, child, event);
				}
			});
			// Passes null, so focus landing on the header or tab bar hides every attached card.
			View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {
				@Override
				public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
					if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
						hideOtherChildren(null);
					}
					return super.onRequestSendAccessibilityEvent(host, child, event);
				}
			};
			setHeaderDelegate(accessibilityDelegate);
			setTabBarDelegate(accessibilityDelegate);
		}
	}

	private void setTabBarDelegate(View.AccessibilityDelegate accessibilityDelegate) {
		TabBarView tabBarView = BaseLoggedActivity.getTabBarView(activity);
		if (tabBarView != null) {
			tabBarView.setAccessibilityDelegate(accessibilityDelegate);
		}
	}

	private void setHeaderDelegate(View.AccessibilityDelegate accessibilityDelegate) {
		if (ChequeDepositedLotFragment.isEnabled(ChequeCommonQuestions_$FragmentBuilder_.customHeaderFlag)) {
			HeaderCustomView headerCustomView = BaseLoggedActivity.getHeaderCustomView(activity);
			if (headerCustomView != null) {
				headerCustomView.setAccessibilityDelegate(accessibilityDelegate);
			}
		} else {
			HeaderView headerView = BaseLoggedActivity.getHeaderView(activity);
			if (headerView != null) {
				headerView.setAccessibilityDelegate(accessibilityDelegate);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return onCreateCard(parent, viewType);
	}

	public CardHolder onCreateCard(ViewGroup parent, int viewType) {
		CardHolder cardHolder;
		// Type 2 builds a manager card only when the builder check also passes; every other case
		// gets a plain CardView. Either way, initCard then applies the accessibility setup.
		if (viewType == 2 && ChequeCommonQuestions_$FragmentBuilder_.getInterfaceDescriptor()) {
			setPlaticType.setEnabled(false);
			cardHolder = new CardHolder(ManagerCardView_.build(activity));
		} else {
			cardHolder = new CardHolder(new CardView(activity));
		}
		initCard(cardHolder);
		return cardHolder;
	}

	@Override
	public int getItemCount() {
		return viewTypes.size();
	}

	@Override
	public int getItemViewType(int position) {
		return viewTypes.get(position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindCard((CardHolder) holder, position);
	}

	public void bindCard(CardHolder holder, int position) {
	}

	/**
	 * Linear scan comparing boxed values with equals. For types [5, 2, 2], looking up 2 returns 1,
	 * and a type that is not present returns -1.
	 */
	public int indexOfViewType(int viewType) {
		for (int i = 0; i < viewTypes.size(); i++) {
			if (viewTypes.get(i).equals(viewType)) {
				return i;
			}
		}
		return -1;
	}

	private void applyToContent(ProgressContentView itemView, int visible) {
		List<View> contentViews = itemView.getContentViews();
		if (contentViews != null) {
			Iterator<View> it = contentViews.iterator();
			while (it.hasNext()) {
				it.next().setVisibility(visible);
			}
		}
	}

	public void hideView(View itemView) {
		if (itemView instanceof ProgressContentView) {
			ProgressContentView progressView = (ProgressContentView) itemView;
			progressView.hideProgress();
			applyToContent(progressView, View.INVISIBLE);
			ViewListeners.setOnClickListener(itemView, clickListener);
		}
	}

	/**
	 * Walks only the children currently attached to the RecyclerView, so views that are not
	 * attached are left as they are.
	 */
	private void hideOtherChildren(View activeItemView) {
		for (int i = 0; i < recyclerView.getChildCount(); i++) {
			View child = recyclerView.getChildAt(i);
			if (child != null && child != activeItemView) {
				hideView(child);
			}
		}
	}

	/**
	 * Without accessibility the card is left as built and the listener is not called. With
	 * accessibility, the listener runs before the card is hidden, and a null listener from a
	 * skipped setup call throws here.
	 */
	private void initCard(CardHolder holder) {
		if (loadItemActions.isAccessibilityEnabled(activity)) {
			listener.onViewBound(holder.itemView);
			if (holder.itemView instanceof ProgressContentView) {
				ProgressContentView itemView = (ProgressContentView) holder.itemView;
				ViewListeners.setOnClickListener(holder.itemView, clickListener);
				itemView.hideContent();
				applyToContent(itemView, View.INVISIBLE);
			}
		}
	}

	public static class CardHolder extends RecyclerView.ViewHolder {

		public CardHolder(View itemView) {
			super(itemView);
		}
	}
}

/*
 * Builds a two-grid picker of categories for one release and reports the user's choice to a
 * ReleaseInfoListener. populate() reads currentRelease to find the current category.
 * splitCategories() then divides allCategories between leftCategories and rightCategories, adding
 * an undo entry when the release has a client category. addCategoryViews() turns each entry into a
 * PFMCategoryItemView placed by columnCount. A category choice reaches the controller only after
 * the selection animation ends; undo and close reach it at once.
 */
package o;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ExpandableListView;
import android.widget.GridLayout;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;
import br.com.daldadex.pf.feature.pfm.model.PFMReleaseCategorizationType;
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;
import br.com.daldadex.pf.feature.pfm.view.PFMCategoryItemView;

/**
 * Informações de uma categoria de um lançamento.
 */
public class PFMReleaseInfo extends BaseInfoView {
	
	/**
	 * Release being shown; populate() reads its client category and category id, and the listeners
	 * pass it to the controller.
	 */
	protected PFMRelease currentRelease = null;
	protected boolean hasSelectedCategory = false;
	protected String selectedCategoryId = "";
	
	protected ReleaseInfoListener controller = null;

	/**
	 * Source list for each populate(); leftCategories and rightCategories are rebuilt from it
	 * every time.
	 */
	protected ReleaseCategory[] allCategories = new ReleaseCategory[0];
	protected ReleaseCategory[] leftCategories = new ReleaseCategory[0];
	protected ReleaseCategory[] rightCategories = new ReleaseCategory[0];
	
	protected String categoryLabel;
	protected String selectedDescription;
	protected String undoCategoryName;
	protected String undoIcon;	
	
	/**
	 * Columns per grid row, used as a divisor in populate() and addCategoryViews(), so it must not
	 * be zero.
	 */
	protected int columnCount;
	protected int iconColor;
	
	/**
	 * View of the release's current category, found while the grids are built and cleared when
	 * another category is clicked.
	 */
	protected PFMCategoryItemView selectedItemView;
	
	protected GridLayout firstGrid;
	protected GridLayout secondGrid;
	protected View headerView;
	protected View footerView;
	
	/**
	 * setController() must have run first; with a null controller this call throws
	 * NullPointerException.
	 */
	protected void notifyClose() {
		controller.onClose();
	}

	@Override
	protected boolean onCloseRequested() {
		notifyClose();
		return true;
	}

	/**
	 * Order matters: the selection flag and id must be read before splitCategories() and
	 * addCategoryViews() use them, and selectedItemView is reset so a view from an earlier build
	 * is not cleared later. Only secondGrid's row count is set; the extra row covers a partial
	 * last row, e.g. 4 right categories in 3 columns give 4 / 3 + 1 = 2 rows.
	 */
	protected void populate() {
		selectedItemView = null;
		hasSelectedCategory = hasClientCategory();	
		selectedCategoryId = getReleaseCategoryId();
		splitCategories(); 
		
		// uma linha a mais para acomodar a última linha incompleta
		secondGrid.setRowCount(rightCategories.length / columnCount + 1);
		// Each grid counts positions from zero, so the second grid starts again at row 0, column
		// 0.
		addCategoryViews(firstGrid, leftCategories);
		addCategoryViews(secondGrid, rightCategories);

		updateHeader();
		
		prepareView(footerView);
	}

	/**
	 * The header is changed only when ViewHelper reports the context as active; otherwise it is
	 * left as it was.
	 */
	protected void updateHeader() {
        if (ViewHelper.isActive(getContext())) {
        	ViewHelper.applyTo(headerView);
        }
	}
	/**
	 * True only when a release is set and has a client category id; this decides whether an undo
	 * entry is added.
	 */
	protected boolean hasClientCategory() {
		return currentRelease != null && currentRelease.getClientCategoryId() != null;
	}
	protected String getReleaseCategoryId() {
		return (currentRelease == null) ? "" : currentRelease.getCategoryId() ;
	}
	/**
	 * Divide as categorias entre duas grades.
	 */
	protected void splitCategories() {
		
		// quantidade de posições da primeira grade
		int initialRows = Math.min(9, allCategories.length);
		// posição a partir da qual as categorias vão para a segunda grade
		int splitIndex = initialRows;
		// Worked cases with a client category: 12 categories give initialRows 9 and splitIndex 8,
		// so left holds categories 0 to 7 plus undo and right holds 8 to 11. With 5 categories,
		// initialRows becomes 6 and splitIndex 6, so left holds all 5 plus undo. Without a client
		// category, 12 give 9 left and 3 right.
		if (hasSelectedCategory) {
			if (initialRows >= 9) {
				// a última posição da primeira grade fica reservada para a opção de desfazer
				splitIndex = initialRows - 1;
			} else {
				// uma posição a mais para a opção de desfazer
				++initialRows;
				splitIndex = initialRows;
			}
		}


		// posições da segunda grade
		int finalRows = allCategories.length - splitIndex;
		// Needed in the small case above, where 5 - 6 gives -1 and a negative array size would
		// throw.
		finalRows = Math.max(0, finalRows);
		
		this.leftCategories = new ReleaseCategory[initialRows];
		this.rightCategories = new ReleaseCategory[finalRows];
		
		// When an undo entry is due, splitIndex stops short of the last left slot, so this loop
		// leaves that slot for it.
		for (int i = 0; i < allCategories.length; i++) {
			if (i < splitIndex) {
				// copia as categorias da primeira grade
				this.leftCategories[i] = allCategories[i];
			} else {
				// copia as categorias da segunda grade
				this.rightCategories[i - splitIndex] = allCategories[i];
			}
		}
		
		// adiciona a opção de desfazer a categorização na última posição da primeira grade
		if (hasSelectedCategory) {
			this.leftCategories[this.leftCategories.length - 1] = createUndoCategory();			
		}
	}
	
	/**
	 * The entry is flagged as undo, takes its id from decode(), and uses the undoIcon and
	 * undoCategoryName fields as icon and name.
	 */
	protected ReleaseCategory createUndoCategory() {
		ReleaseCategory undoCategory = new ReleaseCategory();
		undoCategory.setUndoCategorization(true);
		undoCategory.setIdCategory(decode((android.os.Process.myTid() >> 22) + 421653293,
				-38 - Gravity.getAbsoluteGravity(0, 0), (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
				(byte) ExpandableListView.getPackedPositionGroup(0L), View.resolveSizeAndState(0, 0, 0) + 1217616227)
				.intern());		
		undoCategory.getMetadata().setCategoryIcon(this.undoIcon);
		undoCategory.setName(this.undoCategoryName);
		return undoCategory;
	}
	
	/**
	 * Places each entry at row position / columnCount and column position % columnCount; e.g.
	 * position 7 with 3 columns lands in row 2, column 1. Views are only added here; nothing
	 * removes the grid's existing children.
	 */
	protected void addCategoryViews(GridLayout grid, ReleaseCategory[] categories) {
		for (int position = 0; position < categories.length; position++) {
			int linha = position / columnCount;
			
			ReleaseCategory category = categories[position];
				
	
				final PFMCategoryItemView itemView = new PFMCategoryItemView(getContext());
				itemView.setId(R.id.pfm_release_info_id);
				itemView.setIcon(category.getMetadata().getCategoryIcon());
				itemView.setText(category.getNameLowerCase());
				itemView.setDark(true);
	
				String description = "";
				
				// The current category is shown selected, gets no click listener, and keeps an
				// empty description. Other regular entries get selectedDescription and the
				// selection listener. The undo entry gets iconColor and the undo listener.
				if (isSelectedCategory(category)) {
					itemView.setSelected(true);
					itemView.setClickable(false);
					selectedItemView = itemView;	
				}
				else if (!category.isUndoCategorization()) {
					description = selectedDescription;
					bindCategory(itemView, category);
				} else {
					itemView.setIconColor(iconColor);
					// The flag passed on is true only when the release's categorization type
					// equals CLIENT_CATEGORY_RECURRENT.
					bindCategoryType(itemView, PFMReleaseCategorizationType.CLIENT_CATEGORY_RECURRENT.equals(ReleaseCategorizationHelper.getCategorizationType(currentRelease)));
				}
				
				// Define a descrição da view
				Object[] descriptionParams = new Object[]{description, itemView.getStateDescription(), categoryLabel};
				// The accessibility text formats a pattern from decode() with three arguments in
				// this order: the description, the view's state description and categoryLabel.
				itemView.setContentDescription(String.format(decode(421653306 - View.MeasureSpec.makeMeasureSpec(0, 0),
						-38 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (short) View.resolveSize(0, 0),
						(byte) (android.os.Process.getThreadPriority(0) + 20 >> 6),
						1217616147 - TextUtils.getCapsMode("", 0, 0)).intern(), descriptionParams));
				
				GridLayout.Spec rowSpec = GridLayout.spec(linha, 1, GridLayout.CENTER);
				GridLayout.Spec colspan = GridLayout.spec(position % columnCount, 1, GridLayout.CENTER);
				
				// adiciona a view na grade
				grid.addView(itemView, new GridLayout.LayoutParams(rowSpec, colspan));
			
		}
	}
	
	protected boolean isSelectedCategory(ReleaseCategory category) {
		// Every entry, the undo entry included, needs a non-null id, or this call throws.
		return category.getIdCategory().equals(selectedCategoryId);
	}
	
	/**
	 * Vincula o listener de seleção da categoria.
	 */
	protected void bindCategory(final PFMCategoryItemView itemView, final ReleaseCategory category) {
		// A click animates the view first; the controller hears of the choice only from
		// onAnimationEnd.
		final Animation.AnimationListener listener = createAnimationListener(category);		
		final View.OnClickListener clickListener = createClickListener(itemView, listener);
		ViewListeners.setOnClickListener(itemView, clickListener);
	}
	protected Animation.AnimationListener createAnimationListener(final ReleaseCategory category) {
		return new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// Passes the category captured when the listener was made, and currentRelease as
				// it is when the animation ends.
				controller.onCategorySelected(currentRelease, category);
			}
		};
	}
	
	protected View.OnClickListener createClickListener(final PFMCategoryItemView itemView, final Animation.AnimationListener listener) {
		return new View.OnClickListener() {
			
			@Override 
			public void onClick(View v) {
				// desmarca a categoria selecionada anteriormente
				if (selectedItemView != null) {
					// This clears the view found while building; selectedItemView is not changed
					// to the clicked view.
					selectedItemView.setSelected(false);
				}
				itemView.setSelectedAnimated(true, listener);
			}
		};
	}
	
	/**
	 * Vincula o listener da opção de desfazer a categorização.
	 */
	protected void bindCategoryType(PFMCategoryItemView itemView, boolean isRecorrente) {
		ViewListeners.setOnClickListener(itemView, createToggleListener(isRecorrente));
	}
	
	protected View.OnClickListener createToggleListener(final boolean isRecorrente) {
		final View.OnClickListener listener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Undo is reported at once, with the recurrence flag fixed when the grid was
				// built.
				controller.onUndoCategorization(currentRelease, isRecorrente);
			}
		};
		return listener;
	}
	public void setController(ReleaseInfoListener controller) {
		this.controller = controller;
	}

	private static byte[] byteTable = {};
	private static int indexBase = -421653293;
	private static int keyOffset = 37;
	private static short[] shortTable;
	private static int charOffset = -1217616110;
	
	/**
	 * Produces size + keyOffset characters, or, when that sum is -1, a count read from the table
	 * at index + indexBase. The first character is charBase + charOffset. Each later one adds a
	 * table entry plus shortKey, XORed with byteKey. Entries come from byteTable when it is
	 * non-null, otherwise from shortTable. A count of zero or less yields an empty string.
	 */
	private static String decode(int index, int size, short shortKey, byte byteKey, int charBase) {
		StringBuilder buffer = new StringBuilder();
		
		int length = size + keyOffset;

		// comprimento -1 indica que o comprimento real está na própria tabela
		boolean addWrittenCharsIndexer = length == -1;
		
		if (addWrittenCharsIndexer) {
			if (byteTable != null) {
				length = (byte) (byteTable[index + indexBase] + keyOffset);	
			} else {
				length = (short) (shortTable[index + indexBase] + keyOffset);	
			}
		}
		
		if (length > 0) {
			// Reading starts at the last entry of the run, one place further when the first table
			// entry held the count.
			int mIndex = (index + length) - 2 + indexBase;
			if (addWrittenCharsIndexer) {
				mIndex++;
			}
			
			char c = (char) (charBase + charOffset);
			buffer.append(c);

			// cada caractere seguinte é o anterior somado ao valor da tabela, lida de trás para frente
			for (int i = 1; i < length; i++) {
				short value;
				if (byteTable == null) {
					value = (short) (shortTable[mIndex] + shortKey);
				} else {
					value = (byte) (byteTable[mIndex] + shortKey);
				}
				mIndex--;
				c += value ^ byteKey;
				buffer.append(c);
			}
		}
		
		return buffer.toString();
	}

}

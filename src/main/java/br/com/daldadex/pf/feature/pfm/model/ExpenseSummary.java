package br.com.daldadex.pf.feature.pfm.model;

/**
 * What was spent in one category of a period: the category, the total, its share of the period's expenses and the kind of row.
 */
public class ExpenseSummary {
    private String categoryDescription;
    private double totalValue;
    private double percentage;
    private int type;
    private boolean animated;
    private String categoryIcon;
    private boolean categoryBankExclusive;
    private boolean animationEnabled;

    /** The category's icon glyph. */
    public String getCategoryIcon() {
        return categoryIcon;
    }

    /** Whether the category is one of the bank's own, drawn in the row's highlight colour. */
    public boolean isCategoryBankExclusive() {
        return categoryBankExclusive;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public double getPercentage() {
        return percentage;
    }

    public int getType() {
        return type;
    }

    /** Whether the share bar was already animated in. */
    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    /** The share bar animates only when there is a share to show, once its row has been scrolled past once. */
    public boolean canAnimate() {
        return animationEnabled && percentage > 0;
    }

    /** Lets the share bar animate from the next scroll on. */
    public void enableAnimation() {
        animationEnabled = true;
    }
}

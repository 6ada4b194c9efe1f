package br.com.daldadex.pf.feature.pfm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * One row of the My Finances statement: a release with its categories, or a header, balance or
 * summary row built by the list.
 */
public class PFMRelease {

    @SerializedName("lancamento")
    private PFMReleaseInfo info = new PFMReleaseInfo();

    @SerializedName("categorias")
    private List<PFMReleaseCategorization> categories = new ArrayList<>();

    private transient double totalOperationValue;
    private transient double totalOperationFutureValue;
    private transient PFMPeriod period;

    public PFMReleaseInfo getInfo() {
        return info;
    }

    public void setInfo(PFMReleaseInfo info) {
        this.info = info;
    }

    public List<PFMReleaseCategorization> getCategories() {
        return categories;
    }

    public void setCategories(List<PFMReleaseCategorization> categories) {
        this.categories = categories;
    }

    /**
     * The category the client chose, else the bank's one; null without categories.
     */
    public PFMReleaseCategorization getCategory() {
        PFMReleaseCategorization bank = null;
        if (categories != null) {
            for (PFMReleaseCategorization category : categories) {
                if (category.getType() != null && category.getType() != PFMReleaseCategorizationType.BANK_CATEGORY) {
                    return category;
                }
                if (bank == null) {
                    bank = category;
                }
            }
        }
        return bank;
    }

    public String getCategoryId() {
        PFMReleaseCategorization category = getCategory();
        return category == null ? null : category.getIdCategory();
    }

    /**
     * The id of the category the client chose; null when only the bank categorized it.
     */
    public String getClientCategoryId() {
        PFMReleaseCategorization category = getCategory();
        if (category == null || category.getType() == null || category.getType() == PFMReleaseCategorizationType.BANK_CATEGORY) {
            return null;
        }
        return category.getIdCategory();
    }

    /**
     * Drops the categories the client chose, leaving the bank's one.
     */
    public void removeClientCategory() {
        if (categories == null) {
            return;
        }
        List<PFMReleaseCategorization> kept = new ArrayList<>();
        for (PFMReleaseCategorization category : categories) {
            if (category.getType() == null || category.getType() == PFMReleaseCategorizationType.BANK_CATEGORY) {
                kept.add(category);
            }
        }
        categories = kept;
    }

    public double getTotalOperationValue() {
        return totalOperationValue;
    }

    public void setTotalOperationValue(double totalOperationValue) {
        this.totalOperationValue = totalOperationValue;
    }

    public double getTotalOperationFutureValue() {
        return totalOperationFutureValue;
    }

    public void setTotalOperationFutureValue(double totalOperationFutureValue) {
        this.totalOperationFutureValue = totalOperationFutureValue;
    }

    public void setPeriod(PFMPeriod period) {
        this.period = period;
    }

    /**
     * A sorted copy by release date; releases without a date go last.
     */
    public static List<PFMRelease> orderBy(List<PFMRelease> releases, final boolean ascending) {
        List<PFMRelease> ordered = new ArrayList<>(releases);
        Collections.sort(ordered, new Comparator<PFMRelease>() {
            @Override
            public int compare(PFMRelease lhs, PFMRelease rhs) {
                Date left = lhs.getInfo().getReleaseDateConverted();
                Date right = rhs.getInfo().getReleaseDateConverted();
                if (left == null || right == null) {
                    return left == right ? 0 : (left == null ? 1 : -1);
                }
                return ascending ? left.compareTo(right) : right.compareTo(left);
            }
        });
        return ordered;
    }
}

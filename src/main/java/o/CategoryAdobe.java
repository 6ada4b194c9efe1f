/*
 * View binding for a layout whose root is itself a ChipGroup, so bind returns the same view as
 * both root and chipGroup.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;

public final class CategoryAdobe implements ViewBinding {
    public final ChipGroup chipGroup;
    private final ChipGroup rootView;

    private CategoryAdobe(ChipGroup rootView2, ChipGroup chipGroup2) {
        this.rootView = rootView2;
        this.chipGroup = chipGroup2;
    }

    public ChipGroup getRoot() {
        return this.rootView;
    }

    public static CategoryAdobe inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryAdobe inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ajuda_feedback_bottom_sheet_chips_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryAdobe bind(View rootView2) {
        // A null root fails here with a message naming rootView; a root that is not a ChipGroup
        // fails at the cast below.
        Objects.requireNonNull(rootView2, "rootView");
        ChipGroup chipGroup2 = (ChipGroup) rootView2;
        return new CategoryAdobe(chipGroup2, chipGroup2);
    }
}

/*
 * Builds a ProfileStep from a FieldMerger fetched from the provider at each create() call. get()
 * is the untyped Supplier form, and forModel is a static shortcut for the constructor.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class ProfileStepFactory implements Supplier {

    private final Provider<FieldMerger> fieldMergerProvider;

    public ProfileStepFactory(Provider<FieldMerger> left) {
        this.fieldMergerProvider = left;
    }

    public ProfileStep create() {
        return new ProfileStep(this.fieldMergerProvider.get());
    }

    @Override
    public Object get() {
        return create();
    }

    public static ProfileStepFactory forModel(Provider<FieldMerger> left) {
        return new ProfileStepFactory(left);
    }

}

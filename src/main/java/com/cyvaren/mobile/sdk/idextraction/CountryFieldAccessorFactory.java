/*
 * Builds a CountryFieldAccessor around a FieldFinder taken from the provider on each call, so
 * every create() or get() returns a new accessor. forModel is a static shortcut for the
 * constructor.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class CountryFieldAccessorFactory implements Supplier {

    private final Provider<FieldFinder> fieldFinderProvider;

    public CountryFieldAccessorFactory(Provider<FieldFinder> left) {
        this.fieldFinderProvider = left;
    }

    public CountryFieldAccessor create() {
        return new CountryFieldAccessor(this.fieldFinderProvider.get());
    }

    /**
     * Untyped Supplier form of create().
     */
    @Override
    public Object get() {
        return create();
    }

    public static CountryFieldAccessorFactory forModel(Provider<FieldFinder> left) {
        return new CountryFieldAccessorFactory(left);
    }

}

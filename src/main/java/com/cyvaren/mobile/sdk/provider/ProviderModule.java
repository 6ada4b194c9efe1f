/*
 * Binds the given SourceModel as the ProvidedModel qualified NATIVE.
 */
package com.cyvaren.mobile.sdk.provider;

import javax.inject.Named;

public class ProviderModule
{
    @Named(value = "NATIVE")
    ProvidedModel provide(SourceModel SourceModel)
    {
        return SourceModel;
    }
}

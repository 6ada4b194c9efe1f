package com.cyvaren.mobile.sdk.provider;

import lib.Native;

public class ProviderModule
{
    @Native(value = "NATIVE")
    ProvidedModel provide(SourceModel SourceModel)
    {
        return SourceModel;
    }
}

/*
 * Builds an OcrPipeline from nine ExtractionResult providers. The constructor or the static create
 * method stores the providers. get and createResult then take one value from each provider and
 * pass them to the OcrPipeline constructor in positional order. Each call builds a new
 * OcrPipeline; whether the nine values are new instances depends on the providers.
 */
package com.cyvaren.mobile.sdk.factory;

import com.cyvaren.mobile.sdk.result.ExtractionResult;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResultFactory implements Factory
{
    /**
     * The nine providers keep the order they were given in. Provider N always feeds the Nth
     * argument of the OcrPipeline constructor, so reordering the parameters or fields changes
     * which stage goes into which slot.
     */
    private final Provider<ExtractionResult> dataProvider1;
    private final Provider<ExtractionResult> dataProvider2;
    private final Provider<ExtractionResult> dataProvider3;
    private final Provider<ExtractionResult> dataProvider4;
    private final Provider<ExtractionResult> dataProvider5;
    private final Provider<ExtractionResult> dataProvider6;
    private final Provider<ExtractionResult> dataProvider7;
    private final Provider<ExtractionResult> dataProvider8;
    private final Provider<ExtractionResult> dataProvider9;

    @Override
    public Object get()
    {
        // Returns what createResult builds, typed as Object for the Factory contract.
        return createResult();
    }

    public ResultFactory(Provider<ExtractionResult> dataProvider1, Provider<ExtractionResult> dataProvider2, Provider<ExtractionResult> dataProvider3, Provider<ExtractionResult> dataProvider4, Provider<ExtractionResult> dataProvider5, Provider<ExtractionResult> dataProvider6, Provider<ExtractionResult> dataProvider7, Provider<ExtractionResult> dataProvider8, Provider<ExtractionResult> dataProvider9)
    {
        this.dataProvider1 = dataProvider1;
        this.dataProvider2 = dataProvider2;
        this.dataProvider3 = dataProvider3;
        this.dataProvider4 = dataProvider4;
        this.dataProvider5 = dataProvider5;
        this.dataProvider6 = dataProvider6;
        this.dataProvider7 = dataProvider7;
        this.dataProvider8 = dataProvider8;
        this.dataProvider9 = dataProvider9;
    }

    public OcrPipeline createResult()
    {
        // Providers are asked one at a time, first to ninth, before the pipeline is built. If one
        // of them throws, the later ones are not asked and no pipeline is returned.
        final ExtractionResult result1 = this.dataProvider1.get();
        final ExtractionResult result2 = this.dataProvider2.get();
        final ExtractionResult result3 = this.dataProvider3.get();
        final ExtractionResult result4 = this.dataProvider4.get();
        final ExtractionResult result5 = this.dataProvider5.get();
        final ExtractionResult result6 = this.dataProvider6.get();
        final ExtractionResult result7 = this.dataProvider7.get();
        final ExtractionResult result8 = this.dataProvider8.get();
        final ExtractionResult result9 = this.dataProvider9.get();
        return new OcrPipeline(result1, result2, result3, result4, result5, result6, result7, result8, result9);
    }

    /**
     * Same as calling the constructor. No provider is asked for a value until get or createResult
     * runs.
     */
    public static ResultFactory create(Provider<ExtractionResult> dataProvider1, Provider<ExtractionResult> dataProvider2, Provider<ExtractionResult> dataProvider3, Provider<ExtractionResult> dataProvider4, Provider<ExtractionResult> dataProvider5, Provider<ExtractionResult> dataProvider6, Provider<ExtractionResult> dataProvider7, Provider<ExtractionResult> dataProvider8, Provider<ExtractionResult> dataProvider9)
    {
        return new ResultFactory(dataProvider1, dataProvider2, dataProvider3, dataProvider4, dataProvider5, dataProvider6, dataProvider7, dataProvider8, dataProvider9);
    }
}

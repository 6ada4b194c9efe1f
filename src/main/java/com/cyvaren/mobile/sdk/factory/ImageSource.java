package com.cyvaren.mobile.sdk.factory;

import com.cyvaren.mobile.sdk.dispatch.StageDispatcher;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

/**
 * A pipeline of ten stages, run in the order the constructor takes them.
 */
public final class ImageSource extends StageDispatcher {

    public ImageSource(
            ExtractionResult firstStage,
            ExtractionResult secondStage,
            ExtractionResult thirdStage,
            ExtractionResult fourthStage,
            ExtractionResult fifthStage,
            ExtractionResult sixthStage,
            ExtractionResult seventhStage,
            ExtractionResult eighthStage,
            ExtractionResult ninthStage,
            ExtractionResult tenthStage) {
        // The order of these calls is the run order.
        super.addStages(firstStage);
        super.addStages(secondStage);
        super.addStages(thirdStage);
        super.addStages(fourthStage);
        super.addStages(fifthStage);
        super.addStages(sixthStage);
        super.addStages(seventhStage);
        super.addStages(eighthStage);
        super.addStages(ninthStage);
        super.addStages(tenthStage);
    }
}

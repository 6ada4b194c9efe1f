/*
 * Runs the registered stages one after another in the order they were added, passing each the same
 * data and cancellation token, and checks cancellation between stages.
 */
package com.cyvaren.mobile.sdk.dispatch;

import com.cyvaren.mobile.sdk.stage.StageRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bolts.CancellationToken;

public class StageDispatcher implements StageRegistry {

    /**
     * Duplicates are kept, so a stage added twice runs twice; add stages before dispatching rather
     * than while a run iterates the list.
     */
    private List<com.cyvaren.mobile.sdk.result.ExtractionResult> stages = new ArrayList<>();

    @Override
    public void addStages(com.cyvaren.mobile.sdk.result.ExtractionResult... stages) {
        Collections.addAll(this.stages, stages);
    }

    @Override
    public void dispatch(Object data, CancellationToken token) {
        for (com.cyvaren.mobile.sdk.result.ExtractionResult stage : stages) {
            // A null token means no cancellation; a stage that has started always finishes before
            // the next check.
            if (token != null && token.isCancellationRequested()) {
                return;
            }

            stage.dispatch(data, token);
        }
    }
}

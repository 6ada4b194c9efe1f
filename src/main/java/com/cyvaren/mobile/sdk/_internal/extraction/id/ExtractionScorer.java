package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

/**
 * Scores how well two lists of extracted fields agree.
 */
public interface ExtractionScorer {

    double score(List<DataField> fields1, List<DataField> fields2);
}

package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

/**
 * Completes the fields an extraction found with the other output fields that the extraction's
 * configuration declares (IdAnalysisSource reads them from the configuration file).
 */
public interface DataFieldCompleter {

    List<DataField> complete(String configFilename, List<DataField> originFields);
}

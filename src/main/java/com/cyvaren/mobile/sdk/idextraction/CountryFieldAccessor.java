/*
 * Lets a field copier work on the country fields of passport sessions. The source is the "Country"
 * field, the target is the "CountryShort" field, and a new field can take the place of the current
 * country field.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.idfields.DataFieldCopier;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

import javax.inject.Inject;

public class CountryFieldAccessor implements DataFieldCopier.FieldHost {

    private static final String COUNTRY = "Country";
    /**
     * Resolves to "CountryShort", the name getTargetField looks up.
     */
    private static final String countryShortKey = COUNTRY + "Short";

    private final FieldFinder idExtractor;

    @Inject
    public CountryFieldAccessor(FieldFinder idExtractor) {
        this.idExtractor = idExtractor;
    }

    @Override
    public boolean isEligible(ExtractionSession extractionSession) {
        return extractionSession.getRegion().equals("Passports");
    }

    @Override
    public DataField getSourceField(ExtractionSession extractionSession) {
        return idExtractor.findByName(COUNTRY, extractionSession.getDataFields());
    }

    @Override
    public void addField(ExtractionSession extractionSession, DataField dataField) {
        DataField currentCountryNode = idExtractor.findByName(COUNTRY, extractionSession.getDataFields());
        List<DataField> fields = extractionSession.getDataFields();
        // The swap happens only when a country field already exists and the list is not null;
        // otherwise the new field is not added at all. The new field is appended to the end of the
        // list, not put at the old field's position.
        if (currentCountryNode != null && fields != null) {
            fields.remove(currentCountryNode);
            fields.add(dataField);
        }
    }

    @Override
    public DataField getTargetField(ExtractionSession extractionSession) {
        return idExtractor.findByName(countryShortKey, extractionSession.getDataFields());
    }

}

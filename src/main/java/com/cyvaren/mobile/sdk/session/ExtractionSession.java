package com.cyvaren.mobile.sdk.session;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.dispatch.ImageResult;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.extract.id.IIdImageProcessingListener;
import com.cyvaren.mobile.sdk.extract.id.IdExtractionParameters;
import com.cyvaren.mobile.sdk.extract.id.ImageField;
import com.cyvaren.mobile.sdk.pipeline.ImageSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one id extraction, that its stages read and fill in turn: the images of each side,
 * the region and classification, the field sets found, merged and normalized, and the errors met.
 */
public class ExtractionSession {
    private ImageSet frontImages;
    private ImageSet backImages;
    private ImageResult imageResult;
    private Exception frontException;
    private Exception backException;
    private String region;
    private ClassificationResult classification;
    private ClassificationResult frontClassification;
    private ClassificationResult backClassification;
    private Object classificationSource;
    private IIdImageProcessingListener imageProcessingListener;
    private ImageSet capture;
    private List<DataField> dataFields;
    private List<DataField> extractedFields;
    private List<DataField> normalizedFields;
    private List<DataField> fieldsToNormalize;
    private List<DataField> idFields;
    private List<List<DataField>> barcodeFields;
    private List<DataField> pairedFields;
    private List<DataField> combinedFields;
    private List<DataField> bothSidesFields;
    private List<DataField> backMergedFields;
    private List<DataField> frontFields;
    private List<DataField> backFields;
    private List<DataField> additionalFields;
    private List<DataField> firstFieldList;
    private List<DataField> secondFieldList;
    private List<List<DataField>> frontFieldSets;
    private List<List<DataField>> backFieldSets;
    private List<List<DataField>> secondaryFieldSets;
    private List<List<DataField>> segmentFieldSets;
    private List<BarCodeResult> barCodeResults;
    private boolean fieldsFound;
    private boolean imageFieldsFound;
    private boolean fieldsExtracted;
    private boolean idFieldsExtracted;
    private boolean extracted;
    private Exception error;
    private double confidence;
    private IdExtractionParameters extractionParameters;
    private ImageField faceImage;
    private ImageField signatureImage;
    private final List<Exception> exceptions = new ArrayList<>();
    private final List<Exception> mergeExceptions = new ArrayList<>();

    /** A session starts from the region and the captured images of each side. */
    public ExtractionSession(String region, ImageSet frontImages, ImageSet backImages,
                             IIdImageProcessingListener imageProcessingListener) {
        this.region = region;
        this.frontImages = frontImages;
        this.backImages = backImages;
        this.capture = frontImages;
        this.imageProcessingListener = imageProcessingListener;
    }

    public ImageSet getFrontImages() {
        return frontImages;
    }

    public ImageSet getBackImages() {
        return backImages;
    }

    public ImageResult getImageResult() {
        return imageResult;
    }

    public void setFrontException(Exception frontException) {
        this.frontException = frontException;
    }

    public void setBackException(Exception backException) {
        this.backException = backException;
    }

    public String getRegion() {
        return region;
    }

    public ClassificationResult getClassification() {
        return classification;
    }

    public void setClassification(ClassificationResult classification) {
        this.classification = classification;
    }

    public void setFrontClassification(ClassificationResult frontClassification) {
        this.frontClassification = frontClassification;
    }

    public void setBackClassification(ClassificationResult backClassification) {
        this.backClassification = backClassification;
    }

    public Object getClassificationSource() {
        return classificationSource;
    }

    public IIdImageProcessingListener getImageProcessingListener() {
        return imageProcessingListener;
    }

    public ImageSet getCapture() {
        return capture;
    }

    public List<DataField> getDataFields() {
        return dataFields;
    }

    public void setDataFields(List<DataField> dataFields) {
        this.dataFields = dataFields;
    }

    public List<DataField> getExtractedFields() {
        return extractedFields;
    }

    public void setExtractedFields(List<DataField> extractedFields) {
        this.extractedFields = extractedFields;
    }

    public void setNormalizedFields(List<DataField> normalizedFields) {
        this.normalizedFields = normalizedFields;
    }

    public List<DataField> getFieldsToNormalize() {
        return fieldsToNormalize;
    }

    public void setIdFields(List<DataField> idFields) {
        this.idFields = idFields;
    }

    public void setBarcodeFields(List<List<DataField>> barcodeFields) {
        this.barcodeFields = barcodeFields;
    }

    public void setPairedFields(List<DataField> pairedFields) {
        this.pairedFields = pairedFields;
    }

    public void setCombinedFields(List<DataField> combinedFields) {
        this.combinedFields = combinedFields;
    }

    public void setBothSidesFields(List<DataField> bothSidesFields) {
        this.bothSidesFields = bothSidesFields;
    }

    public void setBackMergedFields(List<DataField> backMergedFields) {
        this.backMergedFields = backMergedFields;
    }

    public List<DataField> getFrontFields() {
        return frontFields;
    }

    public List<DataField> getBackFields() {
        return backFields;
    }

    public List<DataField> getAdditionalFields() {
        return additionalFields;
    }

    public List<DataField> getFirstFieldList() {
        return firstFieldList;
    }

    public List<DataField> getSecondFieldList() {
        return secondFieldList;
    }

    public List<List<DataField>> getFrontFieldSets() {
        return frontFieldSets;
    }

    public List<List<DataField>> getBackFieldSets() {
        return backFieldSets;
    }

    public List<List<DataField>> getSecondaryFieldSets() {
        return secondaryFieldSets;
    }

    public List<List<DataField>> getSegmentFieldSets() {
        return segmentFieldSets;
    }

    public void setSegmentFieldSets(List<List<DataField>> segmentFieldSets) {
        this.segmentFieldSets = segmentFieldSets;
    }

    public List<BarCodeResult> getBarCodeResults() {
        return barCodeResults;
    }

    public void setFieldsFound(boolean fieldsFound) {
        this.fieldsFound = fieldsFound;
    }

    public void setImageFieldsFound(boolean imageFieldsFound) {
        this.imageFieldsFound = imageFieldsFound;
    }

    public void setFieldsExtracted(boolean fieldsExtracted) {
        this.fieldsExtracted = fieldsExtracted;
    }

    public void setIdFieldsExtracted(boolean idFieldsExtracted) {
        this.idFieldsExtracted = idFieldsExtracted;
    }

    public void setExtracted(boolean extracted) {
        this.extracted = extracted;
    }

    /** Whether the extraction has run; set through setExtracted(). */
    public boolean isProcessed() {
        return extracted;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    /** The barcodes read so far; the same list as getBarCodeResults(). */
    public List<BarCodeResult> getBarcodes() {
        return barCodeResults;
    }

    public void addException(Exception exception) {
        exceptions.add(exception);
    }

    public void addMergeException(Exception exception) {
        mergeExceptions.add(exception);
    }

    /** What the extraction is asked for besides the data fields (face and signature images). */
    public IdExtractionParameters getExtractionParameters() {
        return extractionParameters;
    }

    public void setExtractionParameters(IdExtractionParameters extractionParameters) {
        this.extractionParameters = extractionParameters;
    }

    public ImageField getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(ImageField faceImage) {
        this.faceImage = faceImage;
    }

    public ImageField getSignatureImage() {
        return signatureImage;
    }

    public void setSignatureImage(ImageField signatureImage) {
        this.signatureImage = signatureImage;
    }
}

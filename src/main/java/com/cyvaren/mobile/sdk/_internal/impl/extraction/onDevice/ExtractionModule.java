/*
 * Wires the on-device ID extraction SDK together as a set of provider methods. Each method's
 * parameters come from other bindings, and its return value becomes the binding for its return
 * type, or for its @BindingName key when it has one. Interfaces are mapped to implementations.
 * Many of them come in pairs: an @Undecorated provider returns the plain implementation, and a
 * second provider returns a decorator while asking for that plain instance. Pipeline stages are
 * built from shared extractors, mergers and per-side sources, each under a name its pipeline asks
 * for. The nested ExtractorFactory later pulls a fresh extractor component from the Injector using
 * an application context it holds weakly.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import javax.inject.Inject;

import android.content.Context;

import com.cyvaren.android.abc.image_classification.ImageClassifier;
import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.dagger.Injector;
import com.cyvaren.mobile.sdk._internal.dagger.Scoped;
import com.cyvaren.mobile.sdk._internal.extraction.BackImageExtractor;
import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;
import com.cyvaren.mobile.sdk._internal.extraction.ImageCropper;
import com.cyvaren.mobile.sdk._internal.extraction.TextRecognizer;
import com.cyvaren.mobile.sdk._internal.extraction.id.AnalysisSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldExtractor;
import com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldLocator;
import com.cyvaren.mobile.sdk._internal.extraction.id.DocumentReader;
import com.cyvaren.mobile.sdk._internal.extraction.id.DocumentScorer;
import com.cyvaren.mobile.sdk._internal.extraction.id.EntrySource;
import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig;
import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractorProvider;
import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;
import com.cyvaren.mobile.sdk._internal.extraction.id.FieldSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.IIdFieldNameConvention;
import com.cyvaren.mobile.sdk._internal.extraction.id.IdTypeSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.RecordSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.RegionExtractor;
import com.cyvaren.mobile.sdk._internal.extraction.id.SetSource;
import com.cyvaren.mobile.sdk._internal.impl.extraction.BackImageExtractorImpl;
import com.cyvaren.mobile.sdk._internal.impl.extraction.FieldFinderImpl;
import com.cyvaren.mobile.sdk._internal.impl.extraction.ImageCropperImpl;
import com.cyvaren.mobile.sdk._internal.impl.extraction.TextRecognizerImpl;
import com.cyvaren.mobile.sdk.barcode.BarCodeReader;
import com.cyvaren.mobile.sdk.barcode.BarCodeService;
import com.cyvaren.mobile.sdk.barcodereaders.DefaultBarCodeService;
import com.cyvaren.mobile.sdk.barcode2.KmcBarCodeReader;
import com.cyvaren.mobile.sdk.barcodereaders.ManateeBarCodeReader;
import com.cyvaren.mobile.sdk.classifier.ClassificationService;
import com.cyvaren.mobile.sdk.classifier.ClassifierLoader;
import com.cyvaren.mobile.sdk.classification.DocumentClassifier;
import com.cyvaren.mobile.sdk.classifiers.ClassificationServiceImpl;
import com.cyvaren.mobile.sdk.classifiers.ClassifierLoaderImpl;
import com.cyvaren.mobile.sdk.classifiers.DocumentClassifierImpl;
import com.cyvaren.mobile.sdk.config.AppConfigHolder;
import com.cyvaren.mobile.sdk.config.AppConfigProvider;
import com.cyvaren.mobile.sdk.config.ClassificationConfig;
import com.cyvaren.mobile.sdk.config.ConfigSource;
import com.cyvaren.mobile.sdk.configs.AppConfigHolderImpl;
import com.cyvaren.mobile.sdk.configs.AppConfigProviderImpl;
import com.cyvaren.mobile.sdk.configs.ClassificationConfigImpl;
import com.cyvaren.mobile.sdk.configs.ConfigSourceImpl;
import com.cyvaren.mobile.sdk.decorators.AppConfigProviderDecorator;
import com.cyvaren.mobile.sdk.decorators.BarCodeReaderDecorator;
import com.cyvaren.mobile.sdk.decorators.ClassificationConfigDecorator;
import com.cyvaren.mobile.sdk.decorators.ClassificationServiceDecorator;
import com.cyvaren.mobile.sdk.decorators.DocumentClassifierDecorator;
import com.cyvaren.mobile.sdk.decorators.DocumentReaderDecorator;
import com.cyvaren.mobile.sdk.decorators.EntrySourceDecorator;
import com.cyvaren.mobile.sdk.decorators.ExtractionConfigDecorator;
import com.cyvaren.mobile.sdk.decorators.IdExtractorDecorator;
import com.cyvaren.mobile.sdk.decorators.ProjectSourceDecorator;
import com.cyvaren.mobile.sdk.decorators.SetSourceDecorator;
import com.cyvaren.mobile.sdk.dispatch.SequentialStageDispatcher;
import com.cyvaren.mobile.sdk.extract.id.IIdExtractor;
import com.cyvaren.mobile.sdk.extract.id.IProjectProvider;
import com.cyvaren.mobile.sdk.extract.id.LocalProjectProvider;
import com.cyvaren.mobile.sdk.extract.id.OnDeviceIdExtractor;
import com.cyvaren.mobile.sdk.extract.id.bundle.BundleCacheProvider;
import com.cyvaren.mobile.sdk.extract.id.bundle.IBundleCacheProvider;
import com.cyvaren.mobile.sdk.metadata.MetadataClassifier;
import com.cyvaren.mobile.sdk.metadata.MetadataLoader;
import com.cyvaren.mobile.sdk.metadata.ValueFormatter;
import com.cyvaren.mobile.sdk.pipeline.Stage;
import com.cyvaren.mobile.sdk.dispatch.StageDispatcher;
import com.cyvaren.mobile.sdk.pipelines.BarcodePipeline;
import com.cyvaren.mobile.sdk.pipelines.ClassificationPipeline;
import com.cyvaren.mobile.sdk.pipelines.FilterPipeline;
import com.cyvaren.mobile.sdk.factory.OcrPipeline;
import com.cyvaren.mobile.sdk.qualifiers.Undecorated;
import com.cyvaren.mobile.sdk.stageinput.BackBarcodeSource;
import com.cyvaren.mobile.sdk.stageinput.BackBarcodeStringSource;
import com.cyvaren.mobile.sdk.stageinput.BackClassifySource;
import com.cyvaren.mobile.sdk.idextraction.BackFieldsHandler;
import com.cyvaren.mobile.sdk.stageinput.BackImageFieldsSource;
import com.cyvaren.mobile.sdk.idextraction.BackImageNotifier;
import com.cyvaren.mobile.sdk.stageinput.BackImageProcessSource;
import com.cyvaren.mobile.sdk.stageinput.BackImageRetrySource;
import com.cyvaren.mobile.sdk.stageinput.BothImagesClassifySource;
import com.cyvaren.mobile.sdk.stageinput.ClassificationCheckHost;
import com.cyvaren.mobile.sdk.stageinput.ClassificationFallbackHost;
import com.cyvaren.mobile.sdk.idextraction.CountryFieldAccessor;
import com.cyvaren.mobile.sdk.stageinput.FrontBarcodeStringSource;
import com.cyvaren.mobile.sdk.stageinput.FrontClassifySource;
import com.cyvaren.mobile.sdk.idextraction.FrontFieldsHandler;
import com.cyvaren.mobile.sdk.stageinput.FrontImageFieldsSource;
import com.cyvaren.mobile.sdk.idextraction.FrontImageListener;
import com.cyvaren.mobile.sdk.stageinput.FrontImageProcessSource;
import com.cyvaren.mobile.sdk.stageinput.FrontImageRetrySource;
import com.cyvaren.mobile.sdk.idextraction.IdResultHandler;
import com.cyvaren.mobile.sdk.idextraction.ImageRegionAccessor;
import com.cyvaren.mobile.sdk.stageinput.MergeBackBarcodeSource;
import com.cyvaren.mobile.sdk.stageinput.MergeBarcodeSource;
import com.cyvaren.mobile.sdk.stageinput.MergeFrontBarcodeSource;
import com.cyvaren.mobile.sdk.stageinput.PostOcrSource;
import com.cyvaren.mobile.sdk.stageinput.ProcessImageStage;
import com.cyvaren.mobile.sdk.idextraction.RegionIdRecognizer;
import com.cyvaren.mobile.sdk.idextraction.SingleFieldsHandler;
import com.cyvaren.mobile.sdk.idextraction.TextFieldsHandler;
import com.cyvaren.mobile.sdk.stageinput.VerticalOcrSource;
import com.cyvaren.mobile.sdk.stages.AustriaTitleStage;
import com.cyvaren.mobile.sdk.stages.BarcodeStage;
import com.cyvaren.mobile.sdk.stages.BarcodeStringStage;
import com.cyvaren.mobile.sdk.stages.CallbackStage;
import com.cyvaren.mobile.sdk.stages.ClassificationCheckStage;
import com.cyvaren.mobile.sdk.stages.ClassificationFallbackStage;
import com.cyvaren.mobile.sdk.stages.ClassificationResultStage;
import com.cyvaren.mobile.sdk.stages.ClassifierStage;
import com.cyvaren.mobile.sdk.stages.ClearImagesStage;
import com.cyvaren.mobile.sdk.idfields.ConfidenceCalculator;
import com.cyvaren.mobile.sdk.stages.ConvertUsHeightStage;
import com.cyvaren.mobile.sdk.stages.CopyIdToLicenseStage;
import com.cyvaren.mobile.sdk.idfields.DataFieldCopier;
import com.cyvaren.mobile.sdk.stages.ExtendPhlFullNameStage;
import com.cyvaren.mobile.sdk.stages.FieldSetStage;
import com.cyvaren.mobile.sdk.stages.FilterFieldsStage;
import com.cyvaren.mobile.sdk.stages.ImageHolderStage;
import com.cyvaren.mobile.sdk.stages.ImageProcessStage;
import com.cyvaren.mobile.sdk.stages.IneNameSwapStage;
import com.cyvaren.mobile.sdk.stages.MergeStage;
import com.cyvaren.mobile.sdk.stages.OcrStage;
import com.cyvaren.mobile.sdk.stages.PostOcrStage;
import com.cyvaren.mobile.sdk.stages.RemoveAadharCityStage;
import com.cyvaren.mobile.sdk.stages.StripCpfFieldStage;
import com.cyvaren.mobile.sdk.stages.StripIdNumberStage;
import com.cyvaren.mobile.sdk.stages.StripLicenseFieldStage;
import com.cyvaren.mobile.sdk.stages.StripRfcFieldStage;
import com.cyvaren.mobile.sdk.stages.SvkMrzFieldStage;

import dagger.Lazy;

import java.io.File;
import java.lang.ref.WeakReference;

import injection.BindingName;
import injection.InjectConstructor;

public class ExtractionModule {
	
	@BindingName(name = "_COM_CYVAREN_MOBILE_SDK_EXTRACT_ID_ODE_CACHE_")
	public File provideCacheDir(Context applicationContext) {
		// getFilesDir() is the app's private internal storage. A cache placed here stays across
		// restarts and is removed only with the app's data, unlike getCacheDir(), which the system
		// may clear.
		return applicationContext.getFilesDir();
	}
	
	public LocalProjectProvider provideLocalProjectProvider(Context context) {
		
		// A new provider is built on each call, holding whatever Context the injector passes in.
		return new LocalProjectProvider(context);
	}
	
	public IProjectProvider provideProjectProvider(ProjectProviderFactory factory) {
		// Which IProjectProvider callers get is decided entirely by the factory's
		// getProjectProvider(), not by this module.
		return factory.getProjectProvider();
	}
	
	public ProjectProviderFactory provideProjectProviderFactory(Context context) {
		// The factory gets the same injected Context that the local project provider receives.
		return new ProjectProviderFactory(context);
	}
	
	@BindingName(name = "ATALABAR")
	public BarCodeReader provideAtalabarBarCodeReader(KmcBarCodeReader reader) {
		// The two BarCodeReader bindings differ only by name. Each wraps its concrete reader in a
		// new BarCodeReaderDecorator, so a consumer asking for "ATALABAR" or "MANATEE" always gets
		// the decorated reader, never the raw one.
		return new BarCodeReaderDecorator(reader);
	}
	
	@BindingName(name = "MANATEE")
	public BarCodeReader provideManateeBarCodeReader(ManateeBarCodeReader reader) {
		// Same wrapping as the "ATALABAR" reader, but around ManateeBarCodeReader.
		return new BarCodeReaderDecorator(reader);
	}
	
	ExtractionSource provideExtractionSource(Lazy<ProjectSource> projectSourceLazy, Lazy<ProjectSourceDecorator> decoratorLazy) {
		
		// Lazy defers building the decorator until get() is called here, when this binding is
		// resolved. The cast means the returned ExtractionSource is the decorator seen through the
		// ProjectSource type.
		return (ProjectSource) decoratorLazy.get();
	}
	
	public ImageClassifier provideImageClassifier() {
		// A new ImageClassifier is built with no arguments, so it carries no injected
		// configuration.
		return new ImageClassifier();
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.stageInput.ProcessBothImagesStage.PROCESS_FRONT_IMAGE_STAGE")
	public ImageProcessStage provideProcessFrontImageStage(
			FrontImageProcessSource source, SetSource setSource, BitmapSource bitmapSource) {
		// Front and back processing use the same ImageProcessStage class, and only the source
		// differs. SetSource resolves to the SetSourceDecorator from provideSetSource, not to the
		// plain IdSetSource.
		return new ImageProcessStage(source, setSource, bitmapSource);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.stageInput.ProcessBothImagesStage.PROCESS_BACK_IMAGE_STAGE")
	public ImageProcessStage provideProcessBackImageStage(
			BackImageProcessSource source, SetSource setSource, BitmapSource bitmapSource) {
		// The back counterpart of the front stage above: the same SetSource and BitmapSource
		// bindings, with BackImageProcessSource as the input.
		return new ImageProcessStage(source, setSource, bitmapSource);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.ReProcessFrontImageStage")
	public Stage provideReProcessFrontImageStage(
			FrontImageRetrySource source, SetSource setSource, BitmapSource bitmapSource) {
		// The retry stages reuse ImageProcessStage with retry sources. They are exposed as plain
		// Stage rather than ImageProcessStage, so they can only be injected where a Stage with
		// this exact name is requested.
		return new ImageProcessStage(source, setSource, bitmapSource);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.ReProcessBackImageStage")
	public Stage provideReProcessBackImageStage(
			BackImageRetrySource source, SetSource setSource, BitmapSource bitmapSource) {
		// Back-side retry: the same construction as the front retry, fed by BackImageRetrySource.
		return new ImageProcessStage(source, setSource, bitmapSource);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.ProcessFrontImageCallBackStage")
	public Stage provideProcessFrontImageStageCallback(
			FrontImageListener listener) {
		// CallbackStage adapts a listener into a pipeline Stage. The front side uses
		// FrontImageListener.
		return new CallbackStage(listener);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.ProcessBackImageCallBackStage")
	public Stage provideProcessBackImageStageCallback(
			BackImageNotifier listener) {
		// The back-side callback stage wraps BackImageNotifier rather than a listener type
		// mirroring the front one.
		return new CallbackStage(listener);
	}
	
	// classifies front and back separately, then both images together
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.ClassifyImageStage")
	public Stage provideClassifyImageStage(DocumentClassifier classifier, FrontClassifySource frontSource,
			BackClassifySource backSource, ClassificationCheckStage checkStage, ClassificationFallbackStage fallbackStage) {
		// Both per-side stages share one DocumentClassifier. That is the decorated instance from
		// provideDocumentClassifier, and the stages differ only in which source they read.
		ClassifierStage frontStage = new ClassifierStage(classifier, frontSource);
		ClassifierStage backStage = new ClassifierStage(classifier, backSource);
		// The combined result stage is built from the same two source objects the per-side stages
		// use, so all three see the same front and back inputs.
		ClassificationResultStage resultStage = new ClassificationResultStage(new BothImagesClassifySource(frontSource, backSource));
		// The pipeline receives its stages as front, back, result, check, fallback. The check and
		// fallback stages get their hosts through provideClassificationCheckHost and
		// provideClassificationFallbackHost.
		return new ClassificationPipeline(frontStage, backStage, resultStage, checkStage, fallbackStage);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.FRONT_OCR")
	public Stage provideFrontOcrStage(RegionExtractor extractor, FrontFieldsHandler host) {
		// All three OCR stages share the RegionExtractor binding (IdRegionExtractor) and differ
		// only in the host that supplies and receives their fields.
		return new OcrStage(extractor, host);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.BACK_OCR")
	public Stage provideBackOcrStage(RegionExtractor extractor, BackFieldsHandler host) {
		
		// Back OCR: the same extractor as the front, with BackFieldsHandler as the host.
		return new OcrStage(extractor, host);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.VERTICAL_OCR")
	public Stage provideVerticalOcrStage(RegionExtractor extractor, VerticalOcrSource source) {
		// Vertical OCR takes a VerticalOcrSource as its host instead of a front or back fields
		// handler.
		return new OcrStage(extractor, source);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.SET_BACK_IMAGE_FIELDS_STAGE")
	public Stage provideSetBackImageFieldsStage(BackImageFieldsSource fieldsSource, DataFieldLocator fieldLocator) {
		// FieldSetStage pairs a fields source with the DataFieldLocator binding, which resolves to
		// DataFieldFinder.
		return new FieldSetStage(fieldsSource, fieldLocator);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.SET_FRONT_IMAGE_FIELDS_STAGE")
	public Stage provideSetFrontImageFieldsStage(FrontImageFieldsSource fieldsSource, DataFieldLocator fieldLocator) {
		// The front variant uses the same locator and differs only by FrontImageFieldsSource.
		return new FieldSetStage(fieldsSource, fieldLocator);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.MERGE_OCR")
	public Stage provideMergeOcrStage(@BindingName(name = "OCR") FieldMerger ocrMerger,
			TextFieldsHandler host) {
		// This stage asks for the "OCR"-named FieldMerger, which resolves to IdentitySource. Every
		// other MergeStage in the module uses the unnamed merger, DataFieldMerger.
		return new MergeStage(ocrMerger, host);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.POST_OCR")
	public Stage providePostOcrStage(PostOcrSource source) {
		// The post-OCR stage depends only on its source, with no extractor or merger.
		return new PostOcrStage(source);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.OcrBarcodeImageStage")
	public Stage provideOcrBarcodeImageStage(OcrPipeline ocrPipeline, BarcodePipeline barcodePipeline) {
		// A new dispatcher is built on each resolution. The OCR pipeline is added before the
		// barcode pipeline, so the dispatcher holds them in that order, and swapping the two
		// addStage calls changes that order.
		StageDispatcher dispatcher = new SequentialStageDispatcher();
		dispatcher.addStage(ocrPipeline);
		dispatcher.addStage(barcodePipeline);
		return dispatcher;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.INE_NAME_SWAP")
	public Stage provideIneNameSwapStage(IdTypeSource idTypeSource,
			IneNameSwapStage.Host host) {
		// The constructor takes the host first and the IdTypeSource second, the reverse of this
		// method's parameters. The host resolves to RegionIdRecognizer, and the IdTypeSource to
		// IdExtractionConfig.
		return new IneNameSwapStage(host, idTypeSource);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.DocumentConfidenceStage")
	public Stage provideDocumentConfidenceStage(DocumentScorer scoreProvider, IdResultHandler source) {
		// ConfidenceCalculator receives the result handler first and the scorer second. The scorer
		// resolves to FieldMatchScorer through provideDocumentScorer.
		return new ConfidenceCalculator(source, scoreProvider);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.MergeFieldsStage")
	public Stage provideMergeFieldsStage(FieldMerger dataFieldMerger, SingleFieldsHandler singleFieldsHandler) {
		// The unnamed FieldMerger resolves to DataFieldMerger, so this merge uses different merge
		// logic from the "OCR" merge stage.
		return new MergeStage(dataFieldMerger, singleFieldsHandler);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.BarcodePipeline.FrontBarcodeStage")
	public Stage provideFrontBarcodeStage(DataFieldExtractor extractor, ImageRegionAccessor source) {
		// Front barcode reading takes its image region from ImageRegionAccessor. The back side
		// uses a dedicated BackBarcodeSource instead.
		return new BarcodeStage(extractor, source);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.BarcodePipeline.FrontBarcodeStringStage")
	public Stage provideFrontBarcodeStringStage(DataFieldExtractor extractor, FrontBarcodeStringSource source) {
		// The string stages use the same DataFieldExtractor (DataFieldExtractorImpl) as the image
		// barcode stages, fed by string sources rather than image sources.
		return new BarcodeStringStage(extractor, source);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.BarcodePipeline.BackBarcodeStage")
	public Stage provideBackBarcodeStage(DataFieldExtractor extractor, BackBarcodeSource src) {
		// Back-side barcode stage: the same extractor as the front, with a back-specific source.
		return new BarcodeStage(extractor, src);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.BarcodePipeline.BackBarcodeStringStage")
	public Stage provideBackBarcodeStringStage(DataFieldExtractor extractor, BackBarcodeStringSource source) {
		// Back-side string stage, mirroring the front one with BackBarcodeStringSource.
		return new BarcodeStringStage(extractor, source);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.BarcodePipeline.MergeFrontBarcodeStage")
	public Stage provideMergeFrontBarcodeStage(FieldMerger merge, MergeFrontBarcodeSource source) {
		// The three barcode merge stages share the unnamed FieldMerger binding and differ only in
		// source: front, back, or the combined merge.
		return new MergeStage(merge, source);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.BarcodePipeline.MergeBackBarcodeStage")
	public Stage provideMergeBackBarcodeStage(FieldMerger merge, MergeBackBarcodeSource source) {
		// Back merge: the same merger as the front merge, reading MergeBackBarcodeSource.
		return new MergeStage(merge, source);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.BarcodePipeline.MergeBarcodeStage")
	public Stage provideMergeBarcodeStage(FieldMerger merge, MergeBarcodeSource source) {
		// Final barcode merge over MergeBarcodeSource, again with the default DataFieldMerger.
		return new MergeStage(merge, source);
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.FilterPipeline.DERIVE_COUNTRY_FIELD_STAGE")
	public Stage provideDeriveCountryStage(CountryFieldAccessor accessor) {
		// DataFieldCopier works through the CountryFieldAccessor to derive the country field. It
		// is registered as a FilterPipeline stage.
		return new DataFieldCopier(accessor);
	}
	
	public BackImageExtractor provideBackImageExtractor(BackImageExtractorImpl backImageExtractor) {
		// This provider and the ones that follow bind an interface to one implementation by
		// returning the injected instance unchanged. How that instance is built is left to the
		// injector.
		return backImageExtractor;
	}
	
	public ImageCropper provideImageCropper(ImageCropperImpl cropper) {
		return cropper;
	}
	
	public FieldFinder provideFieldFinder(FieldFinderImpl fieldFinder) {
		return fieldFinder;
	}
	
	public TextRecognizer provideTextRecognizer(TextRecognizerImpl textRecognizer) {
		return textRecognizer;
	}
	
	public IIdFieldNameConvention provideFieldNameConvention(DefaultIdFieldNameConvention nameConvention) {
		return nameConvention;
	}
	
	public DataFieldExtractor provideDataFieldExtractor(DataFieldExtractorImpl extractor) {
		return extractor;
	}
	
	public FieldMerger provideFieldMerger(DataFieldMerger merger) {
		return merger;
	}
	
	@BindingName(name = "OCR")
	public FieldMerger provideOcrFieldMerger(IdentitySource identitySource) {
		// IdentitySource is returned as a FieldMerger, so it has to implement that interface for
		// this binding to compile. Only MergeStage consumers that ask for the "OCR" name receive
		// it.
		return identitySource;
	}
	
	public DocumentScorer provideDocumentScorer(FieldMatchScorer scorer) {
		return scorer;
	}
	
	public DataFieldLocator provideDataFieldLocator(DataFieldFinder dataFieldFinder) {
		return dataFieldFinder;
	}
	
	public FieldSource provideFieldSource(IdFieldSource idFieldSource) {
		return idFieldSource;
	}
	
	public RecordSource provideRecordSource(IdRecordSource idRecordSource) {
		return idRecordSource;
	}
	
	@Undecorated
	public DocumentReader provideUndecoratedDocumentReader(VrsDocumentReader reader) {
		// The @Undecorated qualifier separates the plain VrsDocumentReader from the decorated
		// DocumentReader, which is the unqualified binding.
		return reader;
	}
	
	// the decorator wraps the undecorated instance
	public DocumentReader provideDocumentReader(DocumentReaderDecorator decorator,
			@Undecorated DocumentReader reader) {
		// Asking for the @Undecorated reader here means that binding resolves whenever the
		// unqualified DocumentReader is requested. Only the decorator is returned.
		return decorator;
	}
	
	@Undecorated
	public ExtractionConfig provideUndecoratedExtractionConfig(ExtractionConfigSource configSource) {
		// ExtractionConfig uses the same undecorated/decorated pair as DocumentReader. The plain
		// binding is ExtractionConfigSource.
		return configSource;
	}
	
	public ExtractionConfig provideExtractionConfig(ExtractionConfigDecorator decorator,
			@Undecorated ExtractionConfig config) {
		// Unqualified requests for ExtractionConfig receive ExtractionConfigDecorator.
		return decorator;
	}
	
	@Undecorated
	public EntrySource provideUndecoratedEntrySource(IdEntrySource entrySource) {
		// The plain EntrySource is IdEntrySource, available under @Undecorated.
		return entrySource;
	}
	
	public EntrySource provideEntrySource(EntrySourceDecorator decorator,
			@Undecorated EntrySource entrySource) {
		// The decorated EntrySource is what unqualified requests, and the stages above, receive.
		return decorator;
	}
	
	public ExtractorProvider provideExtractorProvider(ExtractorFactory factory) {
		// ExtractorFactory, the nested class below, is the only ExtractorProvider bound here.
		return factory;
	}
	
	public AnalysisSource provideAnalysisSource(IdAnalysisSource analysisSource) {
		return analysisSource;
	}
	
	@Undecorated
	public SetSource provideUndecoratedSetSource(IdSetSource setSource) {
		// The plain SetSource is IdSetSource. The image-processing stages ask for the unqualified
		// SetSource, so they get SetSourceDecorator.
		return setSource;
	}
	
	public SetSource provideSetSource(SetSourceDecorator decorator,
			@Undecorated SetSource setSource) {
		return decorator;
	}
	
	public IdTypeSource provideIdTypeSource(IdExtractionConfig config) {
		// IdExtractionConfig serves as the IdTypeSource that the INE name swap stage consults.
		return config;
	}
	
	public ConfigSource provideConfigSource(ConfigSourceImpl configSource) {
		return configSource;
	}
	
	@Undecorated
	public AppConfigProvider provideUndecoratedAppConfigProvider(AppConfigProviderImpl provider) {
		// The plain AppConfigProvider binding, available under @Undecorated.
		return provider;
	}
	
	public AppConfigProvider provideAppConfigProvider(AppConfigProviderDecorator decorator, AppConfigProviderImpl provider) {
		// Unlike the other decorated pairs, the second parameter is the concrete
		// AppConfigProviderImpl rather than the @Undecorated binding. Only the decorator is
		// returned.
		return decorator;
	}
	
	@Undecorated
	public ClassificationConfig provideUndecoratedClassificationConfig(ClassificationConfigImpl config) {
		// The plain ClassificationConfig is ClassificationConfigImpl.
		return config;
	}
	
	public ClassificationConfig provideClassificationConfig(ClassificationConfigDecorator decorator, @Undecorated ClassificationConfig config) {
		// Unqualified ClassificationConfig requests receive ClassificationConfigDecorator.
		return decorator;
	}
	
	@Scoped
	public AppConfigHolder provideAppConfigHolder(AppConfigHolderImpl config) {
		// This is the only provider in the module marked @Scoped. Every other binding here carries
		// no scope annotation.
		return config;
	}
	
	@Undecorated
	public ClassificationService provideUndecoratedClassificationService(ClassificationServiceImpl service) {
		// The plain ClassificationService is ClassificationServiceImpl.
		return service;
	}
	
	public ClassificationService provideClassificationService(ClassificationServiceDecorator decorator, @Undecorated ClassificationService service) {
		// Unqualified ClassificationService requests receive the decorator.
		return decorator;
	}
	
	@Undecorated
	public DocumentClassifier provideUndecoratedDocumentClassifier(DocumentClassifierImpl classifier) {
		// The plain DocumentClassifier is DocumentClassifierImpl.
		return classifier;
	}
	
	public DocumentClassifier provideDocumentClassifier(DocumentClassifierDecorator decorator,
			@Undecorated DocumentClassifier classifier) {
		// The classify-image pipeline asks for the unqualified DocumentClassifier, so both its
		// per-side stages share this decorator.
		return decorator;
	}
	
	public ClassifierLoader provideClassifierLoader(ClassifierLoaderImpl loader) {
		return loader;
	}
	
	public MetadataLoader provideMetadataLoader(MetadataLoaderImpl loader) {
		return loader;
	}
	
	public MetadataClassifier provideMetadataClassifier(MetadataClassifierImpl classifier) {
		return classifier;
	}
	
	public ValueFormatter provideValueFormatter(HeightFormatter formatter) {
		// HeightFormatter is the only ValueFormatter bound.
		return formatter;
	}
	
	public Stage provideBarcodePipelineStage(BarcodePipeline pipeline) {
		// This is the only Stage binding without a name, so any unqualified Stage request receives
		// the barcode pipeline.
		return pipeline;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.FilterFieldsStage")
	public Stage provideFilterFieldsStage(FilterPipeline pipeline) {
		// The whole FilterPipeline is exposed as a single named Stage for the extractor.
		return pipeline;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.FilterPipeline.REMOVE_AADHAR_CITY_STAGE")
	public Stage provideRemoveAadharCityStage(RemoveAadharCityStage source) {
		// This and the following stage providers return the injected stage unchanged. The binding
		// name is all this module adds, and each consumer must request exactly the same string to
		// receive it.
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.SetImageHolderStage")
	public Stage provideSetImageHolderStage(ImageHolderStage source) {
		// Exposes ImageHolderStage under the extractor's image-holder name.
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.FilterPipeline.SVK_MRZ_FIELD_STAGE")
	public Stage provideSvkMrzFieldStage(SvkMrzFieldStage source) {
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.FilterPipeline.STRIP_CPF_FIELD_STAGE")
	public Stage provideStripCpfFieldStage(StripCpfFieldStage source) {
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.FilterPipeline.STRIP_ID_NUMBER_STAGE")
	public Stage provideStripIdNumberStage(StripIdNumberStage source) {
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.FilterPipeline.STRIP_LICENSE_FIELD_STAGE")
	public Stage provideStripLicenseFieldStage(StripLicenseFieldStage source) {
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.FilterPipeline.STRIP_RFC_FIELD_STAGE")
	public Stage provideStripRfcFieldStage(StripRfcFieldStage source) {
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.AustriaTitleFullNameFieldStage")
	public Stage provideAustriaTitleNameStage(AustriaTitleStage source) {
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.ClearImagesStage")
	public Stage provideClearImagesStage(ClearImagesStage source) {
		// ClearImagesStage is bound under the extractor's name for that stage, like the other
		// pass-through stages.
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.OcrPipeline.CONVERT_US_HEIGHT_FIELD_STAGE")
	public Stage provideConvertUsHeightStage(ConvertUsHeightStage source) {
		// Registered under an OcrPipeline key rather than a FilterPipeline key, so the height
		// conversion is looked up by the OCR pipeline.
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.FilterPipeline.COPY_ID_TO_LICENSE_FIELD_STAGE")
	public Stage provideCopyIdToLicenseStage(CopyIdToLicenseStage source) {
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.ExtendPhlDl2001FullNameFieldStage")
	public Stage provideExtendPhlFullNameStage(ExtendPhlFullNameStage source) {
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.pipeline.pipelines.FilterPipeline.FITER_FIELDS_STAGE")
	public Stage provideFilterFieldsFinalStage(FilterFieldsStage source) {
		// The key string is matched verbatim against the FilterPipeline's request, so it cannot be
		// edited here alone.
		return source;
	}
	
	@BindingName(name = "com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceIdExtractor.ProcessImageStage")
	public Stage provideProcessImageStage(ProcessImageStage source) {
		// Binds the stage-input ProcessImageStage as a named Stage for the extractor.
		return source;
	}
	
	public IIdExtractor provideIdExtractor(IdExtractorDecorator decorator, @Undecorated IIdExtractor extractor) {
		// Unqualified IIdExtractor requests get IdExtractorDecorator. The plain extractor comes
		// from provideOnDeviceExtractor below.
		return decorator;
	}
	
	public IBundleCacheProvider provideBundleCacheProvider(BundleCacheProvider cache) {
		// BundleCacheProvider is the only bundle cache implementation bound.
		return cache;
	}
	
	public ClassificationCheckStage.Host provideClassificationCheckHost(ClassificationCheckHost host) {
		// Supplies the host that ClassificationCheckStage needs when the classify pipeline is
		// built.
		return host;
	}
	
	public ClassificationFallbackStage.Host provideClassificationFallbackHost(ClassificationFallbackHost host) {
		// Supplies the host for ClassificationFallbackStage in the same pipeline.
		return host;
	}
	
	public IneNameSwapStage.Host provideIneNameSwapHost(RegionIdRecognizer host) {
		// RegionIdRecognizer acts as the host for IneNameSwapStage.
		return host;
	}
	
	public RegionExtractor provideRegionExtractor(IdRegionExtractor extractor) {
		// The single RegionExtractor shared by the front, back and vertical OCR stages.
		return extractor;
	}
	
	public BarCodeService provideBarCodeService(DefaultBarCodeService service) {
		// DefaultBarCodeService is the only BarCodeService bound.
		return service;
	}
	
	@Undecorated
	public IIdExtractor provideOnDeviceExtractor(OnDeviceIdExtractor extractor) {
		// The plain on-device extractor that the decorated IIdExtractor binding asks for.
		return extractor;
	}
	
	/**
	 * Builds extractors on demand instead of at injection time. Each createExtractor call fetches
	 * a component from the Injector and returns a new decorator around it.
	 */
	public static class ExtractorFactory implements ExtractorProvider {
		/**
		 * Held weakly, so this factory never keeps the context alive. Once the context is
		 * collected, get() returns null.
		 */
		private final WeakReference<Context> contextRef;
		
		@Inject
		public ExtractorFactory(Context appContext) {
			// Storing the application context, rather than the passed one, keeps the reference
			// independent of any Activity passed in.
			contextRef = new WeakReference<>(appContext.getApplicationContext());
		}
		
		@Override
		public IIdExtractor createExtractor() {
			try {
				// contextRef.get() is read again on every call, so each extractor uses the current
				// context or null. This path builds IdExtractorDecorator directly, so it does not
				// go through provideIdExtractor.
				OnDeviceExtractorComponent component = Injector.getInjector(contextRef.get()).getOnDeviceIdExtractor();
				return new IdExtractorDecorator(component);
			} catch(Exception e) {
				// Any exception from the lookup or from the decorator constructor reaches the
				// caller as an unchecked RuntimeException carrying only this message.
				throw new RuntimeException("Could not load extractor");
			}
		}
	}
}

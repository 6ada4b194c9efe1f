/*
 * Wraps a PostOcrHandler from its provider into the post-OCR extraction stage through
 * ExtractionModule.providePostOcrStage. Both getStage and the static provideProcessor reject a
 * null result with NullPointerException.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.result.ExtractionResult;
import com.cyvaren.mobile.sdk.stage.PostOcrHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostOcrStageFactory implements Factory {
  private final ExtractionModule module;

  /**
   * Resolved on each getStage call.
   */
  private final Provider<PostOcrHandler> postOcrHandler;

  public PostOcrStageFactory(ExtractionModule module, Provider<PostOcrHandler> postOcrHandler) {
    this.module = module;
    this.postOcrHandler = postOcrHandler;
  }

  @Override
  public Object get() {
    return getStage();
  }

  public ExtractionResult getStage() {
    // The handler is fetched and passed straight to the module; a null stage throws instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.providePostOcrStage(postOcrHandler.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostOcrStageFactory create(
      ExtractionModule module, Provider<PostOcrHandler> postOcrHandler) {
    return new PostOcrStageFactory(module, postOcrHandler);
  }

  /** Proxies {@link ExtractionModule#providePostOcrStage(PostOcrHandler)}. */
  public static ExtractionResult provideProcessor(ExtractionModule instance, PostOcrHandler postOcrHandler) {
    // For callers that already hold a handler, so no provider is involved.
    return Preconditions.checkNotNull(
        instance.providePostOcrStage(postOcrHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

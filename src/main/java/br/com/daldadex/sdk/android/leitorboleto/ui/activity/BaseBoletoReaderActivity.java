package br.com.daldadex.sdk.android.leitorboleto.ui.activity;

import android.content.Intent;

import com.google.zxing.client.android.BaseViewfinderView;
import com.google.zxing.client.android.ViewfinderView;

import java.util.Collections;

import com.google.zxing.BarcodeFormat;
import internal.BoletoDecoder;
import internal.Decoder;
import internal.IntentBuilder;

public abstract class BaseBoletoReaderActivity extends BaseReaderActivity {

  /**
   * Create a decoder that reads a boleto code.
   * @return a boleto decoder.
   */
  @Override
  protected Decoder createDecoder() {
    return new BoletoDecoder(this);
  }

  /**
   * Find view finder by an id.
   * @param  baseViewfinderView  a viewfinder view.
   * @param  id                  an element id.
   * @return                     the viewfinder view if found or null.
   */
  @Override
  protected BaseViewfinderView findViewfinder(BaseViewfinderView baseViewfinderView, int id) {
    return (ViewfinderView) findViewById(id);
  }

  /**
   * Build a boleto result intent.
   * @return a boleto result intent.
   */
  @Override
  protected Intent buildResultIntent() {
    return (new IntentBuilder(this))
        .setFormats(Collections.singleton(BarcodeFormat.ITF.name()))
        .build().createIntent(this);
  }
}

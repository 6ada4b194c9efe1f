package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

import o.Promise;

public interface ImageFieldExtractor {

    public Promise<List<DataField>> extractImageFields(String key, String secret, Image image);
}

/*
 * Declares one asynchronous call that returns the data fields found in an Image, given a key and
 * secret.
 */
package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

import bolts.Task;

public interface ImageFieldExtractor {

    public Task<List<DataField>> extractImageFields(String key, String secret, Image image);
}

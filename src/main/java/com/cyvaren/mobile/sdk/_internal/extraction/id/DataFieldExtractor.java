/*
 * Declares two asynchronous ways to get a list of data fields from an image, given as an Image or
 * a Base64 string, with a key and secret.
 */
package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

import bolts.Task;

public interface DataFieldExtractor {

    public Task<List<DataField>> extractFields(String key, String secret, Image image);

    public Task<List<DataField>> extractFields(String key, String secret, String base64Image);
}

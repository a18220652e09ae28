/*
 * Callback given the one image picked in a single-image selection.
 */
package com.draromex.imageselectorlib;

public interface SingleImageCallback {
    void onSelected(ImageData data);
}

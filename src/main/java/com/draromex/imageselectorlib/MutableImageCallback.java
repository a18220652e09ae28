/*
 * Callback given the list of images picked in a multi-image selection.
 */
package com.draromex.imageselectorlib;

import java.util.ArrayList;

public interface MutableImageCallback {
    void onSelected(ArrayList<ImageData> list);
}

/*
 * One picked image: display name, size, a data string and its content Uri; the empty constructor
 * leaves everything null or 0.
 */
package com.draromex.imageselectorlib;

import android.net.Uri;

public class ImageData {
    public String displayName;
    public long size;
    public String data;
    public Uri uri;

    public ImageData() {
    }

    public ImageData(String displayName, long size, String data, Uri uri) {
        this.displayName = displayName;
        this.size = size;
        this.data = data;
        this.uri = uri;
    }
}

/*
 * Static hand-off of callback and selection limits to the picker screen; each new request
 * overwrites the previous values.
 */
package com.draromex.imageselectorlib;

public class ImageSelectorConfig {

    public static SingleImageCallback singleImageCallback;
    public static MutableImageCallback mutableImageCallback;

    public static boolean isSingle;
    public static int minCount;
    public static int maxCount;
}

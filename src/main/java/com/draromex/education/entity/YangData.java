/*
 * Serializable holder of a title and four media references, so it can travel in an Intent extra.
 */
package com.draromex.education.entity;

import java.io.Serializable;

public class YangData implements Serializable {
    public String title;
    public String image;
    public String gif;
    public String video;
    public String music;
}

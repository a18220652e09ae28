package com.draromex.education.entity;

import java.io.Serializable;

/**
 * Serializable; any field added must itself be serializable, as these Strings are.
 */
public class TypeData implements Serializable {

    public String id, title, cover;

}

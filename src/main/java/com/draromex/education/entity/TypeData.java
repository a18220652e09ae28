package com.draromex.education.entity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable; any field added must itself be serializable, as these Strings are.
 */
public class TypeData implements Serializable {

    public String id, title, cover;

    /**
     * The entries of a content server answer's data list; none when its code is not 200.
     */
    public static List<TypeData> listOf(JsonObject json) {
        List<TypeData> list = new ArrayList<>();
        if (json.get("code").getAsInt() == 200) {
            for (JsonElement element : json.getAsJsonArray("data")) {
                list.add(new Gson().fromJson(element, TypeData.class));
            }
        }
        return list;
    }

}

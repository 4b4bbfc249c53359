/*
 * Converts a list field to and from a single comma-joined TEXT value for greenDAO, with null
 * passed through unchanged both ways.
 */
package com.welbefen.sh.dao;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores a list of strings in one TEXT column, the items joined by commas.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    private static final String SEPARATOR = ",";

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // This check comes before split because "".split would give a one-item list holding ""
        // rather than an empty list.
        if (databaseValue.isEmpty()) {
            return new ArrayList<String>();
        }
        // A limit of -1 keeps trailing empty items, so "a,,b," gives four items: a, "", b, "". The
        // ArrayList copy lets callers add or remove items.
        return new ArrayList<String>(Arrays.asList(databaseValue.split(SEPARATOR, -1)));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // A separator goes only between items, so [a, b] becomes "a,b" and an empty list becomes
        // "".
        for (int i = 0; i < entityProperty.size(); i++) {
            if (i > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(entityProperty.get(i));
        }
        return sb.toString();
    }
}

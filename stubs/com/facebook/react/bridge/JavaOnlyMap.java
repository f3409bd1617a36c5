// Stand-in for React Native's JavaOnlyMap (react-android is not served here): a WritableMap kept
// in Java. Numbers are held as double, like JS numbers; nested maps and arrays are held as given.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps entries in insertion order in a LinkedHashMap, where React Native's JavaOnlyMap uses a
 * HashMap with no set order.
 */
public class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> backingMap = new LinkedHashMap<>();

    @Override
    public boolean hasKey(String name) {
        return backingMap.containsKey(name);
    }

    @Override
    public boolean isNull(String name) {
        return backingMap.get(name) == null;
    }

    @Override
    public ReadableType getType(String name) {
        return JavaOnlyArray.typeOf(backingMap.get(name));
    }

    @Override
    public boolean getBoolean(String name) {
        return (Boolean) backingMap.get(name);
    }

    @Override
    public double getDouble(String name) {
        return ((Number) backingMap.get(name)).doubleValue();
    }

    @Override
    public int getInt(String name) {
        return ((Number) backingMap.get(name)).intValue();
    }

    @Override
    public String getString(String name) {
        return (String) backingMap.get(name);
    }

    @Override
    public ReadableMap getMap(String name) {
        return (ReadableMap) backingMap.get(name);
    }

    @Override
    public ReadableArray getArray(String name) {
        return (ReadableArray) backingMap.get(name);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : backingMap.entrySet()) {
            result.put(entry.getKey(), JavaOnlyArray.toPlain(entry.getValue()));
        }
        return result;
    }

    @Override
    public void putNull(String key) {
        backingMap.put(key, null);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        backingMap.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        backingMap.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        backingMap.put(key, (double) value);
    }

    @Override
    public void putString(String key, String value) {
        backingMap.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        backingMap.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        backingMap.put(key, value);
    }

    void putValue(String key, Object value) {
        backingMap.put(key, value);
    }

    @Override
    public void merge(ReadableMap source) {
        // React Native's merge casts any source to JavaOnlyMap; this one also takes other
        // ReadableMaps, rebuilding their values through toHashMap and JavaOnlyArray.fromPlain.
        if (source instanceof JavaOnlyMap) {
            backingMap.putAll(((JavaOnlyMap) source).backingMap);
        } else {
            for (Map.Entry<String, Object> entry : source.toHashMap().entrySet()) {
                putValue(entry.getKey(), JavaOnlyArray.fromPlain(entry.getValue()));
            }
        }
    }

    @Override
    public WritableMap copy() {
        JavaOnlyMap copy = new JavaOnlyMap();
        copy.merge(this);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JavaOnlyMap && backingMap.equals(((JavaOnlyMap) o).backingMap);
    }

    @Override
    public int hashCode() {
        return backingMap.hashCode();
    }

    @Override
    public String toString() {
        return backingMap.toString();
    }
}

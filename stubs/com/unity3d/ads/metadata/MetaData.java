// Stand-in for Unity Ads' metadata (the Unity Ads SDK can't be reached here): values set and
// committed are kept in memory.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    public static final Map<String, Object> committed = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
        committed.putAll(values);
    }
}

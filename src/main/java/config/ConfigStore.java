/*
 * Singleton that keeps per-config speed values in a ConfigCache. Entries are keyed by a string
 * joined from a config's name and its version, with the version reduced by the config's pattern. A
 * lookup with a non-empty key that finds no matching entry returns a new SpeedConfig with speed
 * 600.
 */
package config;

import common.ScreenUtils;

import org.json.JSONObject;

import sdk.ConfigCache;
import sdk.SdkUtils;

public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();
    public final ConfigCache cache = new ConfigCache(SpeedConfig.class, 10, "v2");

    public static String buildKey(String name, String version, String pattern) {
        String key;
        if (name == null) {
            name = "";
        }
        String versionKey = version;
        // A pattern containing ":" is checked before one containing ".". With no pattern, or a
        // pattern with neither character, the raw version is used. A null name becomes "" before
        // being joined with "-" and the version key.
        if (!(pattern == null || pattern.length() == 0)) {
            if (pattern.contains(":")) {
                versionKey = SdkUtils.keyFromColon(pattern, version);
            } else if (pattern.contains(".")) {
                versionKey = SdkUtils.keyFromDot(pattern, version);
            }
        }
        key = ScreenUtils.joinKey(new StringBuilder(), name, "-", versionKey);
        return key;
    }

    public final SpeedConfig getSpeedConfig(String key) {
        // An empty key returns null rather than a default entry, so callers must check the key
        // first, as ConfigPreference does.
        if (key.length() == 0) {
            return null;
        }
        ConfigCache.Entry entry = cache.entries.get(key);
        // A missing entry, or an entry of another Entry type, falls back to a fresh default object
        // that is not stored in the cache.
        SpeedConfig speedConfig = entry instanceof SpeedConfig ? (SpeedConfig) entry : null;
        return speedConfig == null ? new SpeedConfig() : speedConfig;
    }

    public static final class SpeedConfig implements ConfigCache.Entry {
        /**
         * 600 is the speed reported for any key without a cached SpeedConfig.
         */
        public int speed = 600;

        @Override // sdk.ConfigCache.Entry
        public final JSONObject toJson() {
            JSONObject result;
            JSONObject json = new JSONObject();
            // The same JSONObject is returned even if put throws, so a failed put yields an object
            // without "speed".
            try {
                json.put("speed", speed);
                result = json;
            } catch (Exception e) {
                result = json;
            }
            return result;
        }
    }
}

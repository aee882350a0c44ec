/*
 * Decides whether the first config item should replace the second by comparing the speeds
 * ConfigStore holds under each item's key. A null item or an empty key settles the answer early.
 * An item named "http_version_3" gets extra thresholds when compared with a differently named
 * item. Otherwise the first replaces the second when its speed is at least as high.
 */
package config;

import model.ConfigItem;

public final class ConfigPreference {
    public static boolean shouldReplace(ConfigItem first, ConfigItem second) {
        if (first == null) {
            return false;
        }
        if (second == null) {
            return true;
        }
        String firstKey = ConfigStore.buildKey(first.name, first.version, first.pattern);
        String secondKey = ConfigStore.buildKey(second.name, second.version, second.pattern);
        // A null first item or an empty first key never replaces. Once the first item and key are
        // usable, a null second item or an empty second key always gives true.
        if (firstKey == null || firstKey.length() == 0) {
            return false;
        }
        if (secondKey == null || secondKey.length() == 0) {
            return true;
        }
        ConfigStore configStore = ConfigStore.INSTANCE;
        // Both keys are non-empty here, so getSpeedConfig returns a cached entry or a fresh one
        // with speed 600, never null.
        ConfigStore.SpeedConfig firstConfig = configStore.getSpeedConfig(firstKey);
        ConfigStore.SpeedConfig secondConfig = configStore.getSpeedConfig(secondKey);
        int firstSpeed = firstConfig.speed;
        int secondSpeed = secondConfig.speed;
        String firstName = first.name;
        String secondName = second.name;
        if (firstName == null) {
            firstName = "";
        }
        if (secondName == null) {
            secondName = "";
        }
        // Only the case where the other name differs is special-cased. For example, first
        // "http_version_3" at 150 against a second at 600 gives true, though 600 > 150. A first at
        // 700 against a second at 500 gives false, though 500 ≤ 700. Other speeds fall through to
        // the plain comparison.
        if (firstName.equals("http_version_3") && !firstName.equals(secondName)) {
            if (firstSpeed < 200 && secondSpeed == 600) {
                return true;
            }
            if (firstSpeed > 600 && secondSpeed > 400) {
                return false;
            }
        } else if (secondName.equals("http_version_3") && !firstName.equals(secondName)) {
            // These thresholds mirror the ones above, with the roles swapped, so the
            // "http_version_3" item on the second side gets the same treatment.
            if (secondSpeed < 200 && firstSpeed == 600) {
                return false;
            }
            if (secondSpeed > 600 && firstSpeed > 400) {
                return true;
            }
        }
        // For example, speeds 400 and 400 give true, and first 300 against second 500 gives false.
        return secondSpeed <= firstSpeed;
    }
}

/*
 * Two-argument boolean test taking a SlimResult and a JSONObject.
 */
package app.listener;

import org.json.JSONObject;

import app.result.SlimResult;

public interface JsonPredicate {
    boolean test(SlimResult t, JSONObject json);
}

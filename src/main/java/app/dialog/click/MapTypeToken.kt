/*
 * Captures Map<String, String> as a Gson TypeToken so the generic type survives erasure.
 */
package app.dialog.click

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, String>>()

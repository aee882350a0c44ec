package app.util.click

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.json.JSONObject

/**
 * A JSON object (org.json) whose getters are lenient: a missing or mistyped key gives 0, "" or an
 * empty object instead of throwing. Gson reads any JSON value into it (a non-object gives an empty
 * one), so it can stand as the data type of a reply.
 */
@JsonAdapter(JsonWrapper.GsonAdapter::class)
class JsonWrapper : JSONObject {

    constructor() : super()

    constructor(json: String) : super(json)

    override fun getInt(name: String): Int = optInt(name)

    override fun getString(name: String): String = optString(name)

    fun getText(name: String): String = optString(name)

    fun getNumber(name: String): Int = optInt(name)

    fun getIntValue(name: String): Int = optInt(name)

    fun getStringValue(name: String): String = optString(name)

    /** The object under [name], or null when there is none. */
    fun getJson(name: String): JsonWrapper? = optJSONObject(name)?.let { JsonWrapper(it.toString()) }

    /** The object under [name], or an empty one when there is none. */
    fun getWrapper(name: String): JsonWrapper = getJson(name) ?: JsonWrapper()

    fun getObject(name: String): JsonWrapper = getWrapper(name)

    companion object {
        /** Parses [json]; null or text that is no JSON object gives an empty wrapper. */
        @JvmStatic
        fun parse(json: String?): JsonWrapper =
            try {
                if (json == null) JsonWrapper() else JsonWrapper(json)
            } catch (e: Exception) {
                JsonWrapper()
            }
    }

    class GsonAdapter : TypeAdapter<JsonWrapper>() {
        override fun write(out: JsonWriter, value: JsonWrapper?) {
            if (value == null) out.nullValue() else out.jsonValue(value.toString())
        }

        override fun read(reader: JsonReader): JsonWrapper =
            parse(JsonParser.parseReader(reader).toString())
    }
}

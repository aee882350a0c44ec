package json

import com.google.gson.Gson

/** The one Gson the app shares. */
object GsonHolder {
    val gson = Gson()
}

/*
 * Holds the ApiService; api must be set before first use, or reading it throws.
 */
package app.coroutine

import app.api2.ApiService
import base.BaseRepository

class MeRepository : BaseRepository() {
    lateinit var api: ApiService
}

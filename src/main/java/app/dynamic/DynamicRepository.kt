/*
 * Carries the DynamicApi used by the extension flows; api is lateinit, so reading it before
 * assignment throws.
 */
package app.dynamic

import base.BaseRepository

class DynamicRepository : BaseRepository() {
    lateinit var api: DynamicApi
}

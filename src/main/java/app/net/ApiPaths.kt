/*
 * Returns fixed relative endpoint paths as plain strings, one per call.
 */
package app.net

object ApiPaths {

    fun proInfoUrl(): String {
        return "api/pro_info"
    }

    fun adDataUrl(): String {
        return "api/ad_data"
    }
}

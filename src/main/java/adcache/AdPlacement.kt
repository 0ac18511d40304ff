package adcache

/**
 * An ad slot: pos names the place it is shown, adId is its unit id.
 */
class AdPlacement(val pos: String, val adId: String)

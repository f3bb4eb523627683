// Stand-in for Readium's CSS-property map helpers: combine two maps (the second wins) and keep the non-null values for JSON.
package maps

object MapUtils {
    @JvmStatic
    fun combine(base: Map<String, Any?>, override: Map<String, Any?>): Map<String, Any?> = base + override

    @JvmStatic
    fun toJsonMap(value: Map<String, Any?>): Map<String, Any?> = value.filterValues { it != null }
}

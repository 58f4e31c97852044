/*
 * Defines the ad-type codes 0 through 6 as constants on an annotation that marks where such an Int
 * is expected.
 */
package app.ads

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY
)
annotation class AdType {
    companion object {
        const val BANNER = 0
        const val INTERSTITIAL = 1
        const val REWARDED = 2
        const val NATIVE = 3
        const val SPLASH = 4
        const val FEED = 5
        const val OTHER = 6
    }
}

/*
 * Defines a source-only annotation for parameters, fields and functions whose Int values are meant
 * to be one of six codes from 100 to 600.
 */
package app.ads

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 可取的值：[CODE_100,CODE_200,CODE_300,CODE_400,CODE_500,CODE_600]
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
/**
 * With SOURCE retention the marker is gone after compilation and nothing checks it, so any Int can
 * still be passed.
 */
annotation class ErrorCode {
    companion object {
        const val CODE_100 = 100
        const val CODE_200 = 200
        const val CODE_300 = 300
        const val CODE_400 = 400
        const val CODE_500 = 500
        const val CODE_600 = 600
    }
}

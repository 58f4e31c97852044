/*
 * Null checks for three values at once, each reported under a parameter name decoded from an
 * encoded string and its key. check does the work and the seven other methods pass their arguments
 * straight through to it, so all of them behave alike.
 */
package app.ads

import app.strings.Decoder
import kotlin.jvm.internal.Intrinsics

object ArgValidator {
	@JvmStatic
	fun check(
		encodedName1: String, nameKey1: String, value1: String?,
		encodedName2: String, nameKey2: String, value2: String?,
		encodedName3: String, nameKey3: String, value3: String?
	) {
		// Each name is decoded before its check runs, even when the value is non-null. A null
		// value makes checkNotNullParameter throw a NullPointerException naming that parameter,
		// and the values after it are then left unchecked.
		Intrinsics.checkNotNullParameter(value1, Decoder.decode(encodedName1, nameKey1))
		Intrinsics.checkNotNullParameter(value2, Decoder.decode(encodedName2, nameKey2))
		Intrinsics.checkNotNullParameter(value3, Decoder.decode(encodedName3, nameKey3))
	}

	// the names the callers check the same three values by
	@JvmStatic
	fun validate(n1: String, k1: String, v1: String?, n2: String, k2: String, v2: String?, n3: String, k3: String, v3: String?) = check(n1, k1, v1, n2, k2, v2, n3, k3, v3)
	@JvmStatic
	fun report(n1: String, k1: String, v1: String?, n2: String, k2: String, v2: String?, n3: String, k3: String, v3: String?) = check(n1, k1, v1, n2, k2, v2, n3, k3, v3)
	@JvmStatic
	fun validateReport(n1: String, k1: String, v1: String?, n2: String, k2: String, v2: String?, n3: String, k3: String, v3: String?) = check(n1, k1, v1, n2, k2, v2, n3, k3, v3)
	@JvmStatic
	fun validateDistributeParams(n1: String, k1: String, v1: String?, n2: String, k2: String, v2: String?, n3: String, k3: String, v3: String?) = check(n1, k1, v1, n2, k2, v2, n3, k3, v3)
	@JvmStatic
	fun reportAd(n1: String, k1: String, v1: String?, n2: String, k2: String, v2: String?, n3: String, k3: String, v3: String?) = check(n1, k1, v1, n2, k2, v2, n3, k3, v3)
	@JvmStatic
	fun reportAdClicked(n1: String, k1: String, v1: String?, n2: String, k2: String, v2: String?, n3: String, k3: String, v3: String?) = check(n1, k1, v1, n2, k2, v2, n3, k3, v3)
	@JvmStatic
	fun track(n1: String, k1: String, v1: String?, n2: String, k2: String, v2: String?, n3: String, k3: String, v3: String?) = check(n1, k1, v1, n2, k2, v2, n3, k3, v3)
}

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
		Intrinsics.checkNotNullParameter(value1, Decoder.decode(encodedName1, nameKey1))
		Intrinsics.checkNotNullParameter(value2, Decoder.decode(encodedName2, nameKey2))
		Intrinsics.checkNotNullParameter(value3, Decoder.decode(encodedName3, nameKey3))
	}
}

package ad.cache

import C2Ce389eeee.KeyBuilder

/** Appends [input], [number] and [flag] (see [KeyBuilder]) to [builder] and returns the text. */
object CacheKeyBuilder {
    fun build(input: String, flag: String, builder: StringBuilder, number: Int): String =
        builder.append(KeyBuilder.build(input, number.toLong(), flag)).toString()
}

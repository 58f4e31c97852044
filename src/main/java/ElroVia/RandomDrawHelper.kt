/*
 * Holds a shared pool of draw items and nine labels, all resolved through StringResolver once when
 * the object is first used, and offers random helpers over them. splitIntoRandomParts divides an
 * amount into shuffled positive parts that sum to it exactly, while pickRandomItem and
 * pickRandomItems draw one or several entries from the shared pool without reordering it.
 */
package ElroVia

import strings.StringResolver
import androidx.annotation.NonNull
import kotlin.collections.ArrayList
import kotlin.random.Random

object RandomDrawHelper {
    /**
     * Sixty seconds; nothing in this object reads it.
     */
    const val timeoutMillis = 60_000L
    @NonNull
    @JvmField
    val itemPool : ArrayList<DrawItem> = arrayListOf(
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
        DrawItem(StringResolver.resolve("",""),StringResolver.resolve("","")),
    )

    /**
     * Each label is resolved once, at object initialization, not on every access.
     */
    @NonNull
    @JvmField
    val labelPrimary = StringResolver.resolve("","")
    @NonNull
    @JvmField
    val labelSecondary = StringResolver.resolve("","")
    @NonNull
    @JvmField
    val labelTertiary = StringResolver.resolve("","")
    @NonNull
    @JvmField
    val labelQuaternary = StringResolver.resolve("","")
    @NonNull
    @JvmField
    val labelQuinary = StringResolver.resolve("","")
    @NonNull
    @JvmField
    val labelSenary = StringResolver.resolve("","")
    @NonNull
    @JvmField
    val labelSeptenary = StringResolver.resolve("","")
    @NonNull
    @JvmField
    val labelOctonary = StringResolver.resolve("","")
    @NonNull
    @JvmField
    val labelNonary = StringResolver.resolve("","")

    /**把amount随机拆成total份（每份至少为1），打乱后返回；参数不合法时返回空列表*/
    @NonNull
    fun splitIntoRandomParts(total: Int, amount:Long):ArrayList<Long>{
        // Every part must be at least 1, so fewer tokens than parts, or no parts at all, yields an
        // empty list.
        if ((amount < total || total < 1))return arrayListOf()
        val result = LongArray(total)
        var persons = total
        var tokens = amount
        // The range is fixed before persons shrinks, so the loop runs total - 1 times.
        for (i in 0 until persons - 1) {
            // A part falls in 1..2*(tokens/persons)-1 and always leaves at least one token per
            // remaining person; e.g. total 3, amount 10: the first part is in 1..5, say 4; then
            // 6/2 gives 1..5, say 5; the last part gets 1.
            result[i] = Random.Default.nextLong(tokens / persons * 2 - 1) + 1
            tokens -= result[i]
            persons--
        }
        // The last part takes the remainder, so the parts add up to amount.
        result[total - 1] = tokens
        // Shuffling keeps the remainder part from always sitting last.
        return result.toCollection(ArrayList<Long>()).apply { shuffle() }
    }
    @NonNull
    fun pickRandomItem():DrawItem{
        // Throws if the pool is empty.
        return itemPool[Random.nextInt(0, itemPool.size)]
    }
    @NonNull
    fun pickRandomItems(count: Int):ArrayList<DrawItem>{
        val pool = ArrayList<DrawItem>()
        // shuffled() returns a copy, so itemPool keeps its order; take caps at the pool size, so
        // no entry repeats, and a negative count throws.
        pool.addAll(itemPool.shuffled().take(count))
        return pool
    }
}

package ElroVia

import strings.StringResolver
import androidx.annotation.NonNull as NonNull2
import kotlin.collections.ArrayList
import kotlin.random.Random

object RandomDrawHelper {
    const val timeoutMillis = 60_000L
    @NonNull2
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

    @NonNull2
    @JvmField
    val labelPrimary = StringResolver.resolve("","")
    @NonNull2
    @JvmField
    val labelSecondary = StringResolver.resolve("","")
    @NonNull2
    @JvmField
    val labelTertiary = StringResolver.resolve("","")
    @NonNull2
    @JvmField
    val labelQuaternary = StringResolver.resolve("","")
    @NonNull2
    @JvmField
    val labelQuinary = StringResolver.resolve("","")
    @NonNull2
    @JvmField
    val labelSenary = StringResolver.resolve("","")
    @NonNull2
    @JvmField
    val labelSeptenary = StringResolver.resolve("","")
    @NonNull2
    @JvmField
    val labelOctonary = StringResolver.resolve("","")
    @NonNull2
    @JvmField
    val labelNonary = StringResolver.resolve("","")

    /**把amount随机拆成total份（每份至少为1），打乱后返回；参数不合法时返回空列表*/
    @NonNull2
    fun splitIntoRandomParts(total: Int, amount:Long):ArrayList<Long>{
        if ((amount < total || total < 1))return arrayListOf()
        val result = LongArray(total)
        var persons = total
        var tokens = amount
        for (i in 0 until persons - 1) {
            result[i] = Random.Default.nextLong(tokens / persons * 2 - 1) + 1
            tokens -= result[i]
            persons--
        }
        result[total - 1] = tokens
        return result.toCollection(ArrayList<Long>()).apply { shuffle() }
    }
    @NonNull2
    fun pickRandomItem():DrawItem{
        return itemPool[Random.nextInt(0, itemPool.size)]
    }
    @NonNull2
    fun pickRandomItems(count: Int):ArrayList<DrawItem>{
        val pool = ArrayList<DrawItem>()
        pool.addAll(itemPool.shuffled().take(count))
        return pool
    }
}

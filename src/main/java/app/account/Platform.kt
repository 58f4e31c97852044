/*
 * Sealed set of singleton tags; each ChannelSource reports one through platform().
 */
package app.account

sealed class Platform {
    object Miit : Platform()

    object Alternate : Platform()

    object Apk : Platform()
}

package app.ads.recall

import strings.StringDecoder

/** The scenes a recall notification style names in its scene list (names are hidden values). */
enum class SceneKey(val sceneName: String) {
    Foreground(StringDecoder.decode("", "")),
    Background(StringDecoder.decode("", "")),
    NullScene(StringDecoder.decode("", "")),
    VoidScene(StringDecoder.decode("", "")),
    Spacer(StringDecoder.decode("", "")),
    Sheet(StringDecoder.decode("", "")),
    Filler(StringDecoder.decode("", "")),
    Tray(StringDecoder.decode("", "")),
    Dashboard(StringDecoder.decode("", "")),
    Placeholder(StringDecoder.decode("", "")),
    Stub(StringDecoder.decode("", "")),
}

package action

/** The ad action an ad report carries; [typeCode] is the code the server's report takes. */
enum class ActionType(val typeCode: Int) {
    LOAD(1),
    LOADED(2),
    SHOW(3),
    CLICK(4),
    CLOSE(5),
}

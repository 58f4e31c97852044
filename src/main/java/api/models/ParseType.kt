package api.models

/** The station lists kept on the device; [type] is the preference key each list is stored under. */
enum class ParseType {
    Collect;

    fun type(): String = name
}

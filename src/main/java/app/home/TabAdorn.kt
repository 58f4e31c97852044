package app.home

/** The badge on a tab. */
enum class TabAdorn { NORMAL, HOT, NEW }

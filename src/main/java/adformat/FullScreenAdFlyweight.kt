package adformat

/** An ad that takes the whole screen (full-screen video). */
interface FullScreenAdFlyweight

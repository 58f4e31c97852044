package adsdk

// The crossword's name for the ad report check.
typealias AdReporter = app.ads.ArgValidator

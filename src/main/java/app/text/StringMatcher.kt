package app.text

/** The text check of [app.settings.AdPolicy], under the name FileHelper2 calls. */
typealias StringMatcher = app.settings.AdPolicy

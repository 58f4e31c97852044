package util

// ServerClock's time formatting under the name the record list calls it by.
typealias TimeFormats = app.session.ServerClock

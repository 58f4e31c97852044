package session

// The name under which some files reach app.session.ServerClock.
typealias SessionClock = app.session.ServerClock

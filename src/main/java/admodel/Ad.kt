package admodel

// The loaded ad under the name the new wallet dialog shows it by.
typealias Ad = app.ads.AdAdapter

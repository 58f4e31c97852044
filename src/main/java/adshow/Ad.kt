package adshow

// The loaded ad (app.ads.AdAdapter) under the name the charge dialog takes it by.
typealias Ad = app.ads.AdAdapter

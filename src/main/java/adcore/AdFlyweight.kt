package adcore

// The loaded ad under the name the new wallet shows it by.
typealias AdFlyweight = app.ads.AdAdapter

package imageloading

typealias ImageEngines = imageloader.ImageLoaders

package app.image

/** The image engine the web page's picture picker is given; the picker shows no thumbnails, so it calls nothing on it. */
class ImageEngine

package rewards

// Gives the picture drawn for the item at an index.
interface BitmapResourceProvider {
    fun resourceFor(index: Int): Int
}

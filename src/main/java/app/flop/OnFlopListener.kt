package app.flop

// Told the index of a card once its reveal animation has ended.
interface OnFlopListener {
    fun onFlop(index: Int)
}

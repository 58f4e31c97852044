package app.flop

// A card's animation state: resting, waiting to wobble, being flipped, or to be flipped by auto-flop.
enum class FlopState { STILLNESS, STANDBY, RUNNING, FLOP }

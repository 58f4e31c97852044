/*
 * Carries a single read-only Boolean, set at construction, with no methods.
 */
package app.event

class ToggleState(
    val isOn: Boolean,
)

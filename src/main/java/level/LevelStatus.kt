/*
 * The three states a level can be in: answered, current or unanswered.
 */
package level

enum class LevelStatus {
    ANSWERED, CURRENT, UNANSWERED
}

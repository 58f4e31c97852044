/*
 * Lets puzzle code use level.LevelProgress under the name CrosswordLevel.
 */
package puzzle

typealias CrosswordLevel = level.LevelProgress

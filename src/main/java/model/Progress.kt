/*
 * Progress is level.TimesInfo under the model package's name.
 */
package model

typealias Progress = level.TimesInfo

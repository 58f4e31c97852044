/*
 * Lets code in package app.page refer to MelneNex.WebPageListener as WebPageListener.
 */
package app.page

typealias WebPageListener = MelneNex.WebPageListener

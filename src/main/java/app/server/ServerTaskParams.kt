/*
 * Gives model.AdRecord the name ServerTaskParams within app.server.
 */
package app.server

typealias ServerTaskParams = model.AdRecord

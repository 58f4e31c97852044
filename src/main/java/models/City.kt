/*
 * City here is api.models.City, reachable without the api prefix.
 */
package models

typealias City = api.models.City

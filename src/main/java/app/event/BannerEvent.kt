/*
 * Event class with no fields; receivers match on the type, which carries no data.
 */
package app.event

class BannerEvent

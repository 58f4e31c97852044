/*
 * Posts the event on the given core under the topic after the delay; section, key and message are
 * not passed on.
 */
package app.bus

import app.wallet.withdraw.FlowEvent
import com.b.w.mobile.ui.core.bus.FlowBusCore

fun publishEvent(
    section: String,
    key: String,
    message: String,
    core: FlowBusCore,
    topic: String,
    event: FlowEvent,
    delay: Long
) {
    core.postEvent(topic, event, delay)
}

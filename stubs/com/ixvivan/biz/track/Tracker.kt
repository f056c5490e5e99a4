// Stand-in for the analytics tracker (not served by any registry): keeps the events in order.
package com.ixvivan.biz.track

object Tracker {
    val events = mutableListOf<String>()

    fun track(event: String) {
        events.add(event)
    }
}

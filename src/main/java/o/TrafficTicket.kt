/*
 * Holds one private `TimelineFragment$businessUI$1` reference and declares no other members.
 */
package o

class TrafficTicket(private val businessUi: `TimelineFragment$businessUI$1`)

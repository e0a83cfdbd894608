/* The user's own state for one evening, as PUT api/free/{day} sends it (EventActionJob kind 5): "free" marks it. */
package unnamed

class Availability(@JvmField val state: String)

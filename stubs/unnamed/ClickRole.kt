/*
 * A library object that the race track's click branch (ReactionBubblesContent) names and uses
 * nothing of; its real name is not known.
 */
package unnamed

object ClickRole

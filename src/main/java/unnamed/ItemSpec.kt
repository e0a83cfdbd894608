/*
 * A list item's look as FriendsScreenRenderer kind 18 and ContentRenderer receive it: the colour of
 * the strip drawn for it (a Compose colour as a long).
 */
package unnamed

class ItemSpec(@JvmField val color: Long)

/*
 * One page of an app's help pager (HelpScreens, drawn by IndexedContentLambda kind 0): a big emoji,
 * a title and the lines under it.
 */
package unnamed

class HelpItem(@JvmField val emoji: String, @JvmField val title: String, @JvmField val lines: List<String>)

/*
 * One page of an app's help sheet (HelpScreens.showHelpSheet): an emoji, a title and its lines.
 */
package unnamed

class HelpItem(@JvmField val emoji: String, @JvmField val title: String, @JvmField val lines: List<String>)

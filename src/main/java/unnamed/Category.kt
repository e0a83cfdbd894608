/*
 * One entry of EventCategories' table: an emoji, the category it stands for and the lowercase
 * keywords that put an event into it. The plan tab's category chips show the emoji and category.
 */
package unnamed

class Category(@JvmField val emoji: String, @JvmField val category: String, @JvmField val keywords: List<String>)

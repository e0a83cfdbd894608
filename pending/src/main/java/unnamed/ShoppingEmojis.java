/*
 * Picks an emoji for a shopping item name. It lowercases the name and scans an ordered list of
 * categories, each pairing an emoji with lowercase German keywords. The first category with a
 * keyword occurring anywhere in the name decides. Names with no match get a fixed fallback emoji.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class ShoppingEmojis {

    /**
     * Order matters because matching is by substring and the first hit wins. "Tomatensaft" reaches
     * "tomate" before "saft", so it gets the tomato category's emoji.
     */
    public static final List categories = TaskUtils.listOf(
            new Highlight("\uD83E\uDD5B", TaskUtils.listOf("milch", "hafermilch", "sahne")),
            new Highlight("\uD83C\uDF5E", TaskUtils.listOf("brot", "toast", "brötchen")),
            new Highlight("\uD83E\uDDC8", TaskUtils.listOf("butter", "margarine")),
            new Highlight("\uD83E\uDDC0", TaskUtils.listOf("käse", "parmesan", "mozzarella", "feta")),
            new Highlight("\uD83E\uDD5A", TaskUtils.listOf("ei", "eier")),
            new Highlight("\uD83C\uDF5D", TaskUtils.listOf("nudel", "pasta", "spaghetti")),
            new Highlight("\uD83C\uDF5A", TaskUtils.singletonList("reis")),
            new Highlight("\uD83C\uDF45", TaskUtils.singletonList("tomate")),
            new Highlight("\uD83E\uDD52", TaskUtils.listOf("gurke", "zucchini")),
            new Highlight("\uD83E\uDDC5", TaskUtils.singletonList("zwiebel")),
            new Highlight("\uD83E\uDDC4", TaskUtils.singletonList("knoblauch")),
            new Highlight("\uD83E\uDD54", TaskUtils.singletonList("kartoffel")),
            new Highlight("\uD83E\uDD55", TaskUtils.listOf("karotte", "möhre")),
            new Highlight("\uD83E\uDD6C", TaskUtils.listOf("salat", "spinat")),
            new Highlight("\uD83C\uDF4B", TaskUtils.listOf("zitrone", "limette")),
            new Highlight("\uD83C\uDF4E", TaskUtils.listOf("apfel", "äpfel")),
            new Highlight("\uD83C\uDF4C", TaskUtils.singletonList("banane")),
            new Highlight("\uD83E\uDED0", TaskUtils.singletonList("beere")),
            new Highlight("\uD83E\uDD51", TaskUtils.singletonList("avocado")),
            new Highlight("\uD83C\uDF44", TaskUtils.listOf("pilz", "champignon")),
            new Highlight("\uD83C\uDF57", TaskUtils.listOf("hähnchen", "huhn", "fleisch", "hack")),
            new Highlight("\uD83D\uDC1F", TaskUtils.listOf("fisch", "lachs", "thunfisch")),
            new Highlight("☕️", TaskUtils.listOf("kaffee", "espresso")),
            new Highlight("\uD83C\uDF75", TaskUtils.singletonList("tee")),
            new Highlight("\uD83C\uDF7A", TaskUtils.singletonList("bier")),
            new Highlight("\uD83C\uDF77", TaskUtils.listOf("wein", "sekt")),
            new Highlight("\uD83E\uDDC3", TaskUtils.singletonList("saft")),
            new Highlight("\uD83D\uDCA7", TaskUtils.listOf("wasser", "sprudel")),
            new Highlight("\uD83C\uDF6B", TaskUtils.singletonList("schoko")),
            new Highlight("\uD83C\uDF6A", TaskUtils.singletonList("keks")),
            new Highlight("\uD83E\uDDFB", TaskUtils.listOf("klopapier", "toilettenpapier", "küchenrolle")),
            new Highlight("\uD83E\uDDFC", TaskUtils.listOf("seife", "spüli", "spülmittel")),
            new Highlight("\uD83E\uDDF4", TaskUtils.listOf("shampoo", "duschgel", "creme")),
            new Highlight("\uD83E\uDDC2", TaskUtils.listOf("salz", "pfeffer", "gewürz")),
            new Highlight("\uD83E\uDED2", TaskUtils.listOf("öl", "olive")),
            new Highlight("\uD83E\uDD6B", TaskUtils.listOf("dose", "bohnen", "kichererbsen")),
            new Highlight("\uD83E\uDDCA", TaskUtils.singletonList("eis")),
            new Highlight("\uD83E\uDD63", TaskUtils.listOf("müsli", "haferflocken", "joghurt")),
            new Highlight("\uD83C\uDF3F", TaskUtils.listOf("basilikum", "petersilie", "kräuter")),
            new Highlight("\uD83E\uDDFD", TaskUtils.listOf("schwamm", "müllbeutel"))
    );

    /**
     * The name must not be null, since toLowerCase is called on it directly.
     */
    public static String emojiFor(String productName) {
        // Locale.ROOT keeps lowercasing independent of the device language, so "Olivenöl" becomes
        // "olivenöl" and matches the "öl" keyword. All keywords are stored in lowercase.
        String lower = productName.toLowerCase(Locale.ROOT);
        for (Object entry : ShoppingEmojis.categories) {
            Highlight category = (Highlight) entry;
            boolean matches = false;
            // Each category's second element is its keyword list and its first element is its
            // emoji, so every keyword is tested as a substring.
            for (Object keyword : (List) category.second) {
                if (Strings.contains(lower, (String) keyword, false)) {
                    matches = true;
                    break;
                }
            }
            if (matches) {
                // The first matching category decides, even without an emoji
                String emoji = (String) category.first;
                // A matching category without an emoji still ends the scan, and the fallback is
                // returned.
                if (emoji != null) return emoji;
                break;
            }
        }
        // Returned when no category's keyword occurs in the name.
        return "\uD83D\uDED2";
    }
}

/*
 * Picks an emoji for a shopping item name. It lowercases the name and scans an ordered list of
 * categories, each pairing an emoji with lowercase German keywords. The first category with a
 * keyword occurring anywhere in the name decides. Names with no match get a fixed fallback emoji.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.text.StringsKt;
public abstract class ShoppingEmojis {

    /**
     * Order matters because matching is by substring and the first hit wins. "Tomatensaft" reaches
     * "tomate" before "saft", so it gets the tomato category's emoji.
     */
    public static final List categories = TaskUtils.listOf(
            new Pair("\uD83E\uDD5B", TaskUtils.listOf("milch", "hafermilch", "sahne")),
            new Pair("\uD83C\uDF5E", TaskUtils.listOf("brot", "toast", "brötchen")),
            new Pair("\uD83E\uDDC8", TaskUtils.listOf("butter", "margarine")),
            new Pair("\uD83E\uDDC0", TaskUtils.listOf("käse", "parmesan", "mozzarella", "feta")),
            new Pair("\uD83E\uDD5A", TaskUtils.listOf("ei", "eier")),
            new Pair("\uD83C\uDF5D", TaskUtils.listOf("nudel", "pasta", "spaghetti")),
            new Pair("\uD83C\uDF5A", TaskUtils.singletonList("reis")),
            new Pair("\uD83C\uDF45", TaskUtils.singletonList("tomate")),
            new Pair("\uD83E\uDD52", TaskUtils.listOf("gurke", "zucchini")),
            new Pair("\uD83E\uDDC5", TaskUtils.singletonList("zwiebel")),
            new Pair("\uD83E\uDDC4", TaskUtils.singletonList("knoblauch")),
            new Pair("\uD83E\uDD54", TaskUtils.singletonList("kartoffel")),
            new Pair("\uD83E\uDD55", TaskUtils.listOf("karotte", "möhre")),
            new Pair("\uD83E\uDD6C", TaskUtils.listOf("salat", "spinat")),
            new Pair("\uD83C\uDF4B", TaskUtils.listOf("zitrone", "limette")),
            new Pair("\uD83C\uDF4E", TaskUtils.listOf("apfel", "äpfel")),
            new Pair("\uD83C\uDF4C", TaskUtils.singletonList("banane")),
            new Pair("\uD83E\uDED0", TaskUtils.singletonList("beere")),
            new Pair("\uD83E\uDD51", TaskUtils.singletonList("avocado")),
            new Pair("\uD83C\uDF44", TaskUtils.listOf("pilz", "champignon")),
            new Pair("\uD83C\uDF57", TaskUtils.listOf("hähnchen", "huhn", "fleisch", "hack")),
            new Pair("\uD83D\uDC1F", TaskUtils.listOf("fisch", "lachs", "thunfisch")),
            new Pair("☕️", TaskUtils.listOf("kaffee", "espresso")),
            new Pair("\uD83C\uDF75", TaskUtils.singletonList("tee")),
            new Pair("\uD83C\uDF7A", TaskUtils.singletonList("bier")),
            new Pair("\uD83C\uDF77", TaskUtils.listOf("wein", "sekt")),
            new Pair("\uD83E\uDDC3", TaskUtils.singletonList("saft")),
            new Pair("\uD83D\uDCA7", TaskUtils.listOf("wasser", "sprudel")),
            new Pair("\uD83C\uDF6B", TaskUtils.singletonList("schoko")),
            new Pair("\uD83C\uDF6A", TaskUtils.singletonList("keks")),
            new Pair("\uD83E\uDDFB", TaskUtils.listOf("klopapier", "toilettenpapier", "küchenrolle")),
            new Pair("\uD83E\uDDFC", TaskUtils.listOf("seife", "spüli", "spülmittel")),
            new Pair("\uD83E\uDDF4", TaskUtils.listOf("shampoo", "duschgel", "creme")),
            new Pair("\uD83E\uDDC2", TaskUtils.listOf("salz", "pfeffer", "gewürz")),
            new Pair("\uD83E\uDED2", TaskUtils.listOf("öl", "olive")),
            new Pair("\uD83E\uDD6B", TaskUtils.listOf("dose", "bohnen", "kichererbsen")),
            new Pair("\uD83E\uDDCA", TaskUtils.singletonList("eis")),
            new Pair("\uD83E\uDD63", TaskUtils.listOf("müsli", "haferflocken", "joghurt")),
            new Pair("\uD83C\uDF3F", TaskUtils.listOf("basilikum", "petersilie", "kräuter")),
            new Pair("\uD83E\uDDFD", TaskUtils.listOf("schwamm", "müllbeutel"))
    );

    /**
     * The name must not be null, since toLowerCase is called on it directly.
     */
    public static String emojiFor(String productName) {
        // Locale.ROOT keeps lowercasing independent of the device language, so "Olivenöl" becomes
        // "olivenöl" and matches the "öl" keyword. All keywords are stored in lowercase.
        String lower = productName.toLowerCase(Locale.ROOT);
        for (Object entry : ShoppingEmojis.categories) {
            Pair category = (Pair) entry;
            boolean matches = false;
            // Each category's second element is its keyword list and its first element is its
            // emoji, so every keyword is tested as a substring.
            for (Object keyword : (List) category.getSecond()) {
                if (StringsKt.contains(lower, (String) keyword, false)) {
                    matches = true;
                    break;
                }
            }
            if (matches) {
                // The first matching category decides, even without an emoji
                String emoji = (String) category.getFirst();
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

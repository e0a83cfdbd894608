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
import kotlin.collections.CollectionsKt;
public abstract class ShoppingEmojis {

    /**
     * Order matters because matching is by substring and the first hit wins. "Tomatensaft" reaches
     * "tomate" before "saft", so it gets the tomato category's emoji.
     */
    public static final List categories = CollectionsKt.listOf(
            new Pair("\uD83E\uDD5B", CollectionsKt.listOf("milch", "hafermilch", "sahne")),
            new Pair("\uD83C\uDF5E", CollectionsKt.listOf("brot", "toast", "brötchen")),
            new Pair("\uD83E\uDDC8", CollectionsKt.listOf("butter", "margarine")),
            new Pair("\uD83E\uDDC0", CollectionsKt.listOf("käse", "parmesan", "mozzarella", "feta")),
            new Pair("\uD83C\uDF5D", CollectionsKt.listOf("nudel", "pasta", "spaghetti")),
            new Pair("\uD83C\uDF5A", CollectionsKt.listOf("reis")),
            new Pair("\uD83C\uDF45", CollectionsKt.listOf("tomate")),
            new Pair("\uD83E\uDD52", CollectionsKt.listOf("gurke", "zucchini")),
            new Pair("\uD83E\uDDC5", CollectionsKt.listOf("zwiebel")),
            new Pair("\uD83E\uDDC4", CollectionsKt.listOf("knoblauch")),
            new Pair("\uD83E\uDD54", CollectionsKt.listOf("kartoffel")),
            new Pair("\uD83E\uDD55", CollectionsKt.listOf("karotte", "möhre")),
            new Pair("\uD83E\uDD6C", CollectionsKt.listOf("salat", "spinat")),
            new Pair("\uD83C\uDF4B", CollectionsKt.listOf("zitrone", "limette")),
            new Pair("\uD83C\uDF4E", CollectionsKt.listOf("apfel", "äpfel")),
            new Pair("\uD83C\uDF4C", CollectionsKt.listOf("banane")),
            new Pair("\uD83E\uDED0", CollectionsKt.listOf("beere")),
            new Pair("\uD83E\uDD51", CollectionsKt.listOf("avocado")),
            new Pair("\uD83C\uDF44", CollectionsKt.listOf("pilz", "champignon")),
            new Pair("\uD83C\uDF57", CollectionsKt.listOf("hähnchen", "huhn", "fleisch", "hack")),
            new Pair("\uD83D\uDC1F", CollectionsKt.listOf("fisch", "lachs", "thunfisch")),
            new Pair("☕️", CollectionsKt.listOf("kaffee", "espresso")),
            new Pair("\uD83C\uDF75", CollectionsKt.listOf("tee")),
            new Pair("\uD83C\uDF7A", CollectionsKt.listOf("bier")),
            new Pair("\uD83C\uDF77", CollectionsKt.listOf("wein", "sekt")),
            new Pair("\uD83E\uDDC3", CollectionsKt.listOf("saft")),
            new Pair("\uD83D\uDCA7", CollectionsKt.listOf("wasser", "sprudel")),
            new Pair("\uD83C\uDF6B", CollectionsKt.listOf("schoko")),
            new Pair("\uD83C\uDF6A", CollectionsKt.listOf("keks")),
            new Pair("\uD83E\uDDFB", CollectionsKt.listOf("klopapier", "toilettenpapier", "küchenrolle")),
            new Pair("\uD83E\uDDFC", CollectionsKt.listOf("seife", "spüli", "spülmittel")),
            new Pair("\uD83E\uDDF4", CollectionsKt.listOf("shampoo", "duschgel", "creme")),
            new Pair("\uD83E\uDDC2", CollectionsKt.listOf("salz", "pfeffer", "gewürz")),
            new Pair("\uD83E\uDED2", CollectionsKt.listOf("öl", "olive")),
            new Pair("\uD83E\uDD6B", CollectionsKt.listOf("dose", "bohnen", "kichererbsen")),
            new Pair("\uD83E\uDDCA", CollectionsKt.listOf("eis")),
            new Pair("\uD83E\uDD63", CollectionsKt.listOf("müsli", "haferflocken", "joghurt")),
            new Pair("\uD83C\uDF3F", CollectionsKt.listOf("basilikum", "petersilie", "kräuter")),
            new Pair("\uD83E\uDDFD", CollectionsKt.listOf("schwamm", "müllbeutel")),
            new Pair("\uD83E\uDD5A", CollectionsKt.listOf("ei", "eier"))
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

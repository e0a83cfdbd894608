/*
 * Classifies meetups into categories, emojis and colors by keyword search over their text. A
 * static table of 25 entries pairs an emoji with a category and lowercase keywords. A second table
 * maps each category name to an index into ThemeColors.colors. `colorFor` builds on
 * `resolveCategory` and `emojiFor`, which in turn rely on `findEntryByText`.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.Color;
public abstract class EventCategories {
    public static final List categories;
    public static final Map categoryIndex;

    static {
        // Table order matters: the search returns the first entry with any matching keyword.
        Category[] reactionArr = new Category[25];
        Category reaction = new Category("🏋️", "Gym", CollectionsKt.listOf((Object[]) new String[]{"gym", "fitness", "training", "kraft", "mcfit"}));
        Category reaction2 = new Category("🏃", "Sport", CollectionsKt.listOf((Object[]) new String[]{"lauf", "joggen", "run"}));
        Category reaction3 = new Category("🧗", "Sport", CollectionsKt.listOf((Object[]) new String[]{"boulder", "klettern"}));
        Category reaction4 = new Category("🚴", "Sport", CollectionsKt.listOf((Object[]) new String[]{"rad", "bike", "fahrrad"}));
        Category reaction5 = new Category("🧘", "Sport", CollectionsKt.listOf((Object[]) new String[]{"yoga", "meditation"}));
        Category reaction6 = new Category("🧖", "Chillen", CollectionsKt.listOf((Object[]) new String[]{"sauna", "spa", "therme", "vabali"}));
        Category reaction7 = new Category("🏊", "Sport", CollectionsKt.listOf((Object[]) new String[]{"schwimm", "see", "baden"}));
        Category reaction8 = new Category("🍝", "Essen", CollectionsKt.listOf((Object[]) new String[]{"dinner", "essen", "kochen", "abendessen", "pasta"}));
        Category reaction9 = new Category("🥐", "Essen", CollectionsKt.listOf((Object[]) new String[]{"brunch", "frühstück"}));
        Category reaction10 = new Category("🍕", "Essen", CollectionsKt.listOf("pizza"));
        Category reaction11 = new Category("☕️", "Essen", CollectionsKt.listOf((Object[]) new String[]{"kaffee", "coffee", "café"}));
        Category reaction12 = new Category("🍻", "Drinks", CollectionsKt.listOf((Object[]) new String[]{"bar", "drinks", "bier", "kneipe", "späti", "wein"}));
        Category reaction13 = new Category("🪩", "Feiern", CollectionsKt.listOf((Object[]) new String[]{"club", "klub", "rave", "party", "tanzen", "berghain", "feiern", "techno"}));
        Category reaction14 = new Category("🎪", "Feiern", CollectionsKt.listOf((Object[]) new String[]{"festival", "fusion"}));
        Category reaction15 = new Category("🎬", "Kultur", CollectionsKt.listOf((Object[]) new String[]{"kino", "film", "movie"}));
        Category reaction16 = new Category("🎤", "Kultur", CollectionsKt.listOf((Object[]) new String[]{"konzert", "gig", "karaoke", "live"}));
        Category reaction17 = new Category("🎲", "Chillen", CollectionsKt.listOf((Object[]) new String[]{"spiel", "game", "poker", "skat"}));
        Category reaction18 = new Category("🎂", "Feiern", CollectionsKt.listOf((Object[]) new String[]{"geburtstag", "birthday", "bday"}));
        Category reaction19 = new Category("🏠", "WG", CollectionsKt.listOf((Object[]) new String[]{"wg", "plenum", "putz"}));
        Category reaction20 = new Category("🗓️", "Orga", CollectionsKt.listOf((Object[]) new String[]{"meeting", "treffen", "orga", "planung"}));
        Category reaction21 = new Category("✈️", "Reisen", CollectionsKt.listOf((Object[]) new String[]{"reise", "trip", "urlaub", "flug"}));
        Category reaction22 = new Category("⛰️", "Draussen", CollectionsKt.listOf((Object[]) new String[]{"wander", "hike", "berge"}));
        reactionArr[0] = reaction;
        reactionArr[1] = reaction2;
        reactionArr[2] = reaction3;
        reactionArr[3] = reaction4;
        reactionArr[4] = reaction5;
        reactionArr[5] = reaction6;
        reactionArr[6] = reaction7;
        reactionArr[7] = reaction8;
        reactionArr[8] = reaction9;
        reactionArr[9] = reaction10;
        reactionArr[10] = reaction11;
        reactionArr[11] = reaction12;
        reactionArr[12] = reaction13;
        reactionArr[13] = reaction14;
        reactionArr[14] = reaction15;
        reactionArr[15] = reaction16;
        reactionArr[16] = reaction17;
        reactionArr[17] = reaction18;
        reactionArr[18] = reaction19;
        reactionArr[19] = reaction20;
        reactionArr[20] = reaction21;
        reactionArr[21] = reaction22;
        reactionArr[22] = new Category("🎨", "Kultur", CollectionsKt.listOf((Object[]) new String[]{"museum", "ausstellung", "galerie", "vernissage"}));
        reactionArr[23] = new Category("⚽️", "Sport", CollectionsKt.listOf((Object[]) new String[]{"fussball", "fußball", "kicken", "match"}));
        reactionArr[24] = new Category("🏓", "Sport", CollectionsKt.listOf((Object[]) new String[]{"tischtennis", "pingpong", "padel", "tennis"}));
        categories = CollectionsKt.listOf((Object[]) reactionArr);
        Integer num = 4;
        Integer num2 = 2;
        Integer num3 = 5;
        Integer num4 = 0;
        Integer num5 = 3;
        Integer num6 = 6;
        Integer num7 = 1;
        // Maps category names to palette indices. Several categories share an index, and the
        // indices must stay below the palette's eight entries.
        categoryIndex = MapsKt.mapOf(new Pair("Feiern", num), new Pair("Gym", num2), new Pair("Sport", num2), new Pair("Essen", num3), new Pair("Drinks", num4), new Pair("Kultur", num5), new Pair("Chillen", num6), new Pair("WG", num7), new Pair("Orga", num7), new Pair("Reisen", num6), new Pair("Draussen", num2));
    }

    /**
     * Searches the activity and title joined by a space. If no keyword matches, it looks for an
     * entry whose emoji exactly equals the meetup's emoji, and otherwise returns null.
     */
    public static String resolveCategory(Meetup meetup) {
        meetup.getClass();
        StringBuilder sb = new StringBuilder();
        String str = meetup.activity;
        if (str == null) {
            // A missing activity becomes empty, so the title alone is searched.
            str = "";
        }
        sb.append(str);
        sb.append(" ");
        sb.append(meetup.title);
        Category findEntryByText = findEntryByText(sb.toString());
        if (findEntryByText != null) {
            return findEntryByText.key;
        }
        String str2 = meetup.emoji;
        // The emoji fallback applies only when the meetup has an emoji; otherwise the result is
        // null.
        if (str2 != null) {
            Iterator it = categories.iterator();
            Object found = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (((Category) next).emoji.equals(str2)) {
                    found = next;
                    break;
                }
            }
            Category entry = (Category) found;
            if (entry != null) {
                return entry.key;
            }
            return null;
        }
        return null;
    }

    /**
     * Prefers the meetup's own emoji, then a keyword match on the activity, then one on the title.
     * If none of these applies, it returns one of two fixed emojis depending on `open`.
     */
    public static String emojiFor(Meetup meetup) {
        meetup.getClass();
        String str = meetup.emoji;
        if (str == null) {
            String str2 = meetup.activity;
            if (str2 == null) {
                str2 = "";
            }
            str = emojiForText(str2);
            if (str == null) {
                str = emojiForText(meetup.title);
                if (str == null) {
                    str = meetup.open ? "👋" : "✨";
                }
            }
        }
        return str;
    }

    /**
     * Uses the palette color of the resolved category. When there is no category, or the category
     * has no index, it uses a color hashed from the emoji, so a meetup always gets a color.
     */
    public static long colorFor(Meetup meetup) {
        meetup.getClass();
        String resolveCategory = resolveCategory(meetup);
        if (resolveCategory != null) {
            Integer num = (Integer) categoryIndex.get(resolveCategory);
            if (num != null) {
                return Color.unbox((Color) ThemeColors.colors.get(num.intValue()));
            }
        }
        SharedPreferences sharedPreferences = ThemeColors.prefs;
        return ThemeColors.colorForSeed(emojiFor(meetup));
    }

    public static String emojiForText(String str) {
        str.getClass();
        Category findEntryByText = findEntryByText(str);
        if (findEntryByText != null) {
            return findEntryByText.emoji;
        }
        return null;
    }

    /**
     * The text is lowercased with Locale.ROOT so that matching ignores case, and keywords match as
     * substrings anywhere. Example: "Geburtstag in der Bar" matches "bar" in the Drinks entry
     * before the birthday entry is reached, so the result is Drinks, not Feiern.
     */
    public static Category findEntryByText(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            List list = ((Category) next).keywords;
            if (!list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    if (StringsKt.contains(lowerCase, (String) it2.next(), false)) {
                        return (Category) next;
                    }
                }
            }
        }
        return null;
    }
}

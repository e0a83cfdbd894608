/*
 * Classifies meetups into categories, emojis and colors by keyword search over their text. A
 * static table of 25 entries pairs an emoji with a category and lowercase keywords. A second table
 * maps each category name to an index into ThemeColors.colors. `colorFor` builds on
 * `resolveCategory` and `emojiFor`, which in turn rely on `findEntryByText`.
 */
package unnamed;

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
        Reaction[] reactionArr = new Reaction[25];
        Reaction reaction = new Reaction("🏋️", "Gym", TaskUtils.listOf((Object[]) new String[]{"gym", "fitness", "training", "kraft", "mcfit"}));
        Reaction reaction2 = new Reaction("🏃", "Sport", TaskUtils.listOf((Object[]) new String[]{"lauf", "joggen", "run"}));
        Reaction reaction3 = new Reaction("🧗", "Sport", TaskUtils.listOf((Object[]) new String[]{"boulder", "klettern"}));
        Reaction reaction4 = new Reaction("🚴", "Sport", TaskUtils.listOf((Object[]) new String[]{"rad", "bike", "fahrrad"}));
        Reaction reaction5 = new Reaction("🧘", "Sport", TaskUtils.listOf((Object[]) new String[]{"yoga", "meditation"}));
        Reaction reaction6 = new Reaction("🧖", "Chillen", TaskUtils.listOf((Object[]) new String[]{"sauna", "spa", "therme", "vabali"}));
        Reaction reaction7 = new Reaction("🏊", "Sport", TaskUtils.listOf((Object[]) new String[]{"schwimm", "see", "baden"}));
        Reaction reaction8 = new Reaction("🍝", "Essen", TaskUtils.listOf((Object[]) new String[]{"dinner", "essen", "kochen", "abendessen", "pasta"}));
        Reaction reaction9 = new Reaction("🥐", "Essen", TaskUtils.listOf((Object[]) new String[]{"brunch", "frühstück"}));
        Reaction reaction10 = new Reaction("🍕", "Essen", TaskUtils.singletonList("pizza"));
        Reaction reaction11 = new Reaction("☕️", "Essen", TaskUtils.listOf((Object[]) new String[]{"kaffee", "coffee", "café"}));
        Reaction reaction12 = new Reaction("🍻", "Drinks", TaskUtils.listOf((Object[]) new String[]{"bar", "drinks", "bier", "kneipe", "späti", "wein"}));
        Reaction reaction13 = new Reaction("🪩", "Feiern", TaskUtils.listOf((Object[]) new String[]{"club", "klub", "rave", "party", "tanzen", "berghain", "feiern", "techno"}));
        Reaction reaction14 = new Reaction("🎪", "Feiern", TaskUtils.listOf((Object[]) new String[]{"festival", "fusion"}));
        Reaction reaction15 = new Reaction("🎬", "Kultur", TaskUtils.listOf((Object[]) new String[]{"kino", "film", "movie"}));
        Reaction reaction16 = new Reaction("🎤", "Kultur", TaskUtils.listOf((Object[]) new String[]{"konzert", "gig", "karaoke", "live"}));
        Reaction reaction17 = new Reaction("🎲", "Chillen", TaskUtils.listOf((Object[]) new String[]{"spiel", "game", "poker", "skat"}));
        Reaction reaction18 = new Reaction("🎂", "Feiern", TaskUtils.listOf((Object[]) new String[]{"geburtstag", "birthday", "bday"}));
        Reaction reaction19 = new Reaction("🏠", "WG", TaskUtils.listOf((Object[]) new String[]{"wg", "plenum", "putz"}));
        Reaction reaction20 = new Reaction("🗓️", "Orga", TaskUtils.listOf((Object[]) new String[]{"meeting", "treffen", "orga", "planung"}));
        Reaction reaction21 = new Reaction("✈️", "Reisen", TaskUtils.listOf((Object[]) new String[]{"reise", "trip", "urlaub", "flug"}));
        Reaction reaction22 = new Reaction("⛰️", "Draussen", TaskUtils.listOf((Object[]) new String[]{"wander", "hike", "berge"}));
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
        reactionArr[22] = new Reaction("🎨", "Kultur", TaskUtils.listOf((Object[]) new String[]{"museum", "ausstellung", "galerie", "vernissage"}));
        reactionArr[23] = new Reaction("⚽️", "Sport", TaskUtils.listOf((Object[]) new String[]{"fussball", "fußball", "kicken", "match"}));
        reactionArr[24] = new Reaction("🏓", "Sport", TaskUtils.listOf((Object[]) new String[]{"tischtennis", "pingpong", "padel", "tennis"}));
        categories = TaskUtils.listOf((Object[]) reactionArr);
        Integer num = 4;
        Integer num2 = 2;
        Integer num3 = 5;
        Integer num4 = 0;
        Integer num5 = 3;
        Integer num6 = 6;
        Integer num7 = 1;
        // Maps category names to palette indices. Several categories share an index, and the
        // indices must stay below the palette's eight entries.
        categoryIndex = DurationMillis.toMap(new Pair("Feiern", num), new Pair("Gym", num2), new Pair("Sport", num2), new Pair("Essen", num3), new Pair("Drinks", num4), new Pair("Kultur", num5), new Pair("Chillen", num6), new Pair("WG", num7), new Pair("Orga", num7), new Pair("Reisen", num6), new Pair("Draussen", num2));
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
        Reaction findEntryByText = findEntryByText(sb.toString());
        if (findEntryByText != null) {
            return findEntryByText.category;
        }
        String str2 = meetup.emoji;
        // The emoji fallback applies only when the meetup has an emoji; otherwise the result is
        // null.
        if (str2 != null) {
            Iterator it = categories.iterator();
            Object found = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (((Reaction) next).emoji.equals(str2)) {
                    found = next;
                    break;
                }
            }
            Reaction entry = (Reaction) found;
            if (entry != null) {
                return entry.category;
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
        Reaction findEntryByText = findEntryByText(str);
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
    public static Reaction findEntryByText(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            List list = ((Reaction) next).keywords;
            if (!list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    if (StringsKt.contains(lowerCase, (String) it2.next(), false)) {
                        return (Reaction) next;
                    }
                }
            }
        }
        return null;
    }
}

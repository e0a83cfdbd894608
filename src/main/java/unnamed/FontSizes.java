/*
 * Maps CSS font-size keywords to FontSize entries. The seven absolute keywords share second
 * argument 7, while the relative smaller and larger use 9.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizes {

    public static final HashMap keywordSizes;

    static {
        // A capacity of 9 fits all nine entries without a resize.
        HashMap map = new HashMap(9);
        keywordSizes = map;
        map.put("xx-small", new FontSize(6.94f, 7));
        map.put("x-small", new FontSize(8.33f, 7));
        map.put("small", new FontSize(10.0f, 7));
        map.put("medium", new FontSize(12.0f, 7));
        map.put("large", new FontSize(14.4f, 7));
        map.put("x-large", new FontSize(17.3f, 7));
        map.put("xx-large", new FontSize(20.7f, 7));
        map.put("smaller", new FontSize(83.33f, 9));
        map.put("larger", new FontSize(120.0f, 9));
    }

}

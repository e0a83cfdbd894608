/*
 * Adapts the current attributes of an XmlPullParser to the SAX Attributes interface. Only index
 * lookups reach the parser: name lookups return -1 or null, and every getType returns null. The
 * parser field must be set before any call, and each call reads the parser live, so results follow
 * the parser's current position.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {
    public XmlPullParser parser;

    @Override
    public final String getURI(int i) {
        return this.parser.getAttributeNamespace(i);
    }

    @Override
    public final String getType(int i) {
        return null;
    }

    @Override
    public final int getIndex(String str, String str2) {
        return -1;
    }

    @Override
    public final String getLocalName(int i) {
        return this.parser.getAttributeName(i);
    }

    @Override
    public final int getLength() {
        return this.parser.getAttributeCount();
    }

    @Override
    public final String getValue(String str, String str2) {
        return null;
    }

    @Override
    public final int getIndex(String str) {
        return -1;
    }

    @Override
    public final String getType(String str) {
        return null;
    }

    @Override
    public final String getQName(int i) {
        String attributeName = this.parser.getAttributeName(i);
        // A prefix of "svg" with the name "x" yields "svg:x". With no prefix, the plain attribute
        // name is returned.
        if (this.parser.getAttributePrefix(i) != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.parser.getAttributePrefix(i));
            sb.append(":");
            sb.append(attributeName);
            return sb.toString();
        }
        return attributeName;
    }

    @Override
    public final String getType(String str, String str2) {
        return null;
    }

    @Override
    public final String getValue(int i) {
        return this.parser.getAttributeValue(i);
    }

    @Override
    public final String getValue(String str) {
        return null;
    }
}

/*
 * SAX handler that forwards document, element and text events to one XmlBuilder. Builder calls
 * happen in the order the parser emits its callbacks.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
    public final XmlBuilder builder;

    public XmlContentHandler(XmlBuilder builder) {
        this.builder = builder;
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void characters(char[] cArr, int i, int i2) throws XmlParseException {
        // The parser's char array holds only the slice from i of length i2, so that slice is
        // copied into a String. One run of text may arrive over several calls.
        String str = new String(cArr, i, i2);
        this.builder.text(str);
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endDocument() {
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String str, String str2, String str3) {
        this.builder.endElement(str, str2, str3);
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void processingInstruction(String str, String str2) {
        // Only the instruction's data is wrapped; it goes to the static XmlBuilder.process, not to
        // this handler's builder instance.
        XmlBuilder.process(new ProcessingInstruction(str2));
        str.equals("xml-stylesheet");
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startDocument() {
        this.builder.startDocument();
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String str, String str2, String str3, Attributes attributes) throws XmlParseException {
        // The SAX Attributes object is handed straight through; a parser may reuse it after this
        // call, so the builder must copy anything it keeps.
        this.builder.startElement(str, str2, str3, attributes);
    }
}

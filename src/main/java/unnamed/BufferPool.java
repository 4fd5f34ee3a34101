package unnamed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Lambdas without arguments that R8 merged into one class; kind picks the body. Kind 21 is the
 * XMLTV reader's parser factory (XmltvParser.readRecords): a pull parser without namespace
 * handling that refuses documents nested deeper than DepthLimitedXmlPullParser allows. The other
 * kinds belong to callers that are not in the build yet.
 */
public final class BufferPool implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public BufferPool(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 21) {
            throw new IllegalStateException("BufferPool kind " + kind + " is not in the build");
        }
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        } catch (XmlPullParserException e) {
            // A parser without the feature reads the guide all the same.
        }
        return new DepthLimitedXmlPullParser(parser);
    }
}

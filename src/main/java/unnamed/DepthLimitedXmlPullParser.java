/*
 * Wraps an XmlPullParser and forwards each call to it unchanged, except next, nextTag and
 * nextToken, which advance the wrapped parser and then check its depth. When the depth after
 * advancing exceeds 4096, an XmlTvParseException carrying that limit is thrown in place of the
 * event. All reads, feature and property calls and input setup act on the one wrapped parser, so
 * callers can use this object anywhere an XmlPullParser is expected and see the same state.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Decorator over an {@link XmlPullParser} that throws
 * the depth {@link XmlTvParseException} if event nesting depth
 * exceeds {@link #MAX_DEPTH}.
 */
public final class DepthLimitedXmlPullParser implements XmlPullParser {
    /**
     * Depth is the pull parser's element nesting level, so input may nest at most 4096 elements
     * before an advancing call fails; the event that crosses the limit has already been consumed
     * by the wrapped parser when the exception is thrown.
     */
    private static final int MAX_DEPTH = 4096;

    public final XmlPullParser parser;
    /**
     * parser and delegate come from the same argument, so the checked advancing methods and the
     * plain forwarding methods act on one parser and share its position.
     */
    public final XmlPullParser delegate;

    public DepthLimitedXmlPullParser(XmlPullParser parser) {
        this.parser = parser;
        delegate = parser;
    }

    @Override
    public final void defineEntityReplacementText(String entityName, String replacementText) throws XmlPullParserException {
        delegate.defineEntityReplacementText(entityName, replacementText);
    }

    @Override
    public final int getAttributeCount() {
        return delegate.getAttributeCount();
    }

    @Override
    public final String getAttributeName(int index) {
        return delegate.getAttributeName(index);
    }

    @Override
    public final String getAttributeNamespace(int index) {
        return delegate.getAttributeNamespace(index);
    }

    @Override
    public final String getAttributePrefix(int index) {
        return delegate.getAttributePrefix(index);
    }

    @Override
    public final String getAttributeType(int index) {
        return delegate.getAttributeType(index);
    }

    @Override
    public final String getAttributeValue(int index) {
        return delegate.getAttributeValue(index);
    }

    @Override
    public final int getColumnNumber() {
        return delegate.getColumnNumber();
    }

    @Override
    public final int getDepth() {
        // Reports the wrapped parser's depth, the same value the advancing methods compare against
        // the limit.
        return delegate.getDepth();
    }

    @Override
    public final int getEventType() throws XmlPullParserException {
        return delegate.getEventType();
    }

    @Override
    public final boolean getFeature(String name) {
        return delegate.getFeature(name);
    }

    @Override
    public final String getInputEncoding() {
        return delegate.getInputEncoding();
    }

    @Override
    public final int getLineNumber() {
        return delegate.getLineNumber();
    }

    @Override
    public final String getName() {
        return delegate.getName();
    }

    @Override
    public final String getNamespace() {
        return delegate.getNamespace();
    }

    @Override
    public final int getNamespaceCount(int depth) throws XmlPullParserException {
        return delegate.getNamespaceCount(depth);
    }

    @Override
    public final String getNamespacePrefix(int pos) throws XmlPullParserException {
        return delegate.getNamespacePrefix(pos);
    }

    @Override
    public final String getNamespaceUri(int pos) throws XmlPullParserException {
        return delegate.getNamespaceUri(pos);
    }

    @Override
    public final String getPositionDescription() {
        return delegate.getPositionDescription();
    }

    @Override
    public final String getPrefix() {
        return delegate.getPrefix();
    }

    @Override
    public final Object getProperty(String name) {
        return delegate.getProperty(name);
    }

    @Override
    public final String getText() {
        return delegate.getText();
    }

    @Override
    public final char[] getTextCharacters(int[] holderForStartAndLength) {
        // The returned array and the start and length written into the holder come straight from
        // the wrapped parser.
        return delegate.getTextCharacters(holderForStartAndLength);
    }

    @Override
    public final boolean isAttributeDefault(int index) {
        return delegate.isAttributeDefault(index);
    }

    @Override
    public final boolean isEmptyElementTag() throws XmlPullParserException {
        return delegate.isEmptyElementTag();
    }

    @Override
    public final boolean isWhitespace() throws XmlPullParserException {
        return delegate.isWhitespace();
    }

    @Override
    public final int next() throws IOException, XmlPullParserException {
        XmlPullParser parser = this.parser;
        // Advances first, then reads depth: a START_TAG at depth 4097 is consumed and then
        // rejected, while one at depth 4096 is returned normally.
        int event = parser.next();
        if (parser.getDepth() > MAX_DEPTH) {
            throw new XmlTvParseException(MAX_DEPTH);
        }
        return event;
    }

    @Override
    public final int nextTag() throws IOException, XmlPullParserException {
        XmlPullParser parser = this.parser;
        // nextTag skips whitespace and fails on other content under the XmlPullParser contract;
        // the depth check runs only after it returns a tag event.
        int event = parser.nextTag();
        if (parser.getDepth() > MAX_DEPTH) {
            throw new XmlTvParseException(MAX_DEPTH);
        }
        return event;
    }

    @Override
    public final String nextText() throws IOException, XmlPullParserException {
        return delegate.nextText();
    }

    @Override
    public final int nextToken() throws IOException, XmlPullParserException {
        XmlPullParser parser = this.parser;
        // nextToken also reports comments, processing instructions and similar fine-grained
        // events, and depth is checked after each of them the same way.
        int event = parser.nextToken();
        if (parser.getDepth() > MAX_DEPTH) {
            throw new XmlTvParseException(MAX_DEPTH);
        }
        return event;
    }

    @Override
    public final void require(int type, String namespace, String name) throws IOException, XmlPullParserException {
        delegate.require(type, namespace, name);
    }

    @Override
    public final void setFeature(String name, boolean state) throws XmlPullParserException {
        delegate.setFeature(name, state);
    }

    @Override
    public final void setInput(InputStream inputStream, String inputEncoding) throws XmlPullParserException {
        // Input set here goes to the wrapped parser, which resets its state, so depth counting
        // starts again from the new document.
        delegate.setInput(inputStream, inputEncoding);
    }

    @Override
    public final void setProperty(String name, Object value) throws XmlPullParserException {
        delegate.setProperty(name, value);
    }

    @Override
    public final String getAttributeValue(String namespace, String name) {
        return delegate.getAttributeValue(namespace, name);
    }

    @Override
    public final String getNamespace(String prefix) {
        return delegate.getNamespace(prefix);
    }

    @Override
    public final void setInput(Reader in) throws XmlPullParserException {
        delegate.setInput(in);
    }
}

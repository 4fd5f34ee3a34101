/*
 * Reads XMLTV channel and programme entries from an XmlPullParser. skipToEntry or isEntryStart
 * finds a channel or programme start tag. readChannel or readProgramme then consumes that element
 * through its end tag, keeping the first usable value of each child field and returning null when
 * a required field is missing. Both read child text through readText, which caps length and
 * nesting and decodes character references. A channel or programme start tag met inside another
 * entry raises XmlTvUnclosedElementException, with the parser left on the new tag.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmltvParser {
    /**
     * Named character references, keyed without the surrounding & and ;, that readText tries after
     * the five XML predefined ones. The field is typed Object and cast to Map where it is read.
     */
    public static final Object ENTITY_MAP = MapUtils.mapOf(
        new EntityEntry("nbsp", "\u00a0"),
        new EntityEntry("iexcl", "¡"),
        new EntityEntry("cent", "¢"),
        new EntityEntry("pound", "£"),
        new EntityEntry("curren", "¤"),
        new EntityEntry("yen", "¥"),
        new EntityEntry("brvbar", "¦"),
        new EntityEntry("sect", "§"),
        new EntityEntry("uml", "¨"),
        new EntityEntry("copy", "©"),
        new EntityEntry("ordf", "ª"),
        new EntityEntry("laquo", "«"),
        new EntityEntry("not", "¬"),
        new EntityEntry("shy", "\u00ad"),
        new EntityEntry("reg", "®"),
        new EntityEntry("macr", "¯"),
        new EntityEntry("deg", "°"),
        new EntityEntry("plusmn", "±"),
        new EntityEntry("sup2", "²"),
        new EntityEntry("sup3", "³"),
        new EntityEntry("acute", "´"),
        new EntityEntry("micro", "µ"),
        new EntityEntry("para", "¶"),
        new EntityEntry("middot", "·"),
        new EntityEntry("cedil", "¸"),
        new EntityEntry("sup1", "¹"),
        new EntityEntry("ordm", "º"),
        new EntityEntry("raquo", "»"),
        new EntityEntry("frac14", "¼"),
        new EntityEntry("frac12", "½"),
        new EntityEntry("frac34", "¾"),
        new EntityEntry("iquest", "¿"),
        new EntityEntry("Agrave", "À"),
        new EntityEntry("Aacute", "Á"),
        new EntityEntry("Acirc", "Â"),
        new EntityEntry("Atilde", "Ã"),
        new EntityEntry("Auml", "Ä"),
        new EntityEntry("Aring", "Å"),
        new EntityEntry("AElig", "Æ"),
        new EntityEntry("Ccedil", "Ç"),
        new EntityEntry("Egrave", "È"),
        new EntityEntry("Eacute", "É"),
        new EntityEntry("Ecirc", "Ê"),
        new EntityEntry("Euml", "Ë"),
        new EntityEntry("Igrave", "Ì"),
        new EntityEntry("Iacute", "Í"),
        new EntityEntry("Icirc", "Î"),
        new EntityEntry("Iuml", "Ï"),
        new EntityEntry("ETH", "Ð"),
        new EntityEntry("Ntilde", "Ñ"),
        new EntityEntry("Ograve", "Ò"),
        new EntityEntry("Oacute", "Ó"),
        new EntityEntry("Ocirc", "Ô"),
        new EntityEntry("Otilde", "Õ"),
        new EntityEntry("Ouml", "Ö"),
        new EntityEntry("times", "×"),
        new EntityEntry("Oslash", "Ø"),
        new EntityEntry("Ugrave", "Ù"),
        new EntityEntry("Uacute", "Ú"),
        new EntityEntry("Ucirc", "Û"),
        new EntityEntry("Uuml", "Ü"),
        new EntityEntry("Yacute", "Ý"),
        new EntityEntry("THORN", "Þ"),
        new EntityEntry("szlig", "ß"),
        new EntityEntry("agrave", "à"),
        new EntityEntry("aacute", "á"),
        new EntityEntry("acirc", "â"),
        new EntityEntry("atilde", "ã"),
        new EntityEntry("auml", "ä"),
        new EntityEntry("aring", "å"),
        new EntityEntry("aelig", "æ"),
        new EntityEntry("ccedil", "ç"),
        new EntityEntry("egrave", "è"),
        new EntityEntry("eacute", "é"),
        new EntityEntry("ecirc", "ê"),
        new EntityEntry("euml", "ë"),
        new EntityEntry("igrave", "ì"),
        new EntityEntry("iacute", "í"),
        new EntityEntry("icirc", "î"),
        new EntityEntry("iuml", "ï"),
        new EntityEntry("eth", "ð"),
        new EntityEntry("ntilde", "ñ"),
        new EntityEntry("ograve", "ò"),
        new EntityEntry("oacute", "ó"),
        new EntityEntry("ocirc", "ô"),
        new EntityEntry("otilde", "õ"),
        new EntityEntry("ouml", "ö"),
        new EntityEntry("divide", "÷"),
        new EntityEntry("oslash", "ø"),
        new EntityEntry("ugrave", "ù"),
        new EntityEntry("uacute", "ú"),
        new EntityEntry("ucirc", "û"),
        new EntityEntry("uuml", "ü"),
        new EntityEntry("yacute", "ý"),
        new EntityEntry("thorn", "þ"),
        new EntityEntry("yuml", "ÿ"),
        new EntityEntry("ndash", "–"),
        new EntityEntry("mdash", "—"),
        new EntityEntry("lsquo", "‘"),
        new EntityEntry("rsquo", "’"),
        new EntityEntry("sbquo", "‚"),
        new EntityEntry("ldquo", "“"),
        new EntityEntry("rdquo", "”"),
        new EntityEntry("bdquo", "„"),
        new EntityEntry("dagger", "†"),
        new EntityEntry("Dagger", "‡"),
        new EntityEntry("bull", "•"),
        new EntityEntry("hellip", "…"),
        new EntityEntry("permil", "‰"),
        new EntityEntry("lsaquo", "‹"),
        new EntityEntry("rsaquo", "›"),
        new EntityEntry("euro", "€"),
        new EntityEntry("trade", "™"),
        new EntityEntry("larr", "←"),
        new EntityEntry("rarr", "→"),
        new EntityEntry("hearts", "♥")
    );

    /**
     * Event 2 is START_TAG. Only a start tag named channel or programme counts, so end tags and
     * other elements return false.
     */
    public static final boolean isEntryStart(XmlPullParser xml, int event) {
        if (event != 2) {
            return false;
        }
        return Intrinsics.areEqual(xml.getName(), "channel")
            || Intrinsics.areEqual(xml.getName(), "programme");
    }

    /**
     * The parser must sit on the channel start tag, because id is read from the current tag's
     * attributes before the loop moves past it. A blank id becomes null. A null id makes the
     * method return null, but only after the whole element has been consumed.
     */
    public static final ChannelCandidate readChannel(XmlPullParser xml) throws IOException, XmlPullParserException, XmlTvUnclosedElementException {
        String id = xml.getAttributeValue(null, "id");
        if (id != null 
                && StringsKt.isBlank(id)) {
            id = null;
        }
        String displayName = null;
        String iconUrl = null;
        // Runs until END_TAG (3) for channel or END_DOCUMENT (1). After next(), getEventType
        // reports the same event that next() returned.
        while (true) {
            int event = xml.next();
            if (event == 3 
                    && Intrinsics.areEqual(xml.getName(), "channel")) {
                break;
            }
            if (xml.getEventType() == 1) {
                break;
            }
            if (xml.getEventType() == 2) {
                // A new entry start here means this channel was never closed. The exception is
                // thrown with the parser still on that start tag.
                if (Intrinsics.areEqual(xml.getName(), "channel")
                        || Intrinsics.areEqual(xml.getName(), "programme")) {
                    throw new XmlTvUnclosedElementException();
                }
                // The null check keeps the first non-null name. readText returns null for blank
                // text, so a blank display-name lets a later one be used.
                if (Intrinsics.areEqual(xml.getName(), "display-name") 
                        && displayName == null) {
                    String text = readText(xml);
                    displayName = text;
                }
                // Only an accepted icon fills iconUrl. A rejected src leaves it null, so a later
                // icon element is still tried.
                if (Intrinsics.areEqual(xml.getName(), "icon") 
                        && iconUrl == null) {
                    String raw = xml.getAttributeValue(null, "src");
                    String icon = null;
                    if (raw != null) {
                        String trimmed = StringsKt.trim(raw).toString();
                        if (trimmed != null
                                && trimmed.length() <= 2048
                                && (NumberParser.startsWith(trimmed, "http://", true) || NumberParser.startsWith(trimmed, "https://", true))) {
                            boolean clean = true;
                            int i = 0;
                            while (i < trimmed.length()) {
                                if (Character.isISOControl(trimmed.charAt(i))) {
                                    clean = false;
                                    break;
                                }
                                i++;
                            }
                            if (clean) {
                                HttpUrl parsed = null;
                                try {
                                    HttpUrlBuilder builder = new HttpUrlBuilder();
                                    builder.parse(null, trimmed);
                                    parsed = builder.build();
                                } catch (IllegalArgumentException e) {
                                    // Unparseable icon URL; the icon is dropped.
                                }
                                if (parsed != null) {
                                    icon = trimmed;
                                }
                            }
                        }
                    }
                    iconUrl = icon;
                }
            }
        }
        if (id == null) {
            return null;
        }
        // A channel with an id but no usable display-name is named by its id.
        String name = displayName == null ? id : displayName;
        return new ChannelCandidate(id, name, iconUrl);
    }

    /**
     * Expects the parser on a programme start tag, because channel, start and stop are attributes
     * and must be read before next() leaves that tag. A null from parseXmlTimestamp for either
     * start or stop drops the programme.
     */
    public static final EpgItem readProgramme(XmlPullParser xml) throws IOException, XmlPullParserException, XmlTvUnclosedElementException {
        String channelId = xml.getAttributeValue(null, "channel");
        if (channelId != null 
                && StringsKt.isBlank(channelId)) {
            channelId = null;
        }
        Long start = ComposeHelpers.parseXmlTimestamp(xml.getAttributeValue(null, "start"));
        Long stop = ComposeHelpers.parseXmlTimestamp(xml.getAttributeValue(null, "stop"));
        String title = null;
        String description = null;
        String category = null;
        while (true) {
            int event = xml.next();
            if (event == 3 
                    && Intrinsics.areEqual(xml.getName(), "programme")) {
                break;
            }
            if (xml.getEventType() == 1) {
                break;
            }
            if (xml.getEventType() == 2) {
                if (Intrinsics.areEqual(xml.getName(), "channel")
                        || Intrinsics.areEqual(xml.getName(), "programme")) {
                    throw new XmlTvUnclosedElementException();
                }
                String name = xml.getName();
                if (name != null) {
                    // title, desc and category each keep their first non-null text. continue skips
                    // a repeat once a value is set, while a blank element (null from readText)
                    // lets a later one fill the field. Other child elements and their text pass
                    // through the loop unused.
                    switch (name) {
                        case "title":
                            if (title != null) {
                                continue;
                            }
                            title = readText(xml);
                            break;
                        case "desc":
                            if (description != null) {
                                continue;
                            }
                            description = readText(xml);
                            break;
                        case "category":
                            if (category != null) {
                                continue;
                            }
                            category = readText(xml);
                            break;
                    }
                }
            }
        }
        // channel, start, stop and title are required; description and category may be null in the
        // result.
        if (channelId == null 
                || start == null
                || stop == null
                || title == null) {
            return null;
        }
        return new EpgItem(channelId, start.longValue(), stop.longValue(), title, description, category);
    }

    /**
     * Returns the text for a numeric reference's digits. It returns null if the digits don't parse
     * in the radix, begin with a sign, or give a code point outside tab, line feed, carriage
     * return, 0x20-0xD7FF, 0xE000-0xFFFD and 0x10000-0x10FFFF. For example, radix 16 "41" gives
     * "A", "1F600" gives a two-char surrogate pair, and "D800" gives null.
     */
    public static String parseCharRef(int radix, String digits) {
        Integer code = NumberParser.parseIntOrNull(radix, digits);
        if (code == null) {
            return null;
        }
        // The sign check runs after parsing, so a signed value is rejected even when it parses.
        if (digits.charAt(0) == '+'
                || digits.charAt(0) == '-') {
            code = null;
        }
        if (code == null) {
            return null;
        }
        int codePoint = code.intValue();
        if (!(codePoint == 9
                || codePoint == 10
                || codePoint == 13
                || 32 <= codePoint && codePoint < 55296
                || 57344 <= codePoint && codePoint < 65534
                || 65536 <= codePoint && codePoint < 1114112)) {
            return null;
        }
        char[] chars = Character.toChars(codePoint);
        Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
        return new String(chars);
    }

    /**
     * Builds a RecordReader over the stream with a new BufferPool and the onRecord callback, and
     * returns it wrapped in a MultiIterable.
     */
    public static MultiIterable readRecords(InputStream stream, long first, long second, Clock2 onRecord) {
        BufferPool pool = new BufferPool(21);
        Intrinsics.checkNotNullParameter(stream, "input");
        Intrinsics.checkNotNullParameter(onRecord, "onRecord");
        return new MultiIterable(new RecordReader(pool, stream, onRecord, second, first, null));
    }

    /**
     * Expects the parser just past the start tag of a text element, and returns with that
     * element's end tag consumed. depth counts open elements from 1, so text in nested children is
     * included: <title>a<b>c</b>d</title> yields "acd". The result is trimmed, and blank text
     * gives null.
     */
    public static String readText(XmlPullParser xml) throws IOException, XmlPullParserException, XmlTvUnclosedElementException {
        StringBuilder builder = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = xml.next();
            switch (event) {
                // Event 1 (END_DOCUMENT) aborts, 2 (START_TAG) opens a level, and 3 (END_TAG)
                // closes one. Events 4 TEXT, 5 CDSECT and 6 ENTITY_REF add text.
                case 1:
                    throw new XmlPullParserException("Unexpected EOF in text element");
                case 2:
                    // A channel or programme start tag inside text means the enclosing entry was
                    // never closed.
                    if (Intrinsics.areEqual(xml.getName(), "programme")
                            || Intrinsics.areEqual(xml.getName(), "channel")) {
                        throw new XmlTvUnclosedElementException();
                    }
                    depth++;
                    // depth 1 is the text element itself, so the limit of 17 allows 16 nested
                    // child levels before failing.
                    if (depth > 17) {
                        throw new XmlPullParserException("XMLTV text element nested deeper than 16");
                    }
                    break;
                case 3:
                    depth--;
                    break;
                case 4:
                case 5:
                case 6: {
                    String text = xml.getText();
                    if (text == null) {
                        break;
                    }
                    // Collected text is capped at 65536 characters. A piece that would cross the
                    // cap is cut to fit, and later pieces are dropped while reading still
                    // continues to the end tag.
                    if (builder.length() < 65536) {
                        builder.append((CharSequence) text, 0, Math.min(text.length(), 65536 - builder.length()));
                        break;
                    }
                    break;
                }
            }
        }
        String raw = builder.toString();
        Intrinsics.checkNotNullExpressionValue(raw, "toString(...)");
        // Reference decoding runs only if an & is present; otherwise the raw text goes straight to
        // trimming.
        int next = StringsKt.indexOf(raw, '&', 0, false, 6);
        if (next >= 0) {
            StringBuilder decoded = new StringBuilder(raw.length());
            int copyFrom = 0;
            while (next >= 0) {
                // The ; is looked for within the 9 characters after &, so a name can be at most 8
                // characters, and a second & ends the search early. For example, in "&a&amp;" the
                // first & finds no ; and stays literal, while the second decodes.
                int scanEnd = Math.min(raw.length() - 1, next + 9);
                int semi = -1;
                for (int i = next + 1; i <= scanEnd; i++) {
                    char ch = raw.charAt(i);
                    if (ch == ';') {
                        semi = i;
                        break;
                    }
                    if (ch == '&') {
                        break;
                    }
                }
                String replacement = null;
                if (semi >= 0) {
                    String name = raw.substring(next + 1, semi);
                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                    // #x or #X starts hex digits and a bare # starts decimal ones, so "&#x41;" and
                    // "&#65;" both give "A". Anything else is a name checked against the five XML
                    // ones and then ENTITY_MAP.
                    if (NumberParser.startsWith(name, "#x", false) || NumberParser.startsWith(name, "#X", false)) {
                        String str = name.substring(2);
                        Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                        replacement = parseCharRef(16, str);
                    } else if (NumberParser.startsWith(name, "#", false)) {
                        String str2 = name.substring(1);
                        Intrinsics.checkNotNullExpressionValue(str2, "substring(...)");
                        replacement = parseCharRef(10, str2);
                    } else {
                        switch (name) {
                            case "amp":
                                replacement = "&";
                                break;
                            case "lt":
                                replacement = "<";
                                break;
                            case "gt":
                                replacement = ">";
                                break;
                            case "quot":
                                replacement = "\"";
                                break;
                            case "apos":
                                replacement = "'";
                                break;
                            default:
                                replacement = (String) ((Map) ENTITY_MAP).get(name);
                                break;
                        }
                    }
                }
                // An unresolved reference stays in the text as written, and the search resumes at
                // the next &. For example, "&bogus;" is left unchanged.
                if (replacement == null) {
                    next = StringsKt.indexOf(raw, '&', next + 1, false, 4);
                } else {
                    decoded.append((CharSequence) raw, copyFrom, next).append(replacement);
                    // Scanning restarts after the replaced reference, so output is never
                    // rescanned: "&amp;lt;" becomes "&lt;", not "<".
                    copyFrom = semi + 1;
                    next = StringsKt.indexOf(raw, '&', copyFrom, false, 4);
                }
            }
            // Appends the text after the last replaced reference. copyFrom is still 0 if nothing
            // was replaced, which copies the whole text.
            decoded.append((CharSequence) raw, copyFrom, raw.length());
            raw = decoded.toString();
            Intrinsics.checkNotNullExpressionValue(raw, "toString(...)");
        }
        // Trimming runs after decoding, so "  Tom &amp; Jerry " becomes "Tom & Jerry".
        String trimmed = StringsKt.trim(raw).toString();
        return StringsKt.isBlank(trimmed) ? null : trimmed;
    }

    /**
     * Advances to the next channel or programme start tag and returns 2, or to end of document and
     * returns 1. Each XmlPullParserException from next() is counted and skipped. The count is
     * never reset within a call, so the 65th failure throws a new exception carrying the last
     * message. IOException is not caught.
     */
    public static int skipToEntry(XmlPullParser xml) throws IOException, XmlPullParserException {
        int failures = 0;
        while (true) {
            try {
                int event = xml.next();
                if (event == 1) {
                    return event;
                }
                if (event == 2 
                        && (Intrinsics.areEqual(xml.getName(), "programme")
                            || Intrinsics.areEqual(xml.getName(), "channel"))) {
                    return event;
                }
            } catch (XmlPullParserException e) {
                failures++;
                if (failures > 64) {
                    throw new XmlPullParserException(StringUtils.format("XMLTV: parser cannot resynchronise (", e.getMessage(), ")"));
                }
            }
        }
    }
}

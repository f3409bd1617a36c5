package resources;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ParserUtils {
    /**
     * Returns true if we're at the end of the document or past the root element
     */
    public static final boolean isAtEnd(XmlPullParser parser) throws XmlPullParserException {
        // && binds tighter than ||. This is true at END_DOCUMENT, or at an END_TAG with depth
        // below 1.
        return
            parser.getEventType() == XmlPullParser.END_DOCUMENT ||
            parser.getDepth() < 1 && parser.getEventType() == XmlPullParser.END_TAG
        ;
    }
    /**
     * Advances the parser to the next {@link org.xmlpull.v1.XmlPullParser#START_TAG}
     *
     * @return the passed parser
     */
    public static final XmlPullParser skipToStartTag(XmlPullParser parser) {

        try {

            // keep going till we've found the first start tag
            int type;
            // Always advances at least once, so a parser already on a start tag moves past it.
            do {

                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

            // Reaching END_DOCUMENT without a start tag is an error.
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }

        } catch (XmlPullParserException | IOException e) {
            // Parser and IO exceptions leave unwrapped, though this method declares none.
            throw ParserUtils.<RuntimeException>sneakyThrow(e);
        }

        return parser;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

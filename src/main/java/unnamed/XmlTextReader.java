package unnamed;

import android.text.TextUtils;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads XML element text. */
public final class XmlTextReader {
  private XmlTextReader() {}

  /** Returns the text of the element the parser is on; refuses an empty one with the message. */
  public static String readNonEmptyText(XmlPullParser parser, String message) throws XmlPullParserException {
    try {
      String text = parser.next() == XmlPullParser.TEXT ? parser.getText() : null;
      if (TextUtils.isEmpty(text)) {
        throw new XmlPullParserException(message);
      }
      return text;
    } catch (IOException e) {
      throw new XmlPullParserException(e.getMessage(), parser, e);
    }
  }
}

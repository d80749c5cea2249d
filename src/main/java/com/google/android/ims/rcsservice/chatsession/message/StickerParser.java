/*
 * Converts between Sticker objects and the sticker XML document carried in chat messages. Parsing
 * reads the name, id, key and ref attributes of a sticker element, then walks its child tags up to
 * the closing sticker tag, filling category, image, sound and fallback through Sticker's setters,
 * with tag names matched case-insensitively. Serialization writes the same shape back into a
 * string with an XmlSerializer. The byte-array parse only positions a pull parser on the root tag
 * and then calls the parser-based parse, so callers that supply their own parser must place it on
 * the sticker start tag first.
 */
package com.google.android.ims.rcsservice.chatsession.message;

import android.text.TextUtils;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.MalformedURLException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import unnamed.XmlTextReader;

/**
 * Parses the sticker xml data into {@link Sticker}.
 * <p>
 * <b>Important: This class is not thread-safe.</b>
 */
public class StickerParser {
  /**
   * A null namespace means tags and attributes are written and looked up without any namespace.
   */
  public final static String NAMESPACE = null;
  public final static String TAG_STICKER = "sticker";
  public final static String TAG_CATEGORY = "category";
  public final static String TAG_IMAGE = "image";
  public final static String TAG_SOUND = "sound";
  public final static String TAG_FALLBACK = "fallback";
  public final static String ATTR_NAME = "name";
  public final static String ATTR_ID = "id";
  public final static String ATTR_KEY = "key";
  public final static String ATTR_REFERENCE = "ref";

  /**
   * Initial capacity of the output buffer only; the StringWriter grows if a document is longer.
   */
  public final static int STRING_WRITER_SIZE = 1024;

  /**
   * Parses the xml data into a {@link Sticker} .
   *
   * @param data The data of the sticker
   * @return A {@link Sticker}
   * @throws XmlPullParserException
   * @throws MalformedURLException
   */
  public static Sticker parse(byte[] data) throws MalformedURLException, IOException, XmlPullParserException {
    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
    XmlPullParser parser = factory.newPullParser();
    parser.setInput(new ByteArrayInputStream(data), "utf-8");
    // nextTag skips the XML declaration and surrounding whitespace, so the parser sits on the root
    // start tag that the parser-based parse requires.
    parser.nextTag();
    return parse(parser);
  }

  /**
   * Parses the xml data in the buffer into a {@link Sticker} .
   *
   * @param parser The {@link XmlPullParser}
   * @return The {@link Sticker}
   * @throws XmlPullParserException
   * @throws MalformedURLException
   */
  public static Sticker parse(XmlPullParser parser)
      throws MalformedURLException, IOException, XmlPullParserException {
    // Precondition: the current event must be a start tag named sticker, in any letter case;
    // otherwise parsing fails before any attribute is read.
    boolean isStickerStart = parser.getEventType() == XmlPullParser.START_TAG
        && TAG_STICKER.equalsIgnoreCase(parser.getName());
    if (!isStickerStart) {
      throw new XmlPullParserException("Parser is not pointing to correct start tag. Expected "
          + TAG_STICKER + " but found " + parser.getName() + ". Type is " + parser.getEventType());
    }

    final String stickerName = parser.getAttributeValue(NAMESPACE, ATTR_NAME);
    final String stickerId = parser.getAttributeValue(NAMESPACE, ATTR_ID);
    final String stickerKey = parser.getAttributeValue(NAMESPACE, ATTR_KEY);
    final String stickerReference = parser.getAttributeValue(NAMESPACE, ATTR_REFERENCE);
    // Integer.parseInt throws NumberFormatException when the id attribute is missing or not a
    // decimal integer, so the sticker id is effectively mandatory here.
    final Sticker sticker = new Sticker(stickerName, Integer.parseInt(stickerId),
        stickerKey, stickerReference);

    boolean done = false;
    while (!done) {
      // The end check comes before advancing, so the loop stops exactly on the closing sticker
      // tag.
      done = parser.getEventType() == XmlPullParser.END_TAG
          && TAG_STICKER.equalsIgnoreCase(parser.getName());
      if (done) {
        break;
      }
      // nextTag skips whitespace but throws on other text, so unknown child elements that contain
      // text abort parsing.
      final int tag = parser.nextTag();
      if (tag == XmlPullParser.START_TAG) {
        final String startTag = parser.getName();
        if (TAG_CATEGORY.equalsIgnoreCase(startTag)) {
          final String categoryName = parser.getAttributeValue(NAMESPACE, ATTR_NAME);
          final String categoryId = parser.getAttributeValue(NAMESPACE, ATTR_ID);
          final String categoryKey = parser.getAttributeValue(NAMESPACE, ATTR_KEY);
          final String categoryReference = parser.getAttributeValue(NAMESPACE, ATTR_REFERENCE);
          // As with the sticker id, a missing or non-numeric category id throws
          // NumberFormatException.
          sticker.setCategory(categoryName, Integer.parseInt(categoryId), categoryKey,
              categoryReference);
        } else if (TAG_IMAGE.equalsIgnoreCase(startTag)) {
          sticker.setImage(XmlTextReader.readNonEmptyText(parser, "Image URL is empty!"));
        } else if (TAG_SOUND.equalsIgnoreCase(startTag)) {
          // Sound is optional: a sound element with no text (next returns END_TAG) leaves mSound
          // null instead of failing.
          final String sound = parser.next() == XmlPullParser.TEXT ? parser.getText() : null;
          if (!TextUtils.isEmpty(sound)) {
            sticker.setSound(sound);
          }
        } else if (TAG_FALLBACK.equalsIgnoreCase(startTag)) {
          sticker.setFallback(XmlTextReader.readNonEmptyText(parser, "Fallback URL is empty!"));
        }
      }
    }
    // The result is not checked for mandatory fields; a document without category, image or
    // fallback yields a sticker that createChatMessage will reject.
    return sticker;
  }

  /**
   * Generates the minimal document of a {@link Sticker}.
   *
   * @param sticker The sticker
   * @return An XML string
   * @throws IllegalStateException
   */
  public static String toXml(Sticker sticker) throws IOException {
    final StringWriter writer = new StringWriter(STRING_WRITER_SIZE);

    final XmlSerializer serializer = Xml.newSerializer();
    serializer.setOutput(writer);
    // Declares UTF-8 and standalone="yes" in the XML prolog.
    serializer.startDocument("UTF-8", true);

    // sticker
    serializer.startTag(NAMESPACE, TAG_STICKER);
    serializer.attribute(NAMESPACE, ATTR_NAME, sticker.getName());
    serializer.attribute(NAMESPACE, ATTR_ID, String.valueOf(sticker.getId()));
    // Key and reference are written only when non-empty, while name and id are always written.
    if (!TextUtils.isEmpty(sticker.getKey())) {
      serializer.attribute(NAMESPACE, ATTR_KEY, String.valueOf(sticker.getKey()));
    }
    if (!TextUtils.isEmpty(sticker.getReference())) {
      serializer.attribute(NAMESPACE, ATTR_REFERENCE, String.valueOf(sticker.getReference()));
    }

    // category
    serializer.startTag(NAMESPACE, TAG_CATEGORY);
    // The category must be non-null here; createChatMessage checks this before calling toXml.
    final Sticker.Category category = sticker.getCategory();
    serializer.attribute(NAMESPACE, ATTR_NAME, category.name);
    serializer.attribute(NAMESPACE, ATTR_ID, String.valueOf(category.id));
    if (!TextUtils.isEmpty(category.key)) {
      serializer.attribute(NAMESPACE, ATTR_KEY, category.key);
    }
    if (!TextUtils.isEmpty(category.reference)) {
      serializer.attribute(NAMESPACE, ATTR_REFERENCE, category.reference);
    }
    serializer.endTag(NAMESPACE, TAG_CATEGORY);

    // image
    serializer.startTag(NAMESPACE, TAG_IMAGE);
    // Image and fallback must be set, or toString on the null URL throws NullPointerException.
    serializer.text(sticker.getImage().toString());
    serializer.endTag(NAMESPACE, TAG_IMAGE);

    // fallback
    serializer.startTag(NAMESPACE, TAG_FALLBACK);
    serializer.text(sticker.getFallback().toString());
    serializer.endTag(NAMESPACE, TAG_FALLBACK);

    // sound
    if (sticker.getSound() != null) {
      serializer.startTag(NAMESPACE, TAG_SOUND);
      serializer.text(sticker.getSound().toString());
      serializer.endTag(NAMESPACE, TAG_SOUND);
    }
    serializer.endTag(NAMESPACE, TAG_STICKER);

    serializer.endDocument();

    return writer.toString();
  }
}

/*
 * Checks that StickerParser reads sticker XML into Sticker objects and writes them back, and that
 * it rejects empty or missing parts. WAVE carries every attribute and child element. NOD uses
 * uppercase and mixed-case element names, another element order, and no key or sound, and the
 * parser accepts it with those values left null. The round trip parses the output of toXml again
 * and expects identical XML. A chat message made from a sticker carries that XML as its content.
 */
package com.google.android.ims.rcsservice.chatsession.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class StickerParserTest {
  private static final String WAVE =
      "<?xml version='1.0' encoding='UTF-8'?>\n<sticker name=\"wave\" id=\"7\" key=\"k7\" ref=\"r7\">"
          + " <category name=\"hands\" id=\"2\" key=\"c2\"/>"
          + " <image>https://stickers.test/wave.png</image>"
          + " <fallback>https://stickers.test/wave.gif</fallback>"
          + " <sound>https://stickers.test/wave.ogg</sound></sticker>";
  private static final String NOD =
      "<STICKER name=\"nod\" id=\"0\"><fallback>https://stickers.test/nod.gif</fallback>"
          + "<Image>https://stickers.test/nod.png</Image><category name=\"heads\" id=\"3\"/></STICKER>";

  @Test
  public void readsStickersAndWritesOneBackThatReadsTheSame() throws Exception {
    Sticker wave = StickerParser.parse(WAVE.getBytes());
    assertEquals("wave", wave.getName());
    assertEquals(7, wave.getId());
    assertEquals("r7", wave.getReference());
    assertEquals("hands", wave.getCategory().name);
    assertEquals("https://stickers.test/wave.ogg", wave.getSound().toString());

    Sticker nod = StickerParser.parse(NOD.getBytes());
    // An id attribute of "0" parses to 0.
    assertEquals(0, nod.getId());
    assertNull(nod.getKey());
    assertNull(nod.getSound());
    assertEquals("https://stickers.test/nod.png", nod.getImage().toString());

    String xml = StickerParser.toXml(wave);
    // Writing, parsing and writing again yields the same string, so the output of toXml is stable
    // under parsing.
    assertEquals(xml, StickerParser.toXml(StickerParser.parse(xml.getBytes())));
    ChatMessage message = wave.createChatMessage();
    assertEquals(ChatMessage.Type.STICKER, message.type);
    assertArrayEquals(xml.getBytes(), message.content);
  }

  @Test
  public void refusesEmptyElementsAndIncompleteStickers() throws Exception {
    XmlPullParserException e = assertThrows(XmlPullParserException.class,
        () -> StickerParser.parse(WAVE.replace("https://stickers.test/wave.png", "").getBytes()));
    assertEquals("Image URL is empty!", e.getMessage());

    Sticker nod = StickerParser.parse(NOD.getBytes());
    // NOD has no key attribute, so making a chat message from it fails with IllegalStateException.
    assertEquals("Sticker key must be defined",
        assertThrows(IllegalStateException.class, nod::createChatMessage).getMessage());
    // A sticker built with null as its last constructor argument produces no XML.
    assertNull(new Sticker("bare", 1, "k", null).toXml());
  }
}

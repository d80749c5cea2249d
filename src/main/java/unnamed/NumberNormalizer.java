package unnamed;

import java.util.regex.Matcher;

/**
 * Turns a number or tel URI as a user or client wrote it into the dialable form the network is
 * asked about: "tel:+44 (0)20 7946-0000" gives "+442079460000"; no dialable characters give "".
 */
public final class NumberNormalizer {
  private static final NumberNormalizer instance = new NumberNormalizer();

  public static NumberNormalizer get() {
    return instance;
  }

  public String normalize(String number) {
    if (number == null) {
      return "";
    }
    String text = number.trim();
    if (text.regionMatches(true, 0, "tel:", 0, 4)) {
      text = text.substring(4);
    }
    // "+CC national": the national part loses its trunk prefix "0", written or as "(0)".
    if (PlusPrefixPattern.INSTANCE.get().matcher(text).find()) {
      Matcher parts = PlusPrefixGroupPattern.INSTANCE.get().matcher(text);
      if (parts.matches()) {
        String national = sanitize(parts.group(2));
        text = "+" + parts.group(1) + (national.startsWith("0") ? national.substring(1) : national);
      }
    }
    String sanitized = sanitize(text);
    return DialableCharsPattern.INSTANCE.get().matcher(sanitized).matches() ? sanitized : "";
  }

  private static String sanitize(String text) {
    String joined = SpacePattern.INSTANCE.get().matcher(text).replaceAll("");
    return PhoneNumberSanitizerPattern.INSTANCE.get().matcher(joined).replaceAll("");
  }
}

package com.google.gson.internal.sql;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import unnamed.ErrorMessages;
import unnamed.JsonReadException;
import unnamed.JsonTokenReader;
import unnamed.JsonTokenWriter;
import unnamed.JsonValueAdapter;
import unnamed.JsonValueAdapterFactory;

/**
 * Adapter for java.sql.Date. Although this class appears stateless, it is not. DateFormat captures
 * its time zone and locale when it is created, which gives this class state. DateFormat isn't
 * thread safe either, so this class has to synchronize its read and write methods.
 */
public final class SqlDateTypeAdapter extends JsonValueAdapter {
  public static final JsonValueAdapterFactory a_2 =
      new SqlDateTypeAdapter$1();

  /**
   * Month abbreviations follow the default locale captured here, so text written under one locale
   * may not parse under another.
   */
  private final DateFormat b = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final void b(JsonTokenWriter out, Object sqlDate) throws IOException {
    Date date = (java.sql.Date) sqlDate;

    // A null date is written as JSON null.
    if (date == null) {
      out.nullValue();
      return;
    }

    String formatted;
    // Reads and writes share one formatter, so both lock the same monitor.
    synchronized (this) {
      formatted = b.format(date);
    }
    out.value(formatted);
  }

  @Override
  public final Date a(JsonTokenReader in) {
    // The next token is a JSON null.
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        // The parsed java.util.Date is converted by milliseconds. Any time of day from parsing is
        // kept as is.
        return new Date(b.parse(s).getTime());
      }
    } catch (ParseException e) {
      // The error message carries the offending text and the reader's path.
      throw new JsonReadException(
          ErrorMessages.withPath(s, in, "Failed parsing '", "' as SQL Date; at path "), e);
    }
  }
}

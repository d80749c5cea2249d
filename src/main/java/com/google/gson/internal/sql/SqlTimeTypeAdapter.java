package com.google.gson.internal.sql;

import java.io.IOException;
import java.sql.Time;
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
 * Adapter for java.sql.Time. Although this class appears stateless, it is not. DateFormat captures
 * its time zone and locale when it is created, which gives this class state. DateFormat isn't
 * thread safe either, so this class has to synchronize its read and write methods.
 */
public final class SqlTimeTypeAdapter extends JsonValueAdapter {
  public static final JsonValueAdapterFactory a_2 =
      new SqlTimeTypeAdapter$1();

  /**
   * 12-hour clock with an AM/PM marker. The date part is never written, and parsed values get the
   * epoch date.
   */
  private final DateFormat b = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final void b(JsonTokenWriter out, Object sqlTime) throws IOException {
    Time time = (Time) sqlTime;

    // A null time is written as JSON null.
    if (time == null) {
      out.nullValue();
      return;
    }

    String formatted;
    // Reads and writes share one formatter, so both lock the same monitor.
    synchronized (this) {
      formatted = b.format(time);
    }
    out.value(formatted);
  }

  @Override
  public final Time a(JsonTokenReader in) {
    // The next token is a JSON null.
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        // Only time fields come from the text. Anything else takes the formatter's defaults.
        return new Time(b.parse(s).getTime());
      }
    } catch (ParseException e) {
      // The error message carries the offending text and the reader's path.
      throw new JsonReadException(
          ErrorMessages.withPath(s, in, "Failed parsing '", "' as SQL Time; at path "), e);
    }
  }
}

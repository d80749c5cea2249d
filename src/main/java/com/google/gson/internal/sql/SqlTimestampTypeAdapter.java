/*
 * Converts java.sql.Timestamp to and from JSON by delegating to a java.util.Date adapter. Reading
 * converts the delegate's Date into a Timestamp with the same millisecond value; a null result,
 * such as from a JSON null, stays null.
 */
package com.google.gson.internal.sql;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

import unnamed.JsonTokenReader;
import unnamed.JsonTokenWriter;
import unnamed.JsonValueAdapter;
import unnamed.JsonValueAdapterFactory;

public final class SqlTimestampTypeAdapter extends JsonValueAdapter {
  public static final JsonValueAdapterFactory a =
      new SqlTimestampTypeAdapter$1();

  private final JsonValueAdapter b;

  public SqlTimestampTypeAdapter(JsonValueAdapter dateTypeAdapter) {
    this.b = dateTypeAdapter;
  }

  @Override
  public final Object a(JsonTokenReader in) throws MalformedURLException, UnknownHostException {
    Date date = (Date) b.a(in);
    if (date != null) {
      return new Timestamp(date.getTime());
    }
    return null;
  }

  @Override
  public final void b(JsonTokenWriter out, Object timestamp) throws IOException {
    Timestamp ts = (Timestamp) timestamp;
    // A Timestamp is a Date subclass, so it is passed to the delegate unchanged; a null value is
    // also handed to the delegate to handle.
    b.b(out, ts);
  }
}

/*
 * Creates a Timestamp adapter only when the raw type is exactly java.sql.Timestamp, and returns
 * null otherwise.
 */
package com.google.gson.internal.sql;

import java.sql.Timestamp;
import java.util.Date;

import unnamed.JsonMapper;
import unnamed.JsonValueAdapter;
import unnamed.JsonValueAdapterFactory;
import unnamed.TypeInfo;

class SqlTimestampTypeAdapter$1 implements JsonValueAdapterFactory {
  @Override
  public final JsonValueAdapter a(JsonMapper gson, TypeInfo type) {
    if (type.rawType == Timestamp.class) {
      // The delegate is whatever adapter the mapper holds for java.util.Date, so timestamps are
      // written and read in that adapter's format.
      JsonValueAdapter dateTypeAdapter = gson.getAdapter(Date.class);
      return new SqlTimestampTypeAdapter(dateTypeAdapter);
    }
    return null;
  }

  public SqlTimestampTypeAdapter$1() {}
}

/*
 * Supplies a new java.sql.Date adapter only when the requested raw type is exactly that class. It
 * returns null for every other type, including subclasses, so other factories can be tried.
 */
package com.google.gson.internal.sql;

import java.sql.Date;

import unnamed.JsonMapper;
import unnamed.JsonValueAdapter;
import unnamed.JsonValueAdapterFactory;
import unnamed.TypeInfo;

class SqlDateTypeAdapter$1 implements JsonValueAdapterFactory {
  @Override
  public final JsonValueAdapter a(JsonMapper gson, TypeInfo type) {
    if (type.rawType == Date.class) {
      return new SqlDateTypeAdapter();
    }
    return null;
  }

  public SqlDateTypeAdapter$1() {}
}

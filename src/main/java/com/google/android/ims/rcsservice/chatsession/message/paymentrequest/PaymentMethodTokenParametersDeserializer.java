package com.google.android.ims.rcsservice.chatsession.message.paymentrequest;

import java.lang.reflect.Type;
import java.util.Map;

import unnamed.CallLogger;
import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer;
import unnamed.JsonElement;
import unnamed.JsonObject;
import unnamed.JsonPrimitive;
import unnamed.MapBuilder;

/**
 * Custom deserializer for a payment method's {@code tokenizationData.parameters}
 * field. The data type of this field is a <code>Map<String, String></code>. This mapper
 * treats all primitive values as Strings and discards all other data types.
 */
public class PaymentMethodTokenParametersDeserializer
    implements JsonDeserializer<Map<String, String>> {

  @Override
  public Map<String, String> deserialize(
      JsonElement element,
      Type type,
      JsonDeserializationContext context) {
    JsonObject jsonObject = element.getAsJsonObject();
    MapBuilder<String, String> map = new MapBuilder<>();
    // Entries are copied in the order the object yields them.
    for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
      String key = entry.getKey();
      JsonElement value = entry.getValue();
      // Primitive values are kept as their string form; objects and arrays are logged and dropped,
      // so one bad entry does not fail the whole map.
      if (value != null && value instanceof JsonPrimitive) {
        map.put(key, value.getAsString());
      } else {
        CallLogger.debug("Unable to add payment method tokenization parameter with "
            + "key: %s, value: %s", key, value);
      }
    }
    return map.build();
  }
}

// Stand-in for the IMS network's answers to capability queries (SIP OPTIONS), part of the
// ImsNetwork stand-in: the contacts it knows and the services each supports, loaded from a file.
package imsnetwork;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Answers a query on the main looper: 200 and the contact's services, or 404 for an unknown one. */
public final class CapabilityServer {
  /** Receives the answer: the SIP code and the service ids, null for an error response. */
  public interface Answer {
    void onAnswer(int code, List<String> serviceIds);
  }

  private final Map<String, List<String>> contacts = new HashMap<>();

  /** Loads lines of "number service-id...", '#' starting a comment. */
  public synchronized void load(InputStream data) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8));
    for (String line; (line = reader.readLine()) != null; ) {
      String[] fields = line.replaceAll("#.*", "").trim().split("\\s+");
      if (!fields[0].isEmpty()) {
        contacts.put(fields[0], Arrays.asList(fields).subList(1, fields.length));
      }
    }
  }

  public void query(String number, Answer answer) {
    List<String> services;
    synchronized (this) {
      services = contacts.get(number);
    }
    new Handler(Looper.getMainLooper()).post(
        () -> answer.onAnswer(services == null ? 404 : 200, services));
  }
}

/*
 * Adapts the presence provider interface onto a PresenceServer by forwarding each call to it. A
 * boolean answer becomes result code 0 for success and 1 for failure. The list variants run the
 * single request once per contact. Content fetches and stores wrap the returned PresenceContent,
 * or report code 1 when the server returns null.
 */
package unnamed;

import com.google.android.ims.rcsservice.presence.PresenceContent;
import com.google.android.ims.rcsservice.presence.PresenceData;
import com.google.android.ims.rcsservice.presence.PresenceServiceContentResult;
import com.google.android.ims.rcsservice.presence.PresenceServiceResult;

import imsnetwork.PresenceServer;

import java.util.List;
import java.util.function.Predicate;

/** The presence provider the engine registers: it does each request with the network's server. */
public final class NetworkPresenceProvider implements PresenceProvider {
  private final PresenceServer server;

  public NetworkPresenceProvider(PresenceServer server) {
    this.server = server;
  }

  private static PresenceServiceResult result(boolean done) {
    return new PresenceServiceResult(done ? 0 : 1);
  }

  /**
   * Every contact is requested even after a failure, because &= does not short-circuit, and an
   * empty list yields success. For example, three contacts answering true, false, true leave done
   * false, so the result is code 1.
   */
  private static PresenceServiceResult forAll(List<String> contacts, Predicate<String> request) {
    boolean done = true;
    for (String contact : contacts) {
      done &= request.test(contact);
    }
    return result(done);
  }

  @Override
  public PresenceData getPublishedData() {
    return server.published();
  }

  @Override
  public PresenceServiceResult publish(PresenceData data) {
    // Publishing counts as done whenever the server returns any non-null value.
    return result(server.publish(data) != null);
  }

  @Override
  public PresenceServiceResult share(String contact, List<String> contentTypes) {
    return result(server.share(contact, contentTypes));
  }

  @Override
  public PresenceServiceResult shareMultiple(List<String> contacts, List<String> contentTypes) {
    return forAll(contacts, contact -> server.share(contact, contentTypes));
  }

  @Override
  public PresenceServiceResult block(String contact) {
    return result(server.block(contact));
  }

  @Override
  public PresenceServiceResult block(List<String> contacts) {
    return forAll(contacts, server::block);
  }

  @Override
  public PresenceServiceResult revoke(String contact) {
    return result(server.revoke(contact));
  }

  @Override
  public PresenceServiceResult revoke(List<String> contacts) {
    return forAll(contacts, server::revoke);
  }

  @Override
  public PresenceServiceResult ignore(String contact) {
    return result(server.ignore(contact));
  }

  @Override
  public PresenceServiceResult ignore(List<String> contacts) {
    return forAll(contacts, server::ignore);
  }

  @Override
  public PresenceServiceContentResult getContent(String id, String contentType) {
    PresenceContent content = server.content(id, contentType);
    // Missing content becomes code 1 with a message instead of a null result.
    return content == null ? new PresenceServiceContentResult(1, "no such content")
        : new PresenceServiceContentResult(0, content);
  }

  /** Stores the content; the caller's object gets the url and etag the server gave it. */
  @Override
  public PresenceServiceContentResult putContent(PresenceContent content) {
    PresenceContent stored = server.putContent(content);
    if (stored == null) {
      // A failed store carries no content and no message, unlike a failed getContent.
      return new PresenceServiceContentResult(1);
    }
    // Copying the url and etag changes the caller's own object, so the caller holds the stored
    // values without reading the result.
    content.url = stored.url;
    content.etag = stored.etag;
    return new PresenceServiceContentResult(0, stored);
  }

  @Override
  public PresenceServiceResult deleteContent(String id) {
    return result(server.deleteContent(id));
  }
}

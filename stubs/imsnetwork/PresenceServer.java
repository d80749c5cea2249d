// Stand-in for the IMS network's presence server and its content store (part of the ImsNetwork
// stand-in): it keeps each user's published presence, content and the watchers it is shared with.
package imsnetwork;

import com.google.android.ims.rcsservice.presence.PresenceContent;
import com.google.android.ims.rcsservice.presence.PresenceData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each request acts for the identity the device registered as; every method gives false or null
 * when the device has not registered.
 */
public final class PresenceServer {
  private static final class Account {
    PresenceData published;
    final Map<String, List<String>> shares = new LinkedHashMap<>();
    final Set<String> blocked = new HashSet<>();
    final Set<String> revoked = new HashSet<>();
    final Set<String> ignored = new HashSet<>();
    final Map<String, PresenceContent> contents = new LinkedHashMap<>();
  }

  private final Registrar registrar;
  private final Map<String, Account> accounts = new HashMap<>();
  private int lastTag;

  PresenceServer(Registrar registrar) {
    this.registrar = registrar;
  }

  private Account caller() {
    String identity = registrar.registeredIdentity();
    return identity == null ? null : accounts.computeIfAbsent(identity, id -> new Account());
  }

  /** Stores the caller's presence under a new etag; returns the etag. */
  public synchronized String publish(PresenceData data) {
    Account account = caller();
    if (account == null) {
      return null;
    }
    String etag = "e" + ++lastTag;
    account.published = new PresenceData(data);
    account.published.presentity = "tel:" + registrar.registeredIdentity();
    account.published.etag = etag;
    return etag;
  }

  public synchronized PresenceData published() {
    Account account = caller();
    return account == null || account.published == null ? null : new PresenceData(account.published);
  }

  /** Lets the contact watch the caller's presence, for the given content types. */
  public synchronized boolean share(String contact, List<String> contentTypes) {
    Account account = caller();
    if (account == null) {
      return false;
    }
    account.blocked.remove(contact);
    account.revoked.remove(contact);
    account.shares.put(contact, contentTypes);
    return true;
  }

  public synchronized boolean block(String contact) {
    Account account = caller();
    if (account == null) {
      return false;
    }
    account.shares.remove(contact);
    account.blocked.add(contact);
    return true;
  }

  public synchronized boolean revoke(String contact) {
    Account account = caller();
    if (account == null) {
      return false;
    }
    account.shares.remove(contact);
    account.revoked.add(contact);
    return true;
  }

  public synchronized boolean ignore(String contact) {
    Account account = caller();
    if (account == null) {
      return false;
    }
    account.ignored.add(contact);
    return true;
  }

  /** Stores content of the caller; new content gets a url. Returns the stored copy. */
  public synchronized PresenceContent putContent(PresenceContent content) {
    Account account = caller();
    if (account == null) {
      return null;
    }
    String url = content.url != null ? content.url
        : "content/" + registrar.registeredIdentity() + "/" + ++lastTag;
    PresenceContent stored = new PresenceContent(url, "e" + ++lastTag, content.contentType,
        content.description, content.data);
    account.contents.put(url, stored);
    return stored;
  }

  /** The caller's content of that id, if its type matches (any type when null). */
  public synchronized PresenceContent content(String id, String contentType) {
    Account account = caller();
    PresenceContent content = account == null ? null : account.contents.get(id);
    return content != null && (contentType == null || contentType.equals(content.contentType))
        ? content : null;
  }

  public synchronized boolean deleteContent(String id) {
    Account account = caller();
    return account != null && account.contents.remove(id) != null;
  }

  /** What a watcher gets of a user's presence: the published data if shared with it, else null. */
  public synchronized PresenceData fetch(String watcher, String user) {
    Account account = accounts.get(user);
    return account == null || !account.shares.containsKey(watcher) ? null : account.published;
  }
}

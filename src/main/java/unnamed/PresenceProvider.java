/*
 * Declares the presence-server operations a provider carries out: publishing this user's presence
 * data, sharing it with contacts, blocking, revoking or ignoring contacts, and reading, writing or
 * deleting stored content.
 */
package unnamed;

import com.google.android.ims.rcsservice.presence.PresenceContent;
import com.google.android.ims.rcsservice.presence.PresenceData;
import com.google.android.ims.rcsservice.presence.PresenceServiceContentResult;
import com.google.android.ims.rcsservice.presence.PresenceServiceResult;

import java.util.List;

/** Does PresenceEngine's work against the presence server: publishing, sharing, content. */
public interface PresenceProvider {
  PresenceData getPublishedData();

  PresenceServiceResult publish(PresenceData data);

  /**
   * Each contact-facing operation has a single-contact and a list form; only share names its list
   * form separately, as shareMultiple, since both forms also take a content-type list.
   */
  PresenceServiceResult share(String contact, List<String> contentTypes);

  PresenceServiceResult shareMultiple(List<String> contacts, List<String> contentTypes);

  PresenceServiceResult block(String contact);

  PresenceServiceResult block(List<String> contacts);

  PresenceServiceResult revoke(String contact);

  PresenceServiceResult revoke(List<String> contacts);

  PresenceServiceResult ignore(String contact);

  PresenceServiceResult ignore(List<String> contacts);

  PresenceServiceContentResult getContent(String id, String contentType);

  PresenceServiceContentResult putContent(PresenceContent content);

  PresenceServiceResult deleteContent(String id);
}

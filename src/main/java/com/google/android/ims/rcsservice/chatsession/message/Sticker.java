package com.google.android.ims.rcsservice.chatsession.message;

import android.text.TextUtils;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.CallLogger;

/**
 * Represents a sticker in a chat session and provides utilities to process a
 * {@link ChatMessage} with {@link ChatMessage.Type} set to {@link ChatMessage.Type#STICKER}.
 * <p>
 * Please review the implementation of {@link #hashCode()}, {@link #equals(Object)} and
 * {@link #toString()} to know which fields are used.
 * <p>
 * <b>Important: This class is not thread-safe.</b>
 */
public class Sticker implements Serializable {
  /**
   * Marker for an undefined ID. Any negative ID, this one included, fails the check in
   * createChatMessage.
   */
  public static final int UNKNOWN = -1;

  public static final String CONTENT_TYPE = "message/sticker+xml";

  /**
   * Fixed so that serialized instances keep loading while the field layout stays compatible.
   */
  public static final long serialVersionUID = 2219725803566749998L;

  public final String mName;
  /**
   * This default is always overwritten, because both constructors assign mId.
   */
  public int mId = UNKNOWN;
  public final String mKey;
  /**
   * mReference takes no part in equals, hashCode or toString, so stickers that differ only in it
   * compare equal.
   */
  public final String mReference;
  public Category mCategory;
  public URL mImage;
  public URL mSound;
  public URL mFallback;

  public String getName() {
    return mName;
  }

  public int getId() {
    return mId;
  }

  public String getReference() {
    return mReference;
  }

  public String getKey() {
    return mKey;
  }

  /**
   * Gets the category of this sticker.
   *
   * @return A {@link Category}
   */
  public Category getCategory() {
    return mCategory;
  }

  /**
   * Gets the URL of the image to retrieve the sticker.
   *
   * @return An {@link URL}
   */
  public URL getImage() {
    return mImage;
  }

  /**
   * Gets the URL of the sound file.
   *
   * @return An {@link URL} or null if the sound is not defined
   */
  public URL getSound() {
    return mSound;
  }

  /**
   * Gets the URL to retrieve the image/sound as a normal message.
   *
   * @return An {@link URL}
   */
  public URL getFallback() {
    return mFallback;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the seven fields that equals compares. Keep both lists in step.
    final int prime = 31;
    int result = 1;
    result = prime * result + (mCategory == null ? 0 : mCategory.hashCode());
    result = prime * result + (mFallback == null ? 0 : mFallback.hashCode());
    result = prime * result + mId;
    result = prime * result + (mImage == null ? 0 : mImage.hashCode());
    result = prime * result + (mKey == null ? 0 : mKey.hashCode());
    result = prime * result + (mName == null ? 0 : mName.hashCode());
    result = prime * result + (mSound == null ? 0 : mSound.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    Sticker other = (Sticker) obj;
    if (mCategory == null) {
      if (other.mCategory != null) {
        return false;
      }
    } else if (!mCategory.equals(other.mCategory)) {
      return false;
    }
    if (mFallback == null) {
      if (other.mFallback != null) {
        return false;
      }
    } else if (!mFallback.equals(other.mFallback)) {
      return false;
    }
    if (mId != other.mId) {
      return false;
    }
    if (mImage == null) {
      if (other.mImage != null) {
        return false;
      }
    } else if (!mImage.equals(other.mImage)) {
      return false;
    }
    if (mKey == null) {
      if (other.mKey != null) {
        return false;
      }
    } else if (!mKey.equals(other.mKey)) {
      return false;
    }
    if (mName == null) {
      if (other.mName != null) {
        return false;
      }
    } else if (!mName.equals(other.mName)) {
      return false;
    }
    if (mSound == null) {
      if (other.mSound != null) {
        return false;
      }
    } else if (!mSound.equals(other.mSound)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "Sticker [mName=" + mName + ", mId=" + mId + ", mKey=" + mKey + ", mCategory="
        + mCategory + ", mImage=" + mImage + ", mSound=" + mSound + ", mFallback="
        + mFallback + "]";
  }

  /**
   * Returns null instead of throwing when serialization fails, for example when the category,
   * image or fallback is null. createChatMessage checks those fields before serializing.
   */
  public String toXml() {
    String result = null;
    try {
      result = StickerParser.toXml(this);
    } catch (Exception e) {
      CallLogger.error(e, "toXml error. ");
    }
    return result;
  }

  /**
   * Represents a category of a sticker.
   * <p>
   * Please review the implementation of {@link #hashCode()}, {@link #equals(Object)} and
   * {@link #toString()} to know which fields are used.
   */
  public static class Category implements Serializable {
    public static final long serialVersionUID = -3168267958882238773L;

    /**
     * The fields are public and mutable. Changing one while the category sits in a hash-based
     * collection breaks lookups.
     */
    public String name;
    public int id;
    public String key;
    /**
     * reference is left out of equals, hashCode and toString. Only id, key and name identify a
     * category.
     */
    public String reference;

    public Category(String name, int id, String key, String reference) {
      this.name = name;
      this.id = id;
      this.key = key;
      this.reference = reference;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Example: id 5 with a null key and a null name gives (31 + 5) * 31 * 31 = 34596.
      result = prime * result + id;
      result = prime * result + (key == null ? 0 : key.hashCode());
      result = prime * result + (name == null ? 0 : name.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      Category other = (Category) obj;
      if (id != other.id) {
        return false;
      }
      if (key == null) {
        if (other.key != null) {
          return false;
        }
      } else if (!key.equals(other.key)) {
        return false;
      }
      if (name == null) {
        if (other.name != null) {
          return false;
        }
      } else if (!name.equals(other.name)) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      return "Category [name=" + name + ", id=" + id + ", key=" + key + "]";
    }
  }

  /**
   * Creates a copy of the sticker.
   *
   * @param sticker The sticker
   */
  public Sticker(Sticker sticker) {
    // The copy shares the same Category object. Changing that category's public fields through one
    // sticker also changes the other.
    this(sticker.getName(), sticker.getId(), sticker.getKey(), sticker.getReference());
    setCategory(sticker.getCategory());
    setImage(sticker.getImage());
    setSound(sticker.getSound());
    setFallback(sticker.getFallback());
  }

  /**
   * Creates a new sticker with the minimal required fields. {@link #setCategory(Category)},
   * {@link #setImage(URL)} and {@link #setFallback(URL)} should be called later to make the
   * {@link Sticker} valid.
   *
   * @param name The name of the sticker
   * @param id The id of the sticker
   * @param key The key of the sticker
   * @param reference The reference of the sticker
   */
  public Sticker(String name, int id, String key, String reference) {
    // No argument is checked here. Validation happens only in createChatMessage.
    mName = name;
    mId = id;
    mKey = key;
    mReference = reference;
  }

  /**
   * Sets the category of the sticker.
   *
   * @param category The category of the sticker
   */
  public void setCategory(Category category) {
    mCategory = category;
  }

  public void setCategory(String name, int id, String key, String reference) {
    setCategory(new Category(name, id, key, reference));
  }

  public void setImage(URL image) {
    mImage = image;
  }

  /**
   * new URL throws MalformedURLException for null or malformed text, and the current image is then
   * left unchanged.
   */
  public void setImage(String image) throws MalformedURLException {
    setImage(new URL(image));
  }

  public void setSound(URL sound) {
    mSound = sound;
  }

  public void setSound(String sound) throws MalformedURLException {
    setSound(new URL(sound));
  }

  public void setFallback(URL fallback) {
    mFallback = fallback;
  }

  public void setFallback(String fallback) throws MalformedURLException {
    setFallback(new URL(fallback));
  }

  /**
   * Creates a {@link ChatMessage} from the sticker.
   *
   * @return A {@link ChatMessage} with {@link ChatMessage.Type#STICKER}
   */
  public ChatMessage createChatMessage() {
    // Validates first so that toXml never reaches a null category, image or fallback.
    throwIfMandatoryFieldEmpty();
    final String content;
    try {
      content = StickerParser.toXml(this);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    // getBytes() uses the platform default charset, which on Android is UTF-8. That matches the
    // declaration toXml writes and the decoding in parse(byte[]).
    return new ChatMessage(ChatMessage.Type.STICKER, content.getBytes());
  }

  private void throwIfMandatoryFieldEmpty() {
    if (TextUtils.isEmpty(mName)) {
      throw new IllegalStateException("Sticker name must not be empty!");
    }
    // Zero is a valid ID. Only negative values, UNKNOWN included, are rejected.
    if (mId < 0) {
      throw new IllegalStateException("Sticker ID must be defined");
    }
    // The keys are checked only for null. An empty key passes, but toXml omits its attribute, so a
    // parsed copy has a null key.
    if (mKey == null) {
      throw new IllegalStateException("Sticker key must be defined");
    }
    if (mCategory == null) {
      throw new IllegalStateException("Category must be defined");
    }
    if (TextUtils.isEmpty(mCategory.name)) {
      throw new IllegalStateException("Category name must be defined");
    }
    if (mCategory.id < 0) {
      throw new IllegalStateException("Category ID must be defined");
    }
    if (mCategory.key == null) {
      throw new IllegalStateException("Category key must be defined");
    }
    if (mImage == null) {
      throw new IllegalStateException("Image URL must be defined");
    }
    if (mFallback == null) {
      throw new IllegalStateException("Fallback URL must be defined");
    }
  }
}

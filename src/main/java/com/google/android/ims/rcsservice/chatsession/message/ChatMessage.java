package com.google.android.ims.rcsservice.chatsession.message;

/** A message of a chat session: its content type and the bytes of its content. */
public class ChatMessage {
  /** The kinds of chat message content. */
  public enum Type {
    STICKER
  }

  public final Type type;
  public final byte[] content;

  public ChatMessage(Type type, byte[] content) {
    this.type = type;
    this.content = content;
  }
}

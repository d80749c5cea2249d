package com.google.android.ims.rcsservice.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;

/**
 * An event of the RCS engine: a code, an info code and the time it happened. The code's
 * ten-thousands give its category (1 authentication, 7 presence), by which observers subscribe.
 * Parcelled with its class name first, so the receiving side rebuilds the same subclass.
 */
public class Event implements Parcelable {

  public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
    @Override
    public Event createFromParcel(Parcel parcel) {
      String className = parcel.readString();
      Constructor<? extends Event> constructor;
      try {
        constructor = Class.forName(className, true, Event.class.getClassLoader())
            .asSubclass(Event.class).getConstructor(Parcel.class);
      } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
        // A subclass without a Parcel constructor comes back as a plain Event.
        return new Event(parcel);
      }
      try {
        return constructor.newInstance(parcel);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot rebuild " + className, e);
      }
    }

    @Override
    public Event[] newArray(int size) {
      return new Event[size];
    }
  };

  protected int eventCode;
  protected long infoCode;
  protected long timestamp;

  public Event(int eventCode, long infoCode, long timestamp) {
    this.eventCode = eventCode;
    this.infoCode = infoCode;
    this.timestamp = timestamp;
  }

  public Event(Parcel parcel) {
    readFromParcel(parcel);
  }

  public int getEventCode() {
    return eventCode;
  }

  protected String getEventName() {
    return "EVENT " + eventCode;
  }

  protected String getStatusDescription() {
    return getEventName();
  }

  protected String getInfoDescription() {
    return String.valueOf(infoCode);
  }

  protected void writeClassName(Parcel parcel) {
    parcel.writeString(getClass().getName());
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    writeClassName(parcel);
    parcel.writeInt(eventCode);
    parcel.writeLong(infoCode);
    parcel.writeLong(timestamp);
  }

  public void readFromParcel(Parcel parcel) {
    eventCode = parcel.readInt();
    infoCode = parcel.readLong();
    timestamp = parcel.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return getStatusDescription() + " (" + getInfoDescription() + ") at " + timestamp;
  }
}

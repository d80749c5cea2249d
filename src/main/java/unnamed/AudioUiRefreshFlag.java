/*
 * Supplies one constant flag key string on every get call.
 */
package unnamed;

public final class AudioUiRefreshFlag implements Provider {
  @Override
  public final Object get() {
    return "bugle.enable_audio_ui_refresh";
  }
}

/*
 * Builds a set of (class prefix, method) pairs once per instance from string entries, and only
 * reads that set afterwards. isExempt drives a scan of a stack trace frame by frame and stops at
 * the first frame that passes either of two tests. The first test is a file name starting with a
 * fixed prefix; the second asks isMethodExempt to check the frame's class and method against every
 * pair. Because every check stops at the first hit, the order of frames and entries changes only
 * the cost, never the answer.
 */
package unnamed;

import android.util.Pair;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Decides whether a stack trace passes through an exempt class and method.
 * Entries are written as "class prefix#method", where the method may be "*".
 */
public final class ExemptStackFilter {

  /**
   * The entries are split between six leading arguments and a trailing array to suit Guava's
   * ImmutableSet.of overload. Each string is mapped through ExemptFrameParser into a Pair of class
   * prefix and method, then collected into a HashSet, so duplicate entries collapse. A constructor
   * frame reports its method as "<init>", and a nested class uses its binary name with '$', so
   * entries must use those same forms to match.
   */
  private final Set<Pair<String, String>> exemptFrames =
              ImmutableSet.of(
                  "android.media.MediaPlayer#attemptDataSource",
                  "androidx.core.content.FileProvider#attachInfo",
                  "com.android.server.am.ActivityManagerShellCommand.#",
                  "com.android.server.backup.Trampoline#isBackupActivatedForUser",
                  "com.android.server.clipboard.ClipboardService#setPrimaryClipInternal",
                  "com.android.server.enterprise.storage.EdmStorageProviderBase#*",
                  new String[] {
                    "com.android.server.pm.UserManagerService#getApplicationRestrictions",
                    "com.google.android.apps.gsa.assistant.settings.shared.#*",
                    "com.google.android.apps.gsa.staticplugins.opa.appintegration.service.#*",
                    "com.google.android.apps.messaging.helpandfeedback.HelpAndFeedbackIntentsImpl#launchHelpAndFeedbackActivity",
                    "com.google.android.apps.messaging.location.places.GoogleLocationSettingHelper#getUseLocationForServices",
                    "com.google.android.apps.messaging.shared.analytics.common.BugleClearcutLogger#<init>",
                    "com.google.android.apps.messaging.shared.analytics.AnalyticsIdHelper#<init>",
                    "com.google.android.apps.messaging.shared.datamodel.data.draft.IntentConverter#extractContentType",
                    "com.google.android.apps.messaging.shared.datamodel.action.execution.ActionSchedulerImpl#scheduleAction",
                    "com.google.android.apps.messaging.shared.datamodel.impl.DataModelImpl#onActivityReadyForBackgroundWork",
                    "com.google.android.apps.messaging.shared.lighter.LighterModule#provideLighterPhotos",
                    "com.google.android.apps.messaging.shared.receiver.SimChangeReceiver#processBroadcast",
                    "com.google.android.apps.messaging.shared.receiver.IncomingRcsEventReceiver#onReceive",
                    "com.google.android.ims.events.EventHubProxy#subscribe",
                    "com.google.android.apps.messaging.shared.receiver.RcsProvisioningEventReceiver#handleProvisioningEvent",
                    "com.google.android.apps.messaging.shared.rcs.RcsUtilsImpl#getRcsCapabilities",
                    "com.google.android.apps.messaging.shared.rcs.RcsUtilsImpl#broadcastBugleInfoProvisioningEvent",
                    "com.google.android.apps.messaging.shared.util.phone.LibPhoneNumberWrapper#getCountryCodeForRegion",
                    "com.google.android.apps.messaging.shared.util.phone.LibPhoneNumberWrapper#parse",
                    "com.google.android.apps.messaging.shared.util.p2p.impl.SmartSuggestionRequesterImpl_Factory#get",
                    "com.google.android.apps.messaging.conversation.settings.InfoAndOptionsFragment#updateHeroImage",
                    "com.google.android.apps.messaging.home.HomeFragmentPeer#setupRootView",
                    "com.google.android.apps.messaging.home.HomeFragmentPeer#replaceSearchbarStubWithRealSearchbar",
                    "com.google.android.apps.messaging.main.MainActivityFlags#getSplitViewUserSetting",
                    "com.google.android.apps.messaging.net.cronet.BugleCronetEngine#getCronetEngine",
                    "android.content.ContentProvider#openAssetFile",
                    "androidx.preference.#*",
                    "com.google.android.apps.messaging.ui.appsettings.#*",
                    "com.google.android.apps.messaging.ui.appsettings.AboutPrivacyTermsActivity$AboutPrivacyTermsFragment#onCreatePreferences",
                    "com.google.android.apps.messaging.ui.appsettings.ApplicationSettingsFragmentPeerDelegate#updateSoundSummary",
                    "com.google.android.apps.messaging.ui.appsettings.ApplicationSettingsFragment#onCreate",
                    "com.google.android.apps.messaging.ui.appsettings.FederatedLearningSettingsActivity$FederatedLearningSettingsFragment#onCreatePreferences",
                    "com.google.android.apps.messaging.ui.appsettings.PerSubscriptionSettingsFragmentPeer#onCreatePreferences",
                    "com.google.android.apps.messaging.ui.appsettings.RcsSettingsFragmentPeer#onCreate",
                    "com.google.android.apps.messaging.ui.appsettings.SmartsSettingsActivityPeer$SmartsSettingsFragmentPeer#onCreate",
                    "com.google.android.apps.messaging.ui.appsettings.SpamSettingsActivity$SpamSettingsFragment#onCreatePreferences",
                    "com.google.android.apps.messaging.ui.appsettings.verifiedsms.VerifiedSmsSettingsActivityPeer$VerifiedSmsSettingsFragment#onCreate",
                    "com.google.android.apps.messaging.audio.attachment.AudioAttachmentView#setupMediaPlayer",
                    "com.google.android.apps.messaging.ui.conversation.AudioButtonView#stopRecording",
                    "com.google.android.apps.messaging.ui.conversationlist.popups.federatedlearning.FederatedLearningPopupPresenterFactory#create",
                    "com.google.android.apps.messaging.ui.debug.#*",
                    "com.google.android.apps.messaging.ui.rcs.setup.auto.RcsPromoActivity#registerOnSharedPreferencesChangedListener",
                    "com.google.android.apps.messaging.ui.rcs.setup.manual.PhoneNumberInputFragmentPeer#shouldShowMultiSimText",
                    "com.google.android.apps.messaging.ui.rcs.setup.success.RcsSuccessSingleSimPopup#init",
                    "com.google.android.apps.messaging.shared.audio.LevelTrackingMediaRecorder#startRecording",
                    "com.google.android.apps.messaging.shared.audio.LevelTrackingMediaRecorder#stopRecording",
                    "com.google.android.apps.messaging.ui.mediapicker.c2o.gallery.GalleryCategoryPresenter#discardSharedMediaFile",
                    "com.google.android.apps.messaging.ui.UIIntentsStubbedDittoImpl#launchHelpAndFeedbackActivity",
                    "com.google.android.apps.messaging.util.RcsAvailabilityUtilImplPhone#onProvisioningSuccess",
                    "com.google.android.chimera.ContentProvider#query",
                    "com.google.android.gms.chimera.container.GmsModuleProvider#query",
                    "com.google.android.gms.learning.internal.InAppProxyService#onCreate",
                    "com.google.android.gms.learning.internal.training.InAppJobService#onStartJob",
                    "com.google.android.gms.libs.punchclock.threads.TracingHandler#dispatchMessage",
                    "com.google.android.ims.businessinfo.BusinessInfoEngine#isPaymentsV1Enabled",
                    "com.google.android.ims.contacts.ContactsManager#getCachedCapabilities",
                    "com.google.android.ims.jibe.service.contactsmanager.ContactsManager#getCachedCapabilities",
                    "com.google.android.ims.JibeFactory#register",
                    "com.google.android.ims.profile.RcsProfileEngine#getValue",
                    "com.google.android.ims.util.log.LogSaver$DiskLogSaver#log",
                    "com.google.android.ims.util.system.ApkUtil#shouldUseCarrierServicesJibeService",
                    "com.google.android.ims.library.phenotype.flags.RcsGmscoreBinding#enableBinding",
                    "com.google.android.libraries.assistant.appintegration.AssistantIntegrationClient$AppIntegrationServiceConnection#onServiceConnected",
                    "com.google.android.libraries.assistant.appintegration.shared.aidl.IAppIntegrationService$Stub$Proxy#startSession",
                    "com.google.android.libraries.internal.growth.growthkit.internal.streamz.StreamzCommonModule_ProvideClientStreamzFactory#provideClientStreamz",
                    "com.google.android.libraries.material.opensearchbar.OpenSearchBarAnimationHelper#startOnLoadAnimation",
                    "com.google.android.material.theme.MaterialComponentsViewInflater#createTextView",
                    "com.google.android.libraries.performance.primes.MetricStamper#stamp",
                    "com.google.android.libraries.phenotype.client.ConfigurationContentLoader#getFlag",
                    "com.google.android.libraries.phonenumbers.PhoneNumberUtil#parse",
                    "com.android.server.inputmethod.InputMethodManagerService#startInputOrWindowGainedFocus",
                    "com.google.firebase.FirebaseApp#initializeAllApis",
                    "com.oneplus.uifirst.UIFirstUtils#setUxThread",
                    "com.samsung.android.knox.custom.KnoxCustomManagerService#getGearNotificationState",
                    "com.samsung.android.knox.custom.ProKioskManager#getProKioskState",
                    "android.graphics.Typeface#getFullFlipFont",
                    "android.content.res.ResourcesImpl#loadFont",
                    "androidx.core.graphics.TypefaceCompat#createFromResourcesFontFile",
                    "android.util.BoostFramework#<init>",
                    "android.widget.TextView#readTextAppearance"
                  })
          .stream()
          .map(ExemptFrameParser.INSTANCE)
          .collect(Collectors.toCollection(HashSet::new));

  /**
   * Returns true as soon as one frame is exempt. An empty array returns false, and a null array
   * throws NullPointerException when the loop starts.
   */
  public final boolean isExempt(StackTraceElement[] stack) {
    // Frames are checked from index 0 onward, which is the innermost call first in a trace from
    // Thread or Throwable.
    for (StackTraceElement element : stack) {
      // getFileName may be null when the frame carries no source information, so the null check
      // must come before startsWith.
      String fileName = element.getFileName();
      // This file-name test runs before the entry scan, so a frame from a file with this prefix is
      // exempt whatever its class or method.
      if (fileName != null && fileName.startsWith(":com.google.android.gms")) {
        return true;
      }
      // The class and method names come straight from the frame and are matched as exact strings.
      if (isMethodExempt(element.getClassName(), element.getMethodName())) {
        return true;
      }
    }
    // Reached only when no frame passed either test.
    return false;
  }

  /**
   * Tests one frame against each pair in turn, at a cost of entries × frames per isExempt call.
   * The HashSet is only iterated, not used for hashed lookup.
   */
  private boolean isMethodExempt(String className, String methodName) {
    // Because the class test is a plain prefix match, an entry ending in '.' covers every class in
    // that package and its subpackages. For example, "androidx.preference.#*" matches
    // androidx.preference.PreferenceFragmentCompat with any method, while
    // "RcsUtilsImpl#getRcsCapabilities" matches only that one method name.
    for (Pair<String, String> exemptFrame : this.exemptFrames) {
      // Class matches if its name starts with the exempt prefix.
      boolean classMatches = className.startsWith(exemptFrame.first);
      // Method matches if...
      boolean isMethodNameMatch =
          // Method name matches exactly...
          methodName.equals(exemptFrame.second)
          // ...or the exempt entry is a wildcard.
          || exemptFrame.second.equals("*");
      // Both tests must hold for the same entry; a class hit paired with another entry's method
      // does not count.
      if (classMatches && isMethodNameMatch) {
        return true;
      }
    }
    // No entry matched this frame, so the caller moves on to the next one.
    return false;
  }
}

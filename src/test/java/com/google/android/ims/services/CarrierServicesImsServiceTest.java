/*
 * Checks which feature and slot pairs the IMS service reports from querySupportedImsFeatures for a
 * given subscription setup. The features helper builds a new service and sets the default
 * subscription id to 7. It can register an active subscription with id 7 in SIM slot 1, and it
 * sets whether phone state may be read. It then returns the reported set.
 */
package com.google.android.ims.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SubscriptionManager;
import android.telephony.ims.stub.ImsFeatureConfiguration;
import android.telephony.ims.stub.ImsFeatureConfiguration.FeatureSlotPair;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class CarrierServicesImsServiceTest {

  private Set<FeatureSlotPair> features(boolean withSubscription, boolean permitted) {
    CarrierServicesImsService service =
        Robolectric.buildService(CarrierServicesImsService.class).create().get();
    ShadowSubscriptionManager subscriptions =
        shadowOf(service.getSystemService(SubscriptionManager.class));
    // The default id is set even when no subscription is registered, so the no-subscription case
    // has a default id that matches no active subscription.
    ShadowSubscriptionManager.setDefaultSubscriptionId(7);
    if (withSubscription) {
      subscriptions.setActiveSubscriptionInfos(
          SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(1).buildSubscriptionInfo());
    }
    subscriptions.setReadPhoneStatePermission(permitted);
    ImsFeatureConfiguration config = service.querySupportedImsFeatures();
    return config.getServiceFeatures();
  }

  @Test
  public void reportsRcsOnTheDefaultSubscriptionSlot() {
    // Slot 1 comes from setSimSlotIndex(1) on the subscription whose id matches the default;
    // feature 2 is expected with it.
    assertEquals(Set.of(new FeatureSlotPair(1, 2)), features(true, true));
  }

  @Test
  public void reportsNoFeatureWithoutSubscriptionAndSlotZeroWhenRefused() {
    assertTrue(features(false, true).isEmpty());
    // With the permission refused, slot 0 is reported although the subscription sits in slot 1;
    // feature 2 is still reported.
    assertEquals(Set.of(new FeatureSlotPair(0, 2)), features(true, false));
  }
}

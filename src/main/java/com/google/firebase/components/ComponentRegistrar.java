package com.google.firebase.components;

import java.util.List;

import unnamed.RegistrarComponent;

/**
 * Provides components for a particular library or SDK.
 */
public interface ComponentRegistrar {
  /**
   * Returns list of {@link RegistrarComponent} to register with Firebase.
   */
  List<RegistrarComponent<?>> getComponents();
}

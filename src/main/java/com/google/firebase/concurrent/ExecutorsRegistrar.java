/*
 * Registers four executor components, each tagged with a qualifier class for blocking,
 * lightweight, background or UI work, and built by its own factory singleton. The first three
 * kinds are registered under ScheduledExecutorService, ExecutorService and Executor, while the UI
 * kind is registered only as Executor. One lazy supplier per kind is shared as static state.
 * Static helpers build named thread factories and scheduled executors that pair a given service
 * with the UI supplier's executor.
 */
package com.google.firebase.concurrent;

import android.os.StrictMode;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import unnamed.BackgroundComponentFactory;
import unnamed.BackgroundQualifier;
import unnamed.BackgroundThreadPoolSupplier;
import unnamed.BlockingComponentFactory;
import unnamed.BlockingQualifier;
import unnamed.BlockingThreadPoolSupplier;
import unnamed.ComponentBuilder;
import unnamed.DelegatingScheduledExecutor;
import unnamed.LazySupplier;
import unnamed.LightweightComponentFactory;
import unnamed.LightweightQualifier;
import unnamed.LightweightThreadPoolSupplier;
import unnamed.NamedThreadFactory;
import unnamed.QualifiedType;
import unnamed.RegistrarComponent;
import unnamed.UiComponentFactory;
import unnamed.UiQualifier;
import unnamed.UiThreadPoolSupplier;

/**
 * Registers components (executor service suppliers).
 */
public class ExecutorsRegistrar implements ComponentRegistrar {

  /**
   * Static, so every registrar instance and every static helper share the same supplier for each
   * kind.
   */
  public static final LazySupplier blockingExecutor =
      new LazySupplier(BlockingThreadPoolSupplier.INSTANCE);

  public static final LazySupplier lightweightExecutor =
      new LazySupplier(LightweightThreadPoolSupplier.INSTANCE);

  public static final LazySupplier backgroundExecutor =
      new LazySupplier(BackgroundThreadPoolSupplier.INSTANCE);

  /**
   * newScheduledExecutor casts this supplier's value to ScheduledExecutorService, so the UI
   * supplier must yield that type or the call throws ClassCastException.
   */
  static final LazySupplier uiExecutor = new LazySupplier(UiThreadPoolSupplier.INSTANCE);

  public static ScheduledExecutorService newScheduledExecutor(ExecutorService executorService) {
    return new DelegatingScheduledExecutor(executorService,
          (ScheduledExecutorService) uiExecutor.get());
  }

  /**
   * This passes a null thread policy, so it gives the same result as newThreadFactoryWithPolicy
   * called with null.
   */
  public static ThreadFactory newThreadFactory(String threadIdentifier, int policy) {
    return new NamedThreadFactory(threadIdentifier, policy, null);
  }

  public static ThreadFactory newThreadFactoryWithPolicy(String threadIdentifier,
      int parentThreadPriority, StrictMode.ThreadPolicy threadPolicy) {
    return new NamedThreadFactory(threadIdentifier, parentThreadPriority, threadPolicy);
  }

  @Override
  public final List<RegistrarComponent<?>> getComponents() {
    // The four slots match the four builds below, and each slot index fixes that component's place
    // in the returned list: blocking, lightweight, background, UI.
    RegistrarComponent<?>[] components = new RegistrarComponent<?>[4];
    // A single component backs all three types, so asking for any of them under BlockingQualifier
    // reaches the same factory.
    ComponentBuilder blockingBuilder =
        RegistrarComponent.builder(QualifiedType.of(BlockingQualifier.class, ScheduledExecutorService.class),
              QualifiedType.of(BlockingQualifier.class, ExecutorService.class),
              QualifiedType.of(
                  BlockingQualifier.class, Executor.class));
    blockingBuilder.factory(BlockingComponentFactory.INSTANCE);
    components[0] = blockingBuilder.build();
    ComponentBuilder lightweightBuilder =
        RegistrarComponent.builder(QualifiedType.of(LightweightQualifier.class, ScheduledExecutorService.class),
              QualifiedType.of(LightweightQualifier.class, ExecutorService.class),
              QualifiedType.of(
                  LightweightQualifier.class, Executor.class));
    lightweightBuilder.factory(LightweightComponentFactory.INSTANCE);
    components[1] = lightweightBuilder.build();
    ComponentBuilder backgroundBuilder =
        RegistrarComponent.builder(QualifiedType.of(BackgroundQualifier.class, ScheduledExecutorService.class),
              QualifiedType.of(BackgroundQualifier.class, ExecutorService.class),
              QualifiedType.of(
                  BackgroundQualifier.class, Executor.class));
    backgroundBuilder.factory(BackgroundComponentFactory.INSTANCE);
    components[2] = backgroundBuilder.build();
    // Only Executor is registered for the UI kind, so a ScheduledExecutorService or
    // ExecutorService requested under UiQualifier finds no component here.
    QualifiedType uiExecutorType = QualifiedType.of(UiQualifier.class, Executor.class);
    ComponentBuilder uiBuilder = new ComponentBuilder(uiExecutorType);
    uiBuilder.factory(UiComponentFactory.INSTANCE);
    components[3] = uiBuilder.build();
    // Arrays.asList returns a fixed-size list backed by the array, so callers can replace entries
    // but not add or remove them.
    return Arrays.asList(components);
  }
}

/*
 * Dagger Factory whose get() boxes the boolean from KeyModule.provide(); create() always returns
 * the one shared instance.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

import dagger.internal.Factory;

public final class MembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built only when create() first touches this holder, relying on the JVM's lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final MembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

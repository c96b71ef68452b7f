/*
 * Factory for KeyModule's constant true entry. create always hands back one shared instance, which
 * is held in a nested class and so is built only when first requested.
 */
package ca.pririnia.gymmanagement.ui.screens.auth;

import dagger.internal.Factory;

public final class PasskeyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static PasskeyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the value is defined in one place.
   */
  public static boolean provide() {
    return PasskeyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PasskeyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasskeyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

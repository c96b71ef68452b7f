/*
 * Factory for KeyModule's constant true entry. create returns a single shared instance held in a
 * nested class, which is initialised only on first access.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

import dagger.internal.Factory;

public final class AddMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static AddMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the value lives in one place.
   */
  public static boolean provide() {
    return AddMemberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

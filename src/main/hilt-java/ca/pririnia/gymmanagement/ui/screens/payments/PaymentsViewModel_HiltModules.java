/*
 * Registers PaymentsViewModel with Hilt through two nested Dagger modules keyed by the same lazy
 * class key: one binds the view model into the ViewModel map in ViewModelComponent, the other adds
 * a matching boolean entry to the key set in ActivityRetainedComponent.
 */
package ca.pririnia.gymmanagement.ui.screens.payments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentsViewModel_HiltModules {
  /**
   * Private constructor keeps this class a holder that is never instantiated.
   */
  private PaymentsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds PaymentsViewModel to the multibound ViewModel map, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Matching boolean entry under the same class key as BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence under the class key is what this contributes; the value is a
      // constant.
      return true;
    }
  }
}

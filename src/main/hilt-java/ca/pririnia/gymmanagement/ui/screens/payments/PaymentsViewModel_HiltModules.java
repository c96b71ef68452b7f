package ca.pririnia.gymmanagement.ui.screens.payments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentsViewModel_HiltModules {
  private PaymentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds PaymentsViewModel to the multibound ViewModel map, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaymentsViewModel.class)
    public abstract ViewModel binds(PaymentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Matching boolean entry under the same class key as BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

package ca.pririnia.gymmanagement.ui.screens.members;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MembersViewModel_HiltModules {
  private MembersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts MembersViewModel into the ViewModel map under its class, so Hilt can look it up by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MembersViewModel.class)
    public abstract ViewModel binds(MembersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same class key in a boolean map. The entry's presence matters here, not its
     * value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MembersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

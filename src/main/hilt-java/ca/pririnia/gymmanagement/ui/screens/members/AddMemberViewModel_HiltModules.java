package ca.pririnia.gymmanagement.ui.screens.members;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddMemberViewModel_HiltModules {
  private AddMemberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts AddMemberViewModel into the ViewModel map under its class, so Hilt can look it up by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddMemberViewModel.class)
    public abstract ViewModel binds(AddMemberViewModel vm);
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
    @LazyClassKey(AddMemberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

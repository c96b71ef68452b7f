/*
 * Registers AddMemberViewModel with Hilt twice under the same class key. BindsModule, in the
 * ViewModelComponent, maps it to the instance. KeyModule, in the ActivityRetainedComponent, maps
 * it to true so the key set includes it.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddMemberViewModel_HiltModules {
  private AddMemberViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Without a body, the map value is the AddMemberViewModel that Dagger constructs, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddMemberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddMemberViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddMemberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

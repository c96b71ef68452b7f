/*
 * Registers MembersViewModel with Hilt under one class key. BindsModule, in the
 * ViewModelComponent, supplies the instance as a ViewModel. KeyModule, in the
 * ActivityRetainedComponent, adds the key to the key set with the value true.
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

public final class MembersViewModel_HiltModules {
  private MembersViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body: the map value is the MembersViewModel that Dagger constructs, typed as its
     * ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MembersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MembersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true just records the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MembersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

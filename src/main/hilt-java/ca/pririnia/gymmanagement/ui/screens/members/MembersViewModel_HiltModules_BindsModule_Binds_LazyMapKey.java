/*
 * Supplies MembersViewModel's full class name as the lazy map key, with a field referencing the
 * type.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

public final class MembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MembersViewModel keepFieldType;

  public static String lazyClassKeyName = "ca.pririnia.gymmanagement.ui.screens.members.MembersViewModel";
}

/*
 * Supplies AddMemberViewModel's full class name as the lazy map key, with a field referencing the
 * type.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

public final class AddMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddMemberViewModel keepFieldType;

  public static String lazyClassKeyName = "ca.pririnia.gymmanagement.ui.screens.members.AddMemberViewModel";
}

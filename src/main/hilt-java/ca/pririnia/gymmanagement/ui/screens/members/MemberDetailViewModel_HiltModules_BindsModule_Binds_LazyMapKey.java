/*
 * Gives MemberDetailViewModel's full class name as the lazy map key, and a field that references
 * the type.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

public final class MemberDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MemberDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "ca.pririnia.gymmanagement.ui.screens.members.MemberDetailViewModel";
}

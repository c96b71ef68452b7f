/*
 * Supplies PasskeyViewModel's full class name as a lazy map key, with a field referencing the
 * type.
 */
package ca.pririnia.gymmanagement.ui.screens.auth;

public final class PasskeyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PasskeyViewModel keepFieldType;

  public static String lazyClassKeyName = "ca.pririnia.gymmanagement.ui.screens.auth.PasskeyViewModel";
}

/*
 * Provides PasskeyViewModel's class name as the key-set map key, with a field keeping the type
 * referenced.
 */
package ca.pririnia.gymmanagement.ui.screens.auth;

public final class PasskeyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PasskeyViewModel keepFieldType;

  public static String lazyClassKeyName = "ca.pririnia.gymmanagement.ui.screens.auth.PasskeyViewModel";
}

/*
 * Holds DashboardViewModel's class name for the key-set entry, and a field that keeps the type
 * referenced.
 */
package ca.pririnia.gymmanagement.ui.screens.dashboard;

public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "ca.pririnia.gymmanagement.ui.screens.dashboard.DashboardViewModel";
}

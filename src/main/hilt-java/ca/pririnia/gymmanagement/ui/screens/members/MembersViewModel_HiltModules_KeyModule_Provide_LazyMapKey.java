/*
 * Keeps MembersViewModel's fully qualified class name as a string key, beside a field typed to
 * that class.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

public final class MembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ca.pririnia.gymmanagement.ui.screens.members.MembersViewModel";
  static MembersViewModel keepFieldType = null;
}

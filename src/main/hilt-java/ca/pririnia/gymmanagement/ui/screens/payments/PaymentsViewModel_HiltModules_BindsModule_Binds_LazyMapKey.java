/*
 * Stores PaymentsViewModel's fully qualified class name as a string key, beside a field typed to
 * that class.
 */
package ca.pririnia.gymmanagement.ui.screens.payments;

public final class PaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ca.pririnia.gymmanagement.ui.screens.payments.PaymentsViewModel";
  static PaymentsViewModel keepFieldType = null;
}

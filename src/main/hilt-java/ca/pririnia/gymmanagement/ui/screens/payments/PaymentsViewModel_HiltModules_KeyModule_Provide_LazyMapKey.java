/*
 * Holds the same PaymentsViewModel class-name string as the BindsModule key class, paired with a
 * field of that type.
 */
package ca.pririnia.gymmanagement.ui.screens.payments;

public final class PaymentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ca.pririnia.gymmanagement.ui.screens.payments.PaymentsViewModel";
  static PaymentsViewModel keepFieldType = null;
}

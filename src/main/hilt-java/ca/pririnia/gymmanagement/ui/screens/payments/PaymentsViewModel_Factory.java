/*
 * Dagger Factory that builds PaymentsViewModel objects: get() pulls a GetAllPaymentsUseCase from
 * the stored Provider and passes it to newInstance, so each get() call yields a new view model.
 */
package ca.pririnia.gymmanagement.ui.screens.payments;

import ca.pririnia.gymmanagement.domain.usecase.GetAllPaymentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  private final Provider<GetAllPaymentsUseCase> getAllPaymentsUseCaseProvider;

  public PaymentsViewModel_Factory(Provider<GetAllPaymentsUseCase> getAllPaymentsUseCaseProvider) {
    this.getAllPaymentsUseCaseProvider = getAllPaymentsUseCaseProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // The provider is asked on every call, not at construction, so whether the use case is shared
    // depends on that provider.
    return newInstance(getAllPaymentsUseCaseProvider.get());
  }

  public static PaymentsViewModel_Factory create(
      Provider<GetAllPaymentsUseCase> getAllPaymentsUseCaseProvider) {
    return new PaymentsViewModel_Factory(getAllPaymentsUseCaseProvider);
  }

  /**
   * Builds the view model straight from a use case already in hand, with no Provider involved.
   */
  public static PaymentsViewModel newInstance(GetAllPaymentsUseCase getAllPaymentsUseCase) {
    return new PaymentsViewModel(getAllPaymentsUseCase);
  }
}

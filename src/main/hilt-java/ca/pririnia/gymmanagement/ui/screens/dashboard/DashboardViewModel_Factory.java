/*
 * Builds DashboardViewModel from two providers, one for the members use case and one for the
 * payments use case. get() resolves both, members first, and hands them to newInstance, which
 * calls the constructor.
 */
package ca.pririnia.gymmanagement.ui.screens.dashboard;

import ca.pririnia.gymmanagement.domain.usecase.GetAllPaymentsUseCase;
import ca.pririnia.gymmanagement.domain.usecase.GetMembersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Each provider is asked again on every get(), so instance sharing depends on the provider's own
   * scoping.
   */
  private final Provider<GetMembersUseCase> getMembersUseCaseProvider;

  private final Provider<GetAllPaymentsUseCase> getAllPaymentsUseCaseProvider;

  public DashboardViewModel_Factory(Provider<GetMembersUseCase> getMembersUseCaseProvider,
      Provider<GetAllPaymentsUseCase> getAllPaymentsUseCaseProvider) {
    this.getMembersUseCaseProvider = getMembersUseCaseProvider;
    this.getAllPaymentsUseCaseProvider = getAllPaymentsUseCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(getMembersUseCaseProvider.get(), getAllPaymentsUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static DashboardViewModel_Factory create(
      Provider<GetMembersUseCase> getMembersUseCaseProvider,
      Provider<GetAllPaymentsUseCase> getAllPaymentsUseCaseProvider) {
    return new DashboardViewModel_Factory(getMembersUseCaseProvider, getAllPaymentsUseCaseProvider);
  }

  public static DashboardViewModel newInstance(GetMembersUseCase getMembersUseCase,
      GetAllPaymentsUseCase getAllPaymentsUseCase) {
    return new DashboardViewModel(getMembersUseCase, getAllPaymentsUseCase);
  }
}

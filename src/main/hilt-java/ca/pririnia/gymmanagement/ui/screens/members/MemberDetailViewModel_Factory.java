/*
 * Builds MemberDetailViewModel from a SavedStateHandle provider and two use-case providers, one
 * for reading member details and one for recording payments. get() resolves all three on every
 * call and passes them in constructor order through newInstance. create only stores the providers.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

import androidx.lifecycle.SavedStateHandle;

import ca.pririnia.gymmanagement.domain.usecase.GetMemberDetailUseCase;
import ca.pririnia.gymmanagement.domain.usecase.RecordPaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDetailViewModel_Factory implements Factory<MemberDetailViewModel> {
  /**
   * Every get() asks this provider again, so each new view model receives the handle the provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetMemberDetailUseCase> getMemberDetailUseCaseProvider;

  private final Provider<RecordPaymentUseCase> recordPaymentUseCaseProvider;

  public MemberDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMemberDetailUseCase> getMemberDetailUseCaseProvider,
      Provider<RecordPaymentUseCase> recordPaymentUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMemberDetailUseCaseProvider = getMemberDetailUseCaseProvider;
    this.recordPaymentUseCaseProvider = recordPaymentUseCaseProvider;
  }

  @Override
  public MemberDetailViewModel get() {
    // Providers run left to right; an exception from one stops the call before the view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), getMemberDetailUseCaseProvider.get(), recordPaymentUseCaseProvider.get());
  }

  public static MemberDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMemberDetailUseCase> getMemberDetailUseCaseProvider,
      Provider<RecordPaymentUseCase> recordPaymentUseCaseProvider) {
    return new MemberDetailViewModel_Factory(savedStateHandleProvider, getMemberDetailUseCaseProvider, recordPaymentUseCaseProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds.
   */
  public static MemberDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMemberDetailUseCase getMemberDetailUseCase,
      RecordPaymentUseCase recordPaymentUseCase) {
    return new MemberDetailViewModel(savedStateHandle, getMemberDetailUseCase, recordPaymentUseCase);
  }
}

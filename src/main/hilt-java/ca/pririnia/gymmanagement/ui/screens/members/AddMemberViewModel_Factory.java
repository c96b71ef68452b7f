/*
 * Builds AddMemberViewModel from five providers: one SavedStateHandle and four use cases for
 * adding, updating, reading and paying. create only stores the providers. Each get() resolves
 * every provider once and passes the values, in constructor order, through newInstance to the
 * constructor.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

import androidx.lifecycle.SavedStateHandle;

import ca.pririnia.gymmanagement.domain.usecase.AddMemberUseCase;
import ca.pririnia.gymmanagement.domain.usecase.GetMemberDetailUseCase;
import ca.pririnia.gymmanagement.domain.usecase.RecordPaymentUseCase;
import ca.pririnia.gymmanagement.domain.usecase.UpdateMemberUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMemberViewModel_Factory implements Factory<AddMemberViewModel> {
  /**
   * The SavedStateHandle comes from its own provider like the use cases, so each view model gets
   * whatever handle that provider returns at the moment get() is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddMemberUseCase> addMemberUseCaseProvider;

  private final Provider<UpdateMemberUseCase> updateMemberUseCaseProvider;

  private final Provider<GetMemberDetailUseCase> getMemberDetailUseCaseProvider;

  private final Provider<RecordPaymentUseCase> recordPaymentUseCaseProvider;

  public AddMemberViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddMemberUseCase> addMemberUseCaseProvider,
      Provider<UpdateMemberUseCase> updateMemberUseCaseProvider,
      Provider<GetMemberDetailUseCase> getMemberDetailUseCaseProvider,
      Provider<RecordPaymentUseCase> recordPaymentUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addMemberUseCaseProvider = addMemberUseCaseProvider;
    this.updateMemberUseCaseProvider = updateMemberUseCaseProvider;
    this.getMemberDetailUseCaseProvider = getMemberDetailUseCaseProvider;
    this.recordPaymentUseCaseProvider = recordPaymentUseCaseProvider;
  }

  @Override
  public AddMemberViewModel get() {
    // Providers are invoked left to right; if one throws, the later ones are never called and no
    // view model is produced.
    return newInstance(savedStateHandleProvider.get(), addMemberUseCaseProvider.get(), updateMemberUseCaseProvider.get(), getMemberDetailUseCaseProvider.get(), recordPaymentUseCaseProvider.get());
  }

  public static AddMemberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddMemberUseCase> addMemberUseCaseProvider,
      Provider<UpdateMemberUseCase> updateMemberUseCaseProvider,
      Provider<GetMemberDetailUseCase> getMemberDetailUseCaseProvider,
      Provider<RecordPaymentUseCase> recordPaymentUseCaseProvider) {
    // Wraps the providers without resolving any of them.
    return new AddMemberViewModel_Factory(savedStateHandleProvider, addMemberUseCaseProvider, updateMemberUseCaseProvider, getMemberDetailUseCaseProvider, recordPaymentUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the handle and all four use cases build the view model with
   * no providers involved.
   */
  public static AddMemberViewModel newInstance(SavedStateHandle savedStateHandle,
      AddMemberUseCase addMemberUseCase, UpdateMemberUseCase updateMemberUseCase,
      GetMemberDetailUseCase getMemberDetailUseCase,
      RecordPaymentUseCase recordPaymentUseCase) {
    return new AddMemberViewModel(savedStateHandle, addMemberUseCase, updateMemberUseCase, getMemberDetailUseCase, recordPaymentUseCase);
  }
}

/*
 * Builds MembersViewModel from two providers, one for the member-list use case and one for the
 * delete use case. get() resolves both, in that order, and passes them to newInstance, which calls
 * the constructor.
 */
package ca.pririnia.gymmanagement.ui.screens.members;

import ca.pririnia.gymmanagement.domain.usecase.DeleteMemberUseCase;
import ca.pririnia.gymmanagement.domain.usecase.GetMembersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersViewModel_Factory implements Factory<MembersViewModel> {
  /**
   * Each provider is asked again on every get(), so whether use cases are shared depends on how
   * they are scoped.
   */
  private final Provider<GetMembersUseCase> getMembersUseCaseProvider;

  private final Provider<DeleteMemberUseCase> deleteMemberUseCaseProvider;

  public MembersViewModel_Factory(Provider<GetMembersUseCase> getMembersUseCaseProvider,
      Provider<DeleteMemberUseCase> deleteMemberUseCaseProvider) {
    this.getMembersUseCaseProvider = getMembersUseCaseProvider;
    this.deleteMemberUseCaseProvider = deleteMemberUseCaseProvider;
  }

  @Override
  public MembersViewModel get() {
    return newInstance(getMembersUseCaseProvider.get(), deleteMemberUseCaseProvider.get());
  }

  /**
   * Stores the providers without resolving them; resolution waits for get().
   */
  public static MembersViewModel_Factory create(
      Provider<GetMembersUseCase> getMembersUseCaseProvider,
      Provider<DeleteMemberUseCase> deleteMemberUseCaseProvider) {
    return new MembersViewModel_Factory(getMembersUseCaseProvider, deleteMemberUseCaseProvider);
  }

  public static MembersViewModel newInstance(GetMembersUseCase getMembersUseCase,
      DeleteMemberUseCase deleteMemberUseCase) {
    return new MembersViewModel(getMembersUseCase, deleteMemberUseCase);
  }
}

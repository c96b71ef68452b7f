/*
 * Builds PasskeyViewModel instances from four use-case providers. The constructor and create only
 * store the providers and resolve nothing. Each get() call asks every provider for a value and
 * passes the four results, in constructor order, through newInstance to the PasskeyViewModel
 * constructor. So no use case is obtained until a view model is actually requested.
 */
package ca.pririnia.gymmanagement.ui.screens.auth;

import ca.pririnia.gymmanagement.domain.usecase.AttemptPasskeyLoginUseCase;
import ca.pririnia.gymmanagement.domain.usecase.GetRemainingLoginsUseCase;
import ca.pririnia.gymmanagement.domain.usecase.IsPasskeySetUseCase;
import ca.pririnia.gymmanagement.domain.usecase.SetPasskeyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasskeyViewModel_Factory implements Factory<PasskeyViewModel> {
  /**
   * Providers are asked anew on every get(), so whether two view models share a use case depends
   * on how that provider is scoped, not on this factory.
   */
  private final Provider<IsPasskeySetUseCase> isPasskeySetUseCaseProvider;

  private final Provider<SetPasskeyUseCase> setPasskeyUseCaseProvider;

  private final Provider<AttemptPasskeyLoginUseCase> attemptPasskeyLoginUseCaseProvider;

  private final Provider<GetRemainingLoginsUseCase> getRemainingLoginsUseCaseProvider;

  public PasskeyViewModel_Factory(Provider<IsPasskeySetUseCase> isPasskeySetUseCaseProvider,
      Provider<SetPasskeyUseCase> setPasskeyUseCaseProvider,
      Provider<AttemptPasskeyLoginUseCase> attemptPasskeyLoginUseCaseProvider,
      Provider<GetRemainingLoginsUseCase> getRemainingLoginsUseCaseProvider) {
    this.isPasskeySetUseCaseProvider = isPasskeySetUseCaseProvider;
    this.setPasskeyUseCaseProvider = setPasskeyUseCaseProvider;
    this.attemptPasskeyLoginUseCaseProvider = attemptPasskeyLoginUseCaseProvider;
    this.getRemainingLoginsUseCaseProvider = getRemainingLoginsUseCaseProvider;
  }

  @Override
  public PasskeyViewModel get() {
    // Providers are called left to right; if one throws, the ones after it are not called and no
    // view model is returned.
    return newInstance(isPasskeySetUseCaseProvider.get(), setPasskeyUseCaseProvider.get(), attemptPasskeyLoginUseCaseProvider.get(), getRemainingLoginsUseCaseProvider.get());
  }

  public static PasskeyViewModel_Factory create(
      Provider<IsPasskeySetUseCase> isPasskeySetUseCaseProvider,
      Provider<SetPasskeyUseCase> setPasskeyUseCaseProvider,
      Provider<AttemptPasskeyLoginUseCase> attemptPasskeyLoginUseCaseProvider,
      Provider<GetRemainingLoginsUseCase> getRemainingLoginsUseCaseProvider) {
    return new PasskeyViewModel_Factory(isPasskeySetUseCaseProvider, setPasskeyUseCaseProvider, attemptPasskeyLoginUseCaseProvider, getRemainingLoginsUseCaseProvider);
  }

  /**
   * Lets callers that already hold all four use cases build the view model without going through
   * any provider.
   */
  public static PasskeyViewModel newInstance(IsPasskeySetUseCase isPasskeySetUseCase,
      SetPasskeyUseCase setPasskeyUseCase, AttemptPasskeyLoginUseCase attemptPasskeyLoginUseCase,
      GetRemainingLoginsUseCase getRemainingLoginsUseCase) {
    return new PasskeyViewModel(isPasskeySetUseCase, setPasskeyUseCase, attemptPasskeyLoginUseCase, getRemainingLoginsUseCase);
  }
}

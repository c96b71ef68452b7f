/*
 * Tells Hilt which class to supply whenever code asks for the auth, member or payment repository
 * interface, installed in the app-wide singleton component. With @Singleton on each binding, every
 * injection point shares one instance for the app's lifetime.
 */
package ca.pririnia.gymmanagement.di

import ca.pririnia.gymmanagement.data.repository.AuthRepositoryImpl
import ca.pririnia.gymmanagement.data.repository.MemberRepositoryImpl
import ca.pririnia.gymmanagement.data.repository.PaymentRepositoryImpl
import ca.pririnia.gymmanagement.domain.repository.AuthRepository
import ca.pririnia.gymmanagement.domain.repository.MemberRepository
import ca.pririnia.gymmanagement.domain.repository.PaymentRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    @Binds
    @Singleton
    abstract fun bindMemberRepository(impl: MemberRepositoryImpl): MemberRepository

    @Binds
    @Singleton
    abstract fun bindPaymentRepository(impl: PaymentRepositoryImpl): PaymentRepository
}

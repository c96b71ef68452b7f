package ca.pririnia.gymmanagement.di

import android.content.Context
import androidx.room.Room
import ca.pririnia.gymmanagement.data.local.GymDatabase
import ca.pririnia.gymmanagement.data.local.dao.ManagerDao
import ca.pririnia.gymmanagement.data.local.dao.MemberDao
import ca.pririnia.gymmanagement.data.local.dao.PaymentDao
import ca.pririnia.gymmanagement.util.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): GymDatabase =
        Room.databaseBuilder(context, GymDatabase::class.java, Constants.DATABASE_NAME).build()

    @Provides
    @Singleton
    fun provideMemberDao(database: GymDatabase): MemberDao = database.memberDao()

    @Provides
    @Singleton
    fun providePaymentDao(database: GymDatabase): PaymentDao = database.paymentDao()

    @Provides
    @Singleton
    fun provideManagerDao(database: GymDatabase): ManagerDao = database.managerDao()
}

/*
 * Supplies an AccountTypeRepository on request. get() delegates to provide(), which takes a
 * ContactDeviceInfo from the provider field and hands it, with the module, to the static overload
 * that builds the repository.
 */
package o;

import br.com.daldadex.itauparasempre.di.dagger.RepositoryModule;

public final class AccountTypeProvider implements InstanceFactory {
        private RepositoryModule module;
        private InstanceProvider<ContactDeviceInfo> provider;

        @Override
        public Object get() {
            return provide();
            }

        public AccountTypeRepository provide() {
            // provider.get() is called once for each provide() call.
            return provide(module, provider.get());
            }

        public static AccountTypeRepository provide(RepositoryModule module, ContactDeviceInfo contactDeviceInfo) {
            // The module's result goes through NullCheck.checkNotNull with a message about
            // non-@Nullable @Provides methods.
            return NullCheck.checkNotNull(module.provideAccountTypeRepository(contactDeviceInfo), "Cannot return null from a non-@Nullable @Provides method");
           }

        }

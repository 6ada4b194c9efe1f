/*
 * Sets PassportWorkflowActivity's _parameters field from a stored IParameters provider.
 * injectMembers fetches the value and delegates to the static inject_parameters, which can also be
 * called with a value directly.
 */
package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk.capture.parameter.IParameters;

import javax.inject.Provider;
import o.ParseError;

public final class PassportWorkflowActivity_MembersInjector implements ParseError<PassportWorkflowActivity> {
    private final Provider<IParameters> parametersProvider;

    public PassportWorkflowActivity_MembersInjector(Provider<IParameters> provider) {
        this.parametersProvider = provider;
    }

    public static ParseError<PassportWorkflowActivity> create(Provider<IParameters> provider) {
        return new PassportWorkflowActivity_MembersInjector(provider);
    }

    /**
     * Each call asks the provider again and overwrites any earlier _parameters value.
     */
    public void injectMembers(PassportWorkflowActivity passportWorkflowActivity) {
        inject_parameters(passportWorkflowActivity, this.parametersProvider.get());
    }

    /**
     * Assigns without a null check, so a null argument leaves the field null.
     */
    public static void inject_parameters(PassportWorkflowActivity passportWorkflowActivity, IParameters iParameters) {
        passportWorkflowActivity._parameters = iParameters;
    }
}

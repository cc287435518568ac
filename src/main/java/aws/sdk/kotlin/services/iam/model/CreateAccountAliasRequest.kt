/*
 * Holds the account alias to send, built by running the caller's block on a fresh Builder and
 * reading accountAlias once when build constructs the request; the alias may be null, since
 * nothing here checks it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of CreateAccountAlias: the alias to give the account.
 */
public class CreateAccountAliasRequest private constructor(builder: Builder) {
    public val accountAlias: kotlin.String? = builder.accountAlias

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAccountAliasRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountAlias: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateAccountAliasRequest = CreateAccountAliasRequest(this)

        /**
         * Returns this with no changes.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

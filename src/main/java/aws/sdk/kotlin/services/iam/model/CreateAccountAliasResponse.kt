/*
 * Represents the empty result as its own type; invoke still takes a builder block, but since the
 * Builder has no properties, every built instance carries no data.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateAccountAlias; it has no members.
 */
public class CreateAccountAliasResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAccountAliasResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): CreateAccountAliasResponse = CreateAccountAliasResponse(this)

        /**
         * Nothing to correct; returns this.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Gives the empty deletion result its own type; the Builder has no properties, so a block passed
 * to invoke has nothing to set.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteSAMLProvider; it has no members.
 */
public class DeleteSamlProviderResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSamlProviderResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteSamlProviderResponse = DeleteSamlProviderResponse(this)

        /**
         * Returns this; there are no fields to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

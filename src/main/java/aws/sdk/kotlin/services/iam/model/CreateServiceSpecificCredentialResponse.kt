/*
 * Wraps the newly created ServiceSpecificCredential in an immutable result; invoke runs the
 * caller's block on a fresh Builder and build reads serviceSpecificCredential once into the
 * response.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateServiceSpecificCredential.
 */
public class CreateServiceSpecificCredentialResponse private constructor(builder: Builder) {
    public val serviceSpecificCredential: ServiceSpecificCredential? = builder.serviceSpecificCredential

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateServiceSpecificCredentialResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serviceSpecificCredential: ServiceSpecificCredential? = null

        @PublishedApi
        internal fun build(): CreateServiceSpecificCredentialResponse = CreateServiceSpecificCredentialResponse(this)

        /**
         * Leaves every field as set, so a response built without a credential holds null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

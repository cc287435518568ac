/*
 * Holds the created User in an immutable result filled through a builder block; build copies user
 * from the Builder.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateUser.
 */
public class CreateUserResponse private constructor(builder: Builder) {
    public val user: User? = builder.user

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUserResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var user: User? = null

        @PublishedApi
        internal fun build(): CreateUserResponse = CreateUserResponse(this)

        /**
         * No required fields are filled in; a missing user stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * An IamException for a client error, built from a Builder that holds only the message. The
 * companion invoke runs the block and builds; the init block then tags every instance with the
 * Client error type.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client error: the request tried to create a resource that already exists.
 */
public class EntityAlreadyExistsException private constructor(builder: Builder) : IamException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EntityAlreadyExistsException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): EntityAlreadyExistsException = EntityAlreadyExistsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Runs after the IamException constructor has taken builder.message, so every instance carries
     * ErrorType Client, whatever its message, null included.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}

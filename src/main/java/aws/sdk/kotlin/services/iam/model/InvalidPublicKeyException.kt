/*
 * An IamException built from a DSL block that carries only a message, which goes straight to the
 * superclass constructor.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * Client error raised when the public key is malformed or otherwise invalid.
 */
public class InvalidPublicKeyException private constructor(builder: Builder) : IamException(builder.message) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidPublicKeyException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): InvalidPublicKeyException = InvalidPublicKeyException(this)

        /**
         * Returns this; a null message is allowed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Tags the error metadata with ErrorType.Client each time an instance is made, after the
     * superclass constructor has run.
     */
    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}

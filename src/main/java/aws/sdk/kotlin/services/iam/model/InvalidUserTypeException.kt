/*
 * An IamException with one message, built through invoke and Builder, with its error type recorded
 * in the metadata as Client.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * Client error raised when the type of user for the transaction is not valid.
 */
public class InvalidUserTypeException private constructor(builder: Builder) : IamException(builder.message) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidUserTypeException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Passed to IamException as is; null is accepted, and no default text is added here.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): InvalidUserTypeException = InvalidUserTypeException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    /**
     * Sets the Client error type in the attribute map that the base exception provides.
     */
    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}

/*
 * Models the IAM client error raised when service access is not enabled, carrying only a message.
 * The companion invoke and copy both fill a Builder and pass it to the private constructor, which
 * hands the message to IamException. Equality and hashing use only the message, so two instances
 * with equal messages compare equal.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * Client error raised when the required service access is not enabled.
 */
public class ServiceAccessNotEnabledException private constructor(builder: Builder) : IamException(builder.message) {

    override fun toString(): String = buildString {
        append("ServiceAccessNotEnabledException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which keeps hashing consistent with equals treating two null
        // messages as equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServiceAccessNotEnabledException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceAccessNotEnabledException {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iam.model.ServiceAccessNotEnabledException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iam.model.ServiceAccessNotEnabledException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iam.model.ServiceAccessNotEnabledException =
            aws.sdk.kotlin.services.iam.model.ServiceAccessNotEnabledException(this)

        /**
         * No field is required, so there is nothing to default and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
    /**
     * Every instance is tagged with the Client error type in its error metadata.
     */
    init {
        this.sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
}
